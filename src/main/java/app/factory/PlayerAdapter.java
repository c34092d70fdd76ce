/*
 * Holds a settable d2_2 event sink, which is null until assigned.
 */
package app.factory;

import com.google.android.gms.internal.ads.d2_2;

public class PlayerAdapter {
    public d2_2 eventSink;
}
