package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * One interstitial ad unit: load() fetches an ad and reports the outcome once to its listener,
 * show() shows a loaded ad and tells the InitListener when it is closed or could not be shown.
 */
public final class MainConstants extends AdsInitializer {
    public final String adUnitId;
    public m5.a_2 interstitialAd = null;

    public MainConstants(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public final void load(AdLoadListener loadListener) {
        load(loadListener, 0);
    }

    // With a timeout above 0, InterTimeoutTask reports an error if no ad has come by then.
    public final void load(AdLoadListener loadListener, int timeoutMillis) {
        Log.i("interAdmob", "load: " + adUnitId);
        listener = loadListener;
        lastRequestTime = System.currentTimeMillis();
        if (timeoutMillis > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new InterTimeoutTask(this), timeoutMillis);
        }
        m5.a_2.load(context, adUnitId, new k5.e_2(requestBuilder), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(m5.a_2 ad) {
                Log.i("interAdmob", "onAdLoaded: ");
                interstitialAd = ad;
                if (listener != null) {
                    listener.onLoaded();
                    listener = null;
                }
            }

            @Override
            public void onAdFailedToLoad(k5.i_2 error) {
                Log.i("interAdmob", "onAdFailedToLoad: " + error.b);
                interstitialAd = null;
                if (listener != null) {
                    listener.onError(error.b);
                    listener = null;
                }
            }
        });
    }

    public final boolean isReady() {
        return interstitialAd != null;
    }

    // A shown ad is used up: it is dropped when closed, and onInitialized or onInitFailed follows.
    public final void show(Activity activity, InitListener showListener) {
        m5.a_2 ad = interstitialAd;
        if (ad == null) {
            showListener.onInitFailed();
            return;
        }
        ad.setContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                showListener.onInitialized();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                interstitialAd = null;
                showListener.onInitFailed();
            }
        });
        ad.show(activity);
    }
}
