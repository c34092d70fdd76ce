/*
 * Parses the remote document and stores its three parts in AppSettings. The response is decrypted
 * with the key from connectedActivity.updateStatus(1), Base64-decoded and read as UTF-8 JSON. Its
 * admob, rate and update objects then go, in that order, to the matching save methods.
 * SecondAddressResponseListener passes its response here too, so both addresses share this parser.
 */
package app.listeners;

import android.util.Base64;
import android.util.Log;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.crypto.CryptoUtil;
import app.vpnconfig.AppSettings;

import com.android.volley.Response;

/**
 * Reads the remote document (Base64 of JSON) and stores its admob, rate and update parts.
 */
public final class RemoteDocumentListener implements Response.Listener<String> {
    /**
     * The listener keeps no state, so one shared instance serves every response.
     */
    public static final RemoteDocumentListener INSTANCE = new RemoteDocumentListener();

    @Override
    public void onResponse(String response) {
        try {
            String text = CryptoUtil.decrypt(AppSettings.connectedActivity.updateStatus(1), response);
            JSONObject document = new JSONObject(new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8));
            JSONObject admob = document.getJSONObject("admob");
            // getBoolean, getString and getInt each throw JSONException when their key is absent
            // or has the wrong type. One bad field therefore skips this save and every later one.
            AppSettings.saveAdmobSettings(admob.getBoolean("admob_after_exit"), admob.getBoolean("admob_on_connect_click"), admob.getBoolean("admob_is_native"), admob.getBoolean("admobset_connect_acitivity"), admob.getBoolean("admobset_adopen"), admob.getString("admob_id"), admob.getString("admob_interstitial"), admob.getString("admob_banner"), admob.getString("admob_native"), admob.getString("admob_adopen"), admob.getInt("version"));
            JSONObject rate = document.getJSONObject("rate");
            AppSettings.saveRateSettings(rate.getInt("version"), rate.getBoolean("rate_dialog"), rate.getString("rate_dialog_title"), rate.getString("rate_dialog_message"), rate.getString("rate_dialog_button"));
            JSONObject update = document.getJSONObject("update");
            // The parts are saved one after another, so if "update" is unreadable, the admob and
            // rate values from this response stay saved.
            AppSettings.saveUpdateSettings(update.getInt("version"), update.getBoolean("update_dialog"), update.getString("update_title"), update.getString("update_message"), update.getString("update_link"), update.getString("update_pn"), update.getInt("app_version_update"));
        } catch (Exception e) {
            // Every failure is logged and swallowed here, whether from bad Base64, bad JSON or a
            // missing field, so Volley never receives an exception.
            Log.e("RemoteDocument", "unreadable", e);
        }
    }
}
