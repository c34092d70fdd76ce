// Stand-in for AndroidX's ComponentActivity: a plain Activity with its back-press dispatcher.
package k;

public class h_2 extends android.app.Activity {
    public final BackDispatcher j_3 = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
