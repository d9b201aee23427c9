package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import k5.c_2;
import k5.e_2;
import k5.i_2;

/**
 * Stand-in for com.google.android.gms.ads.AdView: a banner. Every load reports no fill to its
 * listener, so it stays empty.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private c_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    public void loadAd(e_2 request) {
        c_2 listener = adListener;
        if (listener != null) {
            i_2.reportNoFill(listener::b);
        }
    }
}
