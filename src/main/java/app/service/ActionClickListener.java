/*
 * One click handler serves two screens and picks its work from the action code. Code 0 treats the
 * context as the capture service: it cuts the crop rectangle out of the captured screenshot, shows
 * the loading state and sends the cut to text recognition, which reports to CaptureCallback. Every
 * other code treats the context as the premium screen and marks the weekly plan as chosen. A
 * context of the wrong type for its code makes the cast throw.
 */
package app.service;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.Objects;

import app.chat.TextRecognizerHelper;

import app.startup.Prefs;

import pe.TextRecognizerOptionsInterface;
import r3.TextRecognition;
import we.TextRecognizerOptions;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    public final ContextWrapper context;

    public ActionClickListener(ContextWrapper context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                CaptureService captureService = (CaptureService) context;
                Objects.requireNonNull(captureService);
                Analytics.logEvent("cap_crop_click");
                RectF rectF = captureService.cropView.getRectCrop();
                // Negative left or top edges are clamped to 0, and all values are truncated to
                // ints, so left -3.2, top 10.7, width 100.9 and height 50.4 cut a 100 by 50 region
                // at (0, 10). createBitmap throws if the region reaches past the bitmap.
                Bitmap bitmap = Bitmap.createBitmap(captureService.capturedBitmap, (int) ((rectF.left > 0.0f) ? rectF.left : 0), (int) ((rectF.top > 0.0f) ? rectF.top : 0), (int) rectF.width(), (int) rectF.height());
                Analytics.logEvent("cap_crop_process");
                captureService.isReady = false;
                captureService.captureView.setVisibility(View.VISIBLE);
                captureService.secondaryView.setVisibility(View.INVISIBLE);
                captureService.cropContainerView.setVisibility(View.VISIBLE);
                captureService.statusText.setVisibility(View.GONE);

                TextRecognizerOptionsInterface scriptRequest = TextRecognizerOptions.DEFAULT_OPTIONS;
                // Value 1, or anything outside 2 to 5, keeps the default recognizer options, and 2
                // to 5 each pick their own.
                int scriptSelect = Prefs.getInt("pref_script_select", 1);
                if (scriptSelect != 1) {
                    if (scriptSelect == 2) {
                        scriptRequest = new re.a_2();
                    } else if (scriptSelect == 3) {
                        scriptRequest = new se.a_2();
                    } else if (scriptSelect == 4) {
                        scriptRequest = new ue.a_2();
                    } else if (scriptSelect == 5) {
                        scriptRequest = new ve.a_2();
                    }
                }

                TextRecognizerHelper.recognizeText(TextRecognition.getClient(scriptRequest), bitmap, new CaptureCallback(captureService));
                break;
            }
            default: {
                PremiumActivity premiumActivity = (PremiumActivity) context;
                Objects.requireNonNull(premiumActivity);
                Analytics.logEvent("iap_weekly_click");
                // Only the weekly item keeps the selected background.
                premiumActivity.payType = "week_pay";
                premiumActivity.binding.lifetime.setBackgroundResource(R.drawable.bg_item_price_unselect);
                premiumActivity.binding.monthly.setBackgroundResource(R.drawable.bg_item_price_unselect);
                premiumActivity.binding.weekly.setBackgroundResource(R.drawable.bg_item_price);
                break;
            }
        }
    }
}
