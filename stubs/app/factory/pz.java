// Stand-in for Google Mobile Ads' internal native ad: no ad service here, it only knows whether it was destroyed.
package app.factory;

import android.os.RemoteException;

public class pz extends v3.b_2 {
    public final Engine a = new Engine();

    public static class Engine {
        public boolean destroyed;

        public void p() throws RemoteException {
            destroyed = true;
        }
    }
}
