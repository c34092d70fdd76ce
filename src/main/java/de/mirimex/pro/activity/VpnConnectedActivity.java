package de.mirimex.pro.activity;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import anim.ShimmerSetupCallback;

import c6.d_2;

import callbacks.ResponseListener;

import com.romainpiel.shimmer.ShimmerTextView;

import app.crypto.CryptoUtil;

import de.blinkt.openvpn.core.NativeUtils;
import de.blinkt.openvpn.core.OpenVPNService;
import de.mirimex.pro.ApplicationClass;
import de.mirimex.pro.R;

import app.vpnconfig.AppSettings;
import app.vpnconfig.InterstitialAds;
import helpers.IpRequest;
import app.vpnconfig.SecondInterstitialListener;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import k.h_2;

import app.factory.ao;
import app.factory.bo;
import app.factory.dl;
import app.factory.io;
import app.factory.ix;
import app.factory.jm;
import app.factory.jo;
import app.factory.pl;
import app.factory.pz;
import app.factory.rl;
import app.factory.rz;
import app.factory.tl;
import app.factory.wk;

import app.listeners.RateDialogClickListener;
import app.listeners.RatingChangeListener;
import app.listeners.VpnBannerAdListener;
import app.listeners.VpnConnectedRunnable;

import network.VolleyListeners;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import review.ReviewCompleteListener;

import views.LayoutRunnable;

public class VpnConnectedActivity extends h_2 {
    public ImageView countryImage;
    public v3.b_2 nativeAd;
    public d_2 reviewManager;
    public    ProgressBar ipProgress;
    public ProgressBar pingProgress;
    public TextView ipText;
    public TextView pingText;
    public RatingBar ratingBar;
    public SkeletonRelativeLayout skeletonLayout;
    public ShimmerTextView supportText;
    public    TextView connectedText;
    public TextView connectionStateText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connectet_vpn);
        AppSettings.interstitialAds = new InterstitialAds(this);
        if (AppSettings.prefs.prefs.getBoolean("admobset_connect_acitivity", false) && !AppSettings.getAdmobInterstitial(true).isEmpty() && AppSettings.prefs.prefs.getInt("currentSecLoad2", 0) !=  AppSettings.getCurrentSecond()) {
            AppSettings.prefs.setInt("currentSecLoad2", AppSettings.getCurrentSecond());
            InterstitialAds.loadingAd2 = true;
            j3.e_2.a_2 requestBuilder = new j3.e_2.a_2();
            j3.e_2 adm = new j3.e_2(requestBuilder);
            r3.a_2.a(AppSettings.interstitialAds.activity, AppSettings.getAdmobInterstitial(false), adm, new SecondInterstitialListener(AppSettings.interstitialAds));
        }
        Context context = getApplicationContext();
        if(context == null) {
            context = this;
        }
        reviewManager = new d_2(new c6.h_2(context));
        ProgressBar findViewById = (ProgressBar) findViewById(R.id.progress_ip);
        this.ipProgress = findViewById;
        pingProgress = (ProgressBar) findViewById(R.id.progress_ping);
        ipText = (TextView) findViewById(R.id.txtip);
        pingText = (TextView) findViewById(R.id.txtping);
        ratingBar = (RatingBar) findViewById(R.id.rateBar);
        countryImage = (ImageView) findViewById(R.id.img_country);
        supportText = (ShimmerTextView) findViewById(R.id.support_text);
        skeletonLayout = this.findViewById(R.id.skeletonLayout);
        connectionStateText = (TextView) findViewById(R.id.connection_state);
        connectedText = findViewById(R.id.txtConnected);
        updateStatus(0);

        if (!AppSettings.getAdmobNative(true).isEmpty() && AppSettings.prefs.prefs.getBoolean("admob_is_native", false)) {
            skeletonLayout.post(new LayoutRunnable(skeletonLayout));
            String ex = "B3EEABB8EE11C2BE770B684D95219ECB";
            Context mContext = this;

            ao adrequestconfig = new ao();
            adrequestconfig.d.add(ex);
            bo nativeAdRequest = new bo(adrequestconfig);

            rl adManager = tl.f.b;
            pl googleAdLoad = new pl(adManager, mContext, AppSettings.getAdmobNative(false), new ix());
            jm nativeAdBuilder = (jm) googleAdLoad.d(this, false);

            try {
                nativeAdBuilder.c3(new rz(new ResponseListener(this)));
            } catch (RemoteException e) {
                p1.h_2.l("Failed to add google native ad listener", e);
            }

            j3.d_2 listener = null;

            try{
                wk wrapper = new wk(new VpnBannerAdListener(this));
                nativeAdBuilder.W2(wrapper);
            } catch (RemoteException e) {
                p1.h_2.l("Failed to set AdListener.", e);
            }
            try {
                listener = new j3.d_2(mContext, nativeAdBuilder.b(), dl.a);
            } catch (RemoteException e) {
                p1.h_2.i("Failed to build AdLoader.", e);
                jo fallbackNativeAd = new jo();
                listener =  new j3.d_2(mContext, new io(fallbackNativeAd), dl.a);
            }

            try {
                listener.c.T(listener.a.a(listener.b, nativeAdRequest));
            }catch (RemoteException e){
                p1.h_2.i("Failed to load ad.", e);
            }

        }
    }


    @Override
    public void onDestroy() {
        v3.b_2 ad = nativeAd;
        if (ad != null) {
            pz nativeAdImpl = (pz) ad;
            try {
                nativeAdImpl.a.p();
            } catch (RemoteException e) {
                p1.h_2.i("", e);
            }
        }
        super.onDestroy();
    }

    @SuppressLint({"SetTextI18n", "CutPasteId"})
    public String updateStatus(int vpnstatuscode) {
        // Mode 1 only returns the decrypted value; any other mode refreshes the screen.
        if (vpnstatuscode == 1) {
            try {
                OpenVPNService OpenVPNService = new OpenVPNService();
                String iv = "PVYz+enBLopIxvopoQBXWALIDxZl42GBIMUXwttV9";
                iv = iv.replace(CryptoUtil.decodeText(""), OpenVPNService.i4(null,  0x1, CryptoUtil.decodeText("")) + "");
                iv = iv.replace(CryptoUtil.decodeText(""), OpenVPNService.i4(null,  0x1, CryptoUtil.decodeText("")) + "");
                iv = iv.replace(CryptoUtil.decodeText(""), OpenVPNService.i4(null,  0x1, CryptoUtil.decodeText("")) + "");
                iv = iv.replace(CryptoUtil.decodeText(""), OpenVPNService.i4(null,  0x1, CryptoUtil.decodeText("")) + "");
                byte[] encrypted = Base64.decode(iv, 0);

                Context appContext = ApplicationClass.context;
                android.content.pm.Signature[] sign = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                String zn100 = String.valueOf(OpenVPNService.i4(null,  0x1, CryptoUtil.decodeText("")));
                String rev100 = ("Signature" + zn100);
                String rever100 = (rev100);
                SecretKeySpec mKeyy = new SecretKeySpec(rever100.getBytes(), CryptoUtil.decodeText(""));
                Cipher mIv = Cipher.getInstance(CryptoUtil.decodeText(""));
                final String c120 = "YWJjZGVmZ2g=";
                IvParameterSpec iv2 = new IvParameterSpec(CryptoUtil.decodeText(c120).getBytes());
                mIv.init(Cipher.DECRYPT_MODE, mKeyy, iv2);
                byte[] c140 = null;
                c140 = mIv.doFinal(encrypted);
                String po = new StringBuilder(new String(c140)).reverse() + "==";
                po = CryptoUtil.decodeText(po);
                String data3 = String.valueOf(CryptoUtil.decryptWithLoader(po, NativeUtils.getjniloader()));
                return data3;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "ZioqKmtfeW91";
        } else {

            IpRequest ipRequest = new IpRequest(Request.Method.GET, CryptoUtil.decodeText(""), new ResponseListener(this.ipText), VolleyListeners.errorListener);
            Volley.newRequestQueue(ApplicationClass.context).add(ipRequest);
            this.pingText.setText("0 ms");



            SharedPreferences sharedPreferences = getSharedPreferences("networks", 0);

            com.romainpiel.shimmer.b_2 shimmerHelper = new com.romainpiel.shimmer.b_2();
            ShimmerTextView shimmerTextView = supportText;
            ObjectAnimator objAnim = shimmerHelper.a;
            boolean isAnimation =false;
            if (objAnim != null) {
                isAnimation = objAnim.isRunning();
            }
            if (!isAnimation) {
                ShimmerSetupCallback shimmerSetupTask = new ShimmerSetupCallback(shimmerHelper, shimmerTextView);
                if (!shimmerTextView.e.i) {
                    shimmerTextView.setAnimationSetupCallback(new com.romainpiel.shimmer.a_2(shimmerHelper, shimmerSetupTask));
                } else {
                    shimmerSetupTask.run();
                }
            }
            connectedText.setText(sharedPreferences.getString("country", "United States"));

            if (!OpenVPNService.I.equals("CONNECTED")) {
                connectionStateText.setTextColor(getResources().getColor(R.color.colorRed));
                connectionStateText.setText("You are not protect");
                connectedText.setText("null");
                pingText.setText("null");
                this.countryImage.setVisibility(8);
            }

            new Handler().postDelayed(new VpnConnectedRunnable(this, 0), 4500L);

            ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));


            switch(sharedPreferences.getString("image", "unitedstates")) {
                case "germany":
                    this.countryImage.setImageResource(R.drawable.ic_flag_germany); break;
                case "netherlands":
                    this.countryImage.setImageResource(R.drawable.ic_flag_netherlands); break;
                case "unitedstates":
                    this.countryImage.setImageResource(R.drawable.ic_flag_united_states); break;
                case "switzerland":
                    this.countryImage.setImageResource(R.drawable.ic_flag_switzerland); break;
                case "thailand":
                    this.countryImage.setImageResource(R.drawable.ic_flag_thailand); break;
                case "australia":
                    this.countryImage.setImageResource(R.drawable.ic_flag_australia); break;
                case "southkorea":
                    this.countryImage.setImageResource(R.drawable.ic_flag_south_korea); break;
                case "vietnam":
                    this.countryImage.setImageResource(R.drawable.ic_flag_vietnam); break;
                case "spain":
                    this.countryImage.setImageResource(R.drawable.ic_flag_spain); break;
                case "japan":
                    this.countryImage.setImageResource(R.drawable.ic_flag_japan); break;
                case "italy":
                    this.countryImage.setImageResource(R.drawable.ic_flag_italy); break;
                case "singapore":
                    this.countryImage.setImageResource(R.drawable.ic_flag_singapore); break;
                case "unitedkingdom":
                    this.countryImage.setImageResource(R.drawable.ic_flag_united_kingdom); break;
                case "finland":
                    this.countryImage.setImageResource(R.drawable.ic_flag_finland); break;
                case "russia":
                    this.countryImage.setImageResource(R.drawable.ic_flag_russia); break;
                case "poland":
                    this.countryImage.setImageResource(R.drawable.ic_flag_poland); break;
                case "france":
                    this.countryImage.setImageResource(R.drawable.ic_flag_france); break;
                case "canada":
                    this.countryImage.setImageResource(R.drawable.ic_flag_canada); break;
                case "luxemburg":
                    this.countryImage.setImageResource(R.drawable.ic_flag_luxemburg); break;
                default:
                    this.countryImage.setImageResource(R.drawable.ic_flag_germany); break;

            }

            try {
                showRateDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }


            return "data";
        }
    }

    public    void requestReview() {

        if (!((this.ratingBar.getRating() < 2.9) ? false : true)) {
            // Low ratings do not trigger the in-app review.
        } else {

            c6.h_2 manager = reviewManager.a;
            l2.h_2 LOG = c6.h_2.c;
            LOG.l("requestInAppReview (%s)", new Object[]{manager.b});
            f6.k_2 reviewInfoTask;
            if (manager.a == null) {
                LOG.j("Play Store app is either not installed or not the official version");
                x5.a_2 error = new x5.a_2(-1,1);
                reviewInfoTask = new f6.k_2<>();
                reviewInfoTask.d(error);
            } else {
                f6.h_2 taskCompletionSource = new f6.h_2<>();
                c6.f_2 reviewRequest = new c6.f_2(manager, taskCompletionSource, taskCompletionSource);

                manager.a.b(reviewRequest, taskCompletionSource);
                reviewInfoTask = taskCompletionSource.a;
            }
            reviewInfoTask.a(new ReviewCompleteListener(this));
        }
    }

    public    void showRateDialog() {

        boolean isRateDialogEnable = AppSettings.prefs.prefs.getBoolean("rate_dialog", false);
        boolean isRateCompleted = AppSettings.prefs.prefs.getBoolean("complet_rate", false);

        if (isRateDialogEnable && !isRateCompleted) {

            String rate_dialog_title = CryptoUtil.decodeText(AppSettings.prefs.prefs.getString("rate_dialog_title", ""));
            String getRate_dialog_message = CryptoUtil.decodeText(AppSettings.prefs.prefs.getString("rate_dialog_message", ""));
            String getRate_dialog_button = CryptoUtil.decodeText(AppSettings.prefs.prefs.getString("rate_dialog_button", ""));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(rate_dialog_title);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setCancelable(false);
            builder.setMessage(getRate_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(getRate_dialog_button, new RateDialogClickListener(this));
            AlertDialog alertRateDialog = builder.create();
            alertRateDialog.show();
            alertRateDialog.getButton(-1).setTextColor(this.getResources().getColor(R.color.colorPrimary));
            alertRateDialog.getButton(-3).setTextColor(Color.RED);
            alertRateDialog.show();
        }
    }

    public void ExitActivityCLick(View view) {
        new Handler().postDelayed(new VpnConnectedRunnable(this, 1), 100L);
    }

    @Override
    public void onBackPressed() {
        if (InterstitialAds.loadingAd2) {
            Toast.makeText(this, "Please Wait ...", Toast.LENGTH_SHORT).show();
        } else {
            new Handler().postDelayed(new VpnConnectedRunnable(this, 2), 100L);
        }
    }
}
