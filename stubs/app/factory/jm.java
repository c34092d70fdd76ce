// Stand-in for Google Mobile Ads' internal AdLoader builder: no ad service here, a load answers a second later on the main looper.
package app.factory;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import j3.k_2;

public class jm {
    public final String adUnitId;
    public rz callback;
    public wk listener;

    public jm(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c3(rz callback) throws RemoteException {
        this.callback = callback;
    }

    public void W2(wk listener) throws RemoteException {
        this.listener = listener;
    }

    public io b() throws RemoteException {
        return new io() {
            @Override
            public void T(bo request) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (adUnitId.isEmpty()) {
                        listener.a.c(new k_2("No ad unit id"));
                        return;
                    }
                    if (callback != null) {
                        callback.a.a(new pz());
                    }
                    listener.a.f();
                }, 1000);
            }
        };
    }
}
