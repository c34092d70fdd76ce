// Stand-in for Google Mobile Ads' internal client registry.
package app.factory;

public class tl {
    public static final tl f = new tl();
    public final rl b = new rl();
}
