/*
 * Launcher activity. In onCreate it binds its views, prepares the interstitial ads, calls
 * AppSettings.loadAdsFirst, wires the buttons and schedules ActivityRunnable for 3000 ms later.
 * requestVpnPermission either shows the system consent screen, resuming in onActivityResult, or
 * calls startVpn at once. startVpn reads the server config that ServerAcitvity saved encrypted,
 * then starts OpenVPNService, the reconnect timer and a notification. AppSettings.interstitialAds
 * is shared state that is set here and read again by onBackPressed.
 */
package de.mirimex.pro.activity;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import app.crypto.CryptoUtil;
import app.factory.ao;
import app.factory.bo;
import app.factory.dl;
import app.factory.ix;
import app.factory.jm;
import app.factory.pl;
import app.factory.tl;
import app.factory.wk;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityRunnable;
import app.listeners.InterstitialAdRunnable;
import app.listeners.MainActivityClickListener;
import app.listeners.MainActivityRunnable;
import app.listeners.NativeAdListener;
import app.listeners.ReconnectCountDownTimer;
import app.listeners.ResetLongClickListener;
import app.result.ActivityResultParser;
import app.vpnconfig.AppSettings;
import app.vpnconfig.InterstitialAds;
import app.vpnconfig.ThirdInterstitialListener;

import de.blinkt.openvpn.core.OpenVPNService;
import de.mirimex.pro.R;

import k.h_2;

import views.LayoutRunnable;

/**
 * Launcher screen: a splash, then the connect and disconnect controls of the tunnel.
 */
public class MainActivity extends h_2 {
    /**
     * Request code for the consent screen; onActivityResult starts the tunnel only for this code.
     */
    public static final int VPN_PERMISSION_REQUEST = 1;

    public View splashLayout;
    public View mainLayout;
    public View waitLayout;
    public View refreshButton;
    public View quickDialogLayout;
    public View quickDialogArrow;
    public TextView restartText;
    public TextView cityText;
    public SkeletonRelativeLayout skeletonLayout;
    public ReconnectCountDownTimer reconnectTimer;
    public boolean waitPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        splashLayout = findViewById(R.id.splash_layout);
        mainLayout = findViewById(R.id.main_layout);
        waitLayout = findViewById(R.id.wait_layout);
        refreshButton = findViewById(R.id.refresh_button);
        quickDialogLayout = findViewById(R.id.quick_dialog_layout);
        quickDialogArrow = findViewById(R.id.quick_dialog_arrow);
        restartText = findViewById(R.id.restart_text);
        cityText = findViewById(R.id.city_text);
        skeletonLayout = findViewById(R.id.skeletonLayout);
        // Built once per activity instance and started again by startVpn each time the tunnel
        // starts.
        reconnectTimer = new ReconnectCountDownTimer(this, 20000, 1000);

        // Assigned before any other use, because onBackPressed reads AppSettings.interstitialAds
        // without checking it for null.
        AppSettings.interstitialAds = new InterstitialAds(this);
        AppSettings.interstitialAds.loadInterstitial1();
        // The stored flag defaults to false, so with no saved value the third interstitial is not
        // requested and loadingAd3 is left unchanged.
        if (AppSettings.prefs.prefs.getBoolean("admob_after_exit", false)) {
            InterstitialAds.loadingAd3 = true;
            r3.a_2.a(this, AppSettings.getAdmobInterstitial(false), new j3.e_2(new j3.e_2.a_2()), new ThirdInterstitialListener(AppSettings.interstitialAds));
        }
        AppSettings.loadAdsFirst();

        findViewById(R.id.app_title).setOnLongClickListener(ResetLongClickListener.INSTANCE);
        findViewById(R.id.connect_button).setOnClickListener(new MainActivityClickListener(this, 1));
        findViewById(R.id.server_row).setOnClickListener(new MainActivityClickListener(this, 2));
        quickDialogLayout.setOnClickListener(new MainActivityClickListener(this, 0));
        findViewById(R.id.disconnect_button).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.connected_screen_button).setOnClickListener(new ActivityClickListener(this, 3));
        new Handler().postDelayed(new ActivityRunnable(this, 2), 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the city in onResume means the label shows it on return after
        // ServerAcitvity.choose saves a new city and finishes. The text stays empty until a server
        // has been chosen.
        cityText.setText(getSharedPreferences("networks", MODE_PRIVATE).getString("city", ""));
    }

    public void onConnectClick() {
        // One handler posts all three runnables on the thread that created it. The interstitial
        // runnable comes first, then the two MainActivityRunnable variants at 500 ms and 1500 ms
        // after posting.
        Handler handler = new Handler();
        handler.post(InterstitialAdRunnable.INSTANCE);
        // The switch from the main layout to the wait layout happens at once, before any posted
        // runnable runs.
        mainLayout.setVisibility(View.GONE);
        waitLayout.setVisibility(View.VISIBLE);
        handler.postDelayed(new MainActivityRunnable(this, 0), 500);
        handler.postDelayed(new MainActivityRunnable(this, 1), 1500);
    }

    public void requestVpnPermission() {
        // prepare returns null when the app already holds VPN consent. Otherwise it returns an
        // intent for the system consent screen, whose answer arrives in onActivityResult.
        Intent consent = VpnService.prepare(this);
        if (consent != null) {
            startActivityForResult(consent, VPN_PERMISSION_REQUEST);
        } else {
            startVpn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        h.b_2 result = (h.b_2) new ActivityResultParser().parseResult(resultCode, data);
        // A cancelled or refused consent comes back with another result code, and nothing is
        // started.
        if (requestCode == VPN_PERMISSION_REQUEST && result.resultCode == RESULT_OK) {
            startVpn();
        }
    }

    private void startVpn() {
        // This is the config that ServerAcitvity.choose stored encrypted under the same key. It is
        // the empty string if no server was ever chosen.
        String config = getSharedPreferences("app_values", MODE_PRIVATE).getString("file_details", "");
        OpenVPNService.start(CryptoUtil.decrypt(AppSettings.connectedActivity.updateStatus(1), config));
        reconnectTimer.start();
        // The state is read once, right after start. The notification says "Connected" only if the
        // state already matches, otherwise "Connecting", and only in the first case is
        // ActivityRunnable variant 1 posted.
        boolean connected = isConnected();
        AppSettings.showNotification(connected, connected ? "Connected" : "Connecting", cityText.getText().toString(), new Intent(this, MainActivity.class));
        if (connected) {
            new Handler().post(new ActivityRunnable(this, 1));
        }
    }

    public void stopVpn() {
        OpenVPNService.stop();
    }

    public boolean isConnected() {
        // Calling equals on the literal returns false, not an exception, while OpenVPNService.I is
        // null.
        return "CONNECTED".equals(OpenVPNService.I);
    }

    public void loadNativeAd() {
        // Returns without loading anything when the native ad id is empty or when the stored
        // admob_is_native flag is false or unset.
        if (AppSettings.getAdmobNative(true).isEmpty() || !AppSettings.prefs.prefs.getBoolean("admob_is_native", false)) {
            return;
        }
        skeletonLayout.post(new LayoutRunnable(skeletonLayout));
        try {
            jm builder = new pl(tl.f.b, this, AppSettings.getAdmobNative(false), new ix()).d(this, false);
            builder.W2(new wk(new NativeAdListener(this)));
            j3.d_2 loader = new j3.d_2(this, builder.b(), dl.a);
            loader.c.T(loader.a.a(loader.b, new bo(new ao())));
        } catch (RemoteException e) {
            p1.h_2.i("Failed to load ad.", e);
        }
    }

    @Override
    public void onBackPressed() {
        // d(this) is called on the third interstitial only when it is present; back navigation
        // goes ahead either way.
        if (AppSettings.interstitialAds.interstitial3 != null) {
            AppSettings.interstitialAds.interstitial3.d(this);
        }
        super.onBackPressed();
    }
}
