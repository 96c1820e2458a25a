// Stand-in for the Google Mobile Ads SDK (not served here): no ad inventory; every load fails.
// The layout root of a native ad; as no ad ever loads, the asset setters have nothing to bind.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setters store nothing here; the SDK registers these views for click tracking.
     */
    public void setHeadlineView(View v) {
    }

    public void setBodyView(View v) {
    }

    public void setCallToActionView(View v) {
    }

    public void setAdvertiserView(View v) {
    }

    public void setIconView(View v) {
    }

    public void setMediaView(MediaView v) {
    }

    public void setNativeAd(NativeAd ad) {
    }
}
