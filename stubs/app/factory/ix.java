// Stand-in for Google Mobile Ads' internal adapter creator.
package app.factory;

public class ix {
}
