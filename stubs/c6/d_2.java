// Stand-in for Play Core's ReviewManager: the review flow shows as a plain dialog.
package c6;

import android.app.Activity;
import android.app.AlertDialog;

import f6.k_2;

public class d_2 {
    public final h_2 a;

    public d_2(h_2 service) {
        a = service;
    }

    public k_2<Void> a(Activity activity, b_2 reviewInfo) {
        new AlertDialog.Builder(activity).setTitle("Review").setMessage(reviewInfo.packageName).show();
        k_2<Void> task = new k_2<>();
        // Completes at once, not when the flow ends.
        task.b(null);
        return task;
    }
}
