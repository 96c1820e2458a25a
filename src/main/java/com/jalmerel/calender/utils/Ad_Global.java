/*
 * Shared ad state and helpers used across activities. loadBannerAd builds an AdView into a
 * caller-supplied container and drives a shimmer placeholder from the load result. populateMedium
 * wires a loaded NativeAd into the medium native layout. adCount, adShown and adLimit are public
 * mutable statics with no logic here, so the code that reads them owns the rules, and they return
 * to their initial values whenever the process restarts.
 */
package com.jalmerel.calender.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalmerel.calender.databinding.AdAdmobNativeMediumNewBinding;

/**
 * AdMob unit ids (Google's test units), interstitial counters and the banner / native ad helpers.
 */
public class Ad_Global {
    private static final String AD_Banner = "ca-app-pub-3940256099942544/6300978111";
    public static String AD_Full = "ca-app-pub-3940256099942544/1033173712";
    public static String AD_Native = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Counters shared by all screens. Nothing in this class changes them.
     */
    public static int adCount = 0;
    public static int adShown = 0;
    public static int adLimit = 3;

    /**
     * Pro users get no banner and the area is hidden. Otherwise the shimmer runs until the banner
     * loads; a failed load hides the whole area.
     */
    public static void loadBannerAd(Activity activity, FrameLayout frmMainBannerView, ShimmerFrameLayout frmShimmer, FrameLayout bannerView) {
        // Checked on every call, so once Pro is set the banner is hidden the next time a screen
        // loads it.
        if (AppPref.getPremiumVisible()) {
            frmMainBannerView.setVisibility(View.GONE);
            return;
        }
        frmMainBannerView.setVisibility(View.VISIBLE);
        frmShimmer.setVisibility(View.VISIBLE);
        frmShimmer.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AD_Banner);
        adView.setAdSize(AdSize.BANNER);
        // Removes any earlier AdView so that repeated calls leave only one banner in the
        // container.
        bannerView.removeAllViews();
        bannerView.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // bannerView becomes visible only here, after the shimmer that covered it has
                // stopped.
                frmShimmer.stopShimmer();
                frmShimmer.setVisibility(View.GONE);
                bannerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                frmShimmer.stopShimmer();
                // Hides the outer container, so both the shimmer and the empty banner disappear.
                // No retry is made.
                frmMainBannerView.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds the native ad's assets into the ad_admob_native_medium_new views; missing assets hide
     * their view.
     */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        // adView must be inflated from ad_admob_native_medium_new, or bind cannot find these
        // views.
        AdAdmobNativeMediumNewBinding binding = AdAdmobNativeMediumNewBinding.bind(adView);
        // The asset views are registered before setNativeAd is called, so the SDK can track clicks
        // and impressions on them.
        adView.setMediaView(binding.contentadImage);
        adView.setHeadlineView(binding.contentadHeadline);
        adView.setBodyView(binding.contentadBody);
        adView.setCallToActionView(binding.contentadCallToAction);
        adView.setAdvertiserView(binding.contentadAdvertiser);
        adView.setIconView(binding.contentadLogo);

        // The headline is written directly, while body, call-to-action and advertiser go through
        // setAsset, which handles missing values.
        binding.contentadHeadline.setText(nativeAd.getHeadline());
        setAsset(binding.contentadBody, nativeAd.getBody());
        setAsset(binding.contentadCallToAction, nativeAd.getCallToAction());
        setAsset(binding.contentadAdvertiser, nativeAd.getAdvertiser());
        adView.setNativeAd(nativeAd);
    }

    private static void setAsset(TextView view, String text) {
        if (text == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // an asset is missing.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
