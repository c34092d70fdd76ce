// Stand-in for Google Mobile Ads' internal ad loader; this base one is the fallback that loads nothing.
package app.factory;

import android.os.RemoteException;

public class io {
    public io(jo empty) {
    }

    io() {
    }

    public void T(bo request) throws RemoteException {
    }
}
