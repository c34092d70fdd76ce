/*
 * Callback pair that receives either a future's result or its failure.
 */
package app.factory;

public interface FutureListener {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
