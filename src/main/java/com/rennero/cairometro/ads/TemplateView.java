/*
 * Two constructors cover creation from code and from XML attributes. setNativeAd keeps only the
 * latest ad, replacing any earlier one, and accepts null.
 */
package com.rennero.cairometro.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The frame a native ad is shown in (ad_item); it stays empty until an ad is set.
 */
public class TemplateView extends FrameLayout {

    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
