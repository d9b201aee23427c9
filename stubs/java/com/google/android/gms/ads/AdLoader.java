package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import k5.c_2;
import k5.e_2;
import k5.i_2;

/**
 * Stand-in for com.google.android.gms.ads.AdLoader: loads native ads for one ad unit. Every load
 * reports no fill to its AdListener.
 */
public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final c_2 adListener;

    private AdLoader(Builder builder) {
        this.onLoaded = builder.onLoaded;
        this.adListener = builder.adListener;
    }

    public void loadAd(e_2 request) {
        if (adListener != null) {
            i_2.reportNoFill(adListener::b);
        }
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private c_2 adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(c_2 adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
