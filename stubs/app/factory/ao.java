// Stand-in for Google Mobile Ads' internal ad request parcel: its test device ids.
package app.factory;

import java.util.ArrayList;
import java.util.List;

public class ao {
    public final List<String> d = new ArrayList<>();
}
