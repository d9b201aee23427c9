package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Banners: loadBanner puts a banner for the ad unit into the placeholder and hides the placeholder
 * if no banner comes.
 */
public final class AdController extends AdsInitializer {
    // the banner last put into a placeholder; the chat reloads it after each answer
    public AdView adView;

    public AdController(Activity activity) {
        super(activity);
    }

    public final void loadBanner(Activity activity, String adUnitId, FrameLayout placeholder) {
        Log.i("bannerAdmob", "loadBanner: " + adUnitId);
        lastRequestTime = System.currentTimeMillis();
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new k5.c_2() {
            @Override
            public void b(k5.i_2 error) {
                Log.i("bannerAdmob", "onAdFailedToLoad: " + error.b);
                placeholder.setVisibility(View.GONE);
            }
        });
        placeholder.setVisibility(View.VISIBLE);
        placeholder.removeAllViews();
        placeholder.addView(adView);
        adView.loadAd(new k5.e_2(requestBuilder));
    }
}
