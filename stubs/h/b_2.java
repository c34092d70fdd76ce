// Stand-in for AndroidX's ActivityResult: a result code and its data.
package h;

import android.content.Intent;

public class b_2 {
    public final int resultCode;
    public final Intent data;

    public b_2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
