package com.google.android.gms.ads.nativead;

/**
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd: a loaded native ad. This stand-in SDK
 * never fills a request, so no instance is ever made.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
