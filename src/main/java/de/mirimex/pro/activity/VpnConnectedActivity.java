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
    public ProgressBar ipProgress;
    public ProgressBar pingProgress;
    public TextView ipText;
    public TextView pingText;
    public RatingBar ratingBar;
    public SkeletonRelativeLayout skeletonLayout;
    public ShimmerTextView supportText;
    public TextView connectedText;
    public TextView connectionStateText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connectet_vpn);
        AppSettings.interstitialAds = new InterstitialAds(this);
        if (AppSettings.prefs.prefs.getBoolean("admobset_connect_acitivity", false) && !AppSettings.getAdmobInterstitial(true).isEmpty() && AppSettings.prefs.prefs.getInt("currentSecLoad2", 0) !=  AppSettings.getCurrentSecond()) {
            AppSettings.prefs.setInt("currentSecLoad2", AppSettings.getCurrentSecond());
            InterstitialAds.loadingAd2 = true;
            j3.e_2 adRequest = new j3.e_2(new j3.e_2.a_2());
            r3.a_2.a(AppSettings.interstitialAds.activity, AppSettings.getAdmobInterstitial(false), adRequest, new SecondInterstitialListener(AppSettings.interstitialAds));
        }
        Context context = getApplicationContext();
        if(context == null) {
            context = this;
        }
        reviewManager = new d_2(new c6.h_2(context));
        ipProgress = findViewById(R.id.progress_ip);
        pingProgress = findViewById(R.id.progress_ping);
        ipText = findViewById(R.id.txtip);
        pingText = findViewById(R.id.txtping);
        ratingBar = findViewById(R.id.rateBar);
        countryImage = findViewById(R.id.img_country);
        supportText = findViewById(R.id.support_text);
        skeletonLayout = findViewById(R.id.skeletonLayout);
        connectionStateText = findViewById(R.id.connection_state);
        connectedText = findViewById(R.id.txtConnected);
        updateStatus(0);

        if (!AppSettings.getAdmobNative(true).isEmpty() && AppSettings.prefs.prefs.getBoolean("admob_is_native", false)) {
            skeletonLayout.post(new LayoutRunnable(skeletonLayout));
            ao adRequestConfig = new ao();
            adRequestConfig.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            bo nativeAdRequest = new bo(adRequestConfig);

            rl adManager = tl.f.b;
            pl googleAdLoad = new pl(adManager, this, AppSettings.getAdmobNative(false), new ix());
            jm nativeAdBuilder = googleAdLoad.d(this, false);

            try {
                nativeAdBuilder.c3(new rz(new ResponseListener(this)));
            } catch (RemoteException e) {
                p1.h_2.l("Failed to add google native ad listener", e);
            }

            j3.d_2 adLoader = null;

            try{
                nativeAdBuilder.W2(new wk(new VpnBannerAdListener(this)));
            } catch (RemoteException e) {
                p1.h_2.l("Failed to set AdListener.", e);
            }
            try {
                adLoader = new j3.d_2(this, nativeAdBuilder.b(), dl.a);
            } catch (RemoteException e) {
                p1.h_2.i("Failed to build AdLoader.", e);
                adLoader = new j3.d_2(this, new io(new jo()), dl.a);
            }

            try {
                adLoader.c.T(adLoader.a.a(adLoader.b, nativeAdRequest));
            }catch (RemoteException e){
                p1.h_2.i("Failed to load ad.", e);
            }

        }
    }


    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            try {
                ((pz) nativeAd).a.p();
            } catch (RemoteException e) {
                p1.h_2.i("", e);
            }
        }
        super.onDestroy();
    }

    @SuppressLint({"SetTextI18n", "CutPasteId"})
    public String updateStatus(int mode) {
        // Mode 1 only returns the decrypted value; any other mode refreshes the screen.
        if (mode == 1) {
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



            SharedPreferences sharedPreferences = getSharedPreferences("networks", MODE_PRIVATE);

            com.romainpiel.shimmer.b_2 shimmerHelper = new com.romainpiel.shimmer.b_2();
            ObjectAnimator objAnim = shimmerHelper.a;
            boolean isAnimation = false;
            if (objAnim != null) {
                isAnimation = objAnim.isRunning();
            }
            if (!isAnimation) {
                ShimmerSetupCallback shimmerSetupTask = new ShimmerSetupCallback(shimmerHelper, supportText);
                if (!supportText.e.i) {
                    supportText.setAnimationSetupCallback(new com.romainpiel.shimmer.a_2(shimmerHelper, shimmerSetupTask));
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
                this.countryImage.setVisibility(View.GONE);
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

    public void requestReview() {

        if (this.ratingBar.getRating() < 2.9) {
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

    public void showRateDialog() {

        boolean isRateDialogEnable = AppSettings.prefs.prefs.getBoolean("rate_dialog", false);
        boolean isRateCompleted = AppSettings.prefs.prefs.getBoolean("complet_rate", false);

        if (isRateDialogEnable && !isRateCompleted) {

            String rate_dialog_title = CryptoUtil.decodeText(AppSettings.prefs.prefs.getString("rate_dialog_title", ""));
            String rate_dialog_message = CryptoUtil.decodeText(AppSettings.prefs.prefs.getString("rate_dialog_message", ""));
            String rate_dialog_button = CryptoUtil.decodeText(AppSettings.prefs.prefs.getString("rate_dialog_button", ""));
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(rate_dialog_title);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setCancelable(false);
            builder.setMessage(rate_dialog_message)
                    .setCancelable(false)
                    .setPositiveButton(rate_dialog_button, new RateDialogClickListener(this));
            AlertDialog alertRateDialog = builder.create();
            alertRateDialog.show();
            alertRateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.colorPrimary));
            alertRateDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.RED);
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
