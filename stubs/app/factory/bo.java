// Stand-in for Google Mobile Ads' internal ad request.
package app.factory;

public class bo {
    public final ao a;

    public bo(ao config) {
        a = config;
    }
}
