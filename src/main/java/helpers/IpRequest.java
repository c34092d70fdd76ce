/*
 * StringRequest that adds no behaviour; the method, URL and both listeners go unchanged to
 * StringRequest.
 */
package helpers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class IpRequest extends StringRequest {
    public IpRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
