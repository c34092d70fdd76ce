// Stand-in for Google Mobile Ads' internal client factory.
package app.factory;

public class rl {
}
