package de.mirimex.pro;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import app.listeners.AdmobInitSuccessListener;

/**
 * Holds the process-wide context that AppSettings and PrefsStore read; it is set before anything
 * else runs.
 */
public class ApplicationClass extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned right after super.onCreate, before the ads SDK starts.
        context = this;
        // Initialization finishes asynchronously, and AdmobInitSuccessListener is called when it
        // completes.
        MobileAds.initialize(this, AdmobInitSuccessListener.INSTANCE);
    }
}
