/*
 * Callback that receives a y5_2 result and may throw RemoteException.
 */
package app.factory;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.y5_2;

public interface RemoteCallback {
    void onResult(y5_2 result) throws RemoteException;
}
