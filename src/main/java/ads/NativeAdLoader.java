package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * One native ad unit: load() fetches an ad, reports the outcome once to its listener and sets
 * loadState to true when an ad has come; show() puts the ad into a placeholder.
 */
public final class NativeAdLoader extends AdsInitializer {
    // the same limit as the splash interstitial's
    public static final long TIMEOUT_MILLIS = 30000L;

    public final String adUnitId;
    public final MutableLiveData<Boolean> loadState = new MutableLiveData<>();
    public NativeAd nativeAd = null;

    public NativeAdLoader(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public final void load(AdLoadListener loadListener) {
        listener = loadListener;
        load();
    }

    // The screens that only preload an ad give its listener here, which starts the load.
    public final void setListener(AdLoadListener loadListener) {
        load(loadListener);
    }

    public final void load() {
        Log.i("nativeAdmob", "load: " + adUnitId);
        lastRequestTime = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new NativeTimeoutTask(this), TIMEOUT_MILLIS);
        new AdLoader.Builder(context, adUnitId).forNativeAd(ad -> {
            Log.i("nativeAdmob", "onNativeAdLoaded: ");
            nativeAd = ad;
            loadState.k(true);
            if (listener != null) {
                listener.onLoaded();
                listener = null;
            }
        }).withAdListener(new NativeFailListener(this)).build().loadAd(new k5.e_2(requestBuilder));
    }

    public final boolean isReady() {
        return nativeAd != null;
    }

    public final void show(FrameLayout placeholder) {
        if (nativeAd == null) {
            return;
        }
        NativeAdView adView = new NativeAdView(placeholder.getContext());
        adView.setNativeAd(nativeAd);
        placeholder.removeAllViews();
        placeholder.addView(adView);
        placeholder.setVisibility(View.VISIBLE);
    }
}
