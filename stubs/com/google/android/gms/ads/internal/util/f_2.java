// Stand-in for Google Mobile Ads internals: the utility that holds the app settings.
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public final Settings settings = new Settings();

    public static class Settings {
        public String e;
    }

    public Settings o() {
        return settings;
    }
}
