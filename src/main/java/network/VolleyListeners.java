package network;

import android.util.Log;

import q2.p_2;

public final class VolleyListeners {
    public static final p_2.a_2 errorListener = error -> Log.e("Volley", "request failed", error);
}
