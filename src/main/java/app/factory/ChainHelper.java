package app.factory;

import com.google.android.gms.internal.ads.w5_2;

/**
 * Builds "Name{value, value}" from a chain of entries that starts at an empty head.
 */
public class ChainHelper {
    public final String name;
    public final LinkedEntry head = new w5_2();
    public Object tail = head;

    public ChainHelper(String name, int unused) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        // The head's own value is skipped. With no entries after it the text is "Name{}"; values 1
        // and 2 give "Name{1, 2}".
        for (LinkedEntry entry = head.b; entry != null; entry = entry.b) {
            text.append(entry.a).append(entry.b != null ? ", " : "");
        }
        return text.append('}').toString();
    }
}
