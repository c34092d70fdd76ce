// Stand-in for Google Mobile Ads' internal empty ad loader.
package app.factory;

public class jo {
}
