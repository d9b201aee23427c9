/*
 * Click listener that picks its action by clickId and casts target to the type that action needs.
 * Id 0 finishes a RemixImageActivity, and id 1 calls onBackPressed on a TutorialInviteActivity. Id
 * 2 invokes a DialogCallback if one is present. Any other id hands a CropFragment's cropped bitmap
 * to its cropConfig. A target of the wrong type for its id throws ClassCastException on click, not
 * at construction.
 */
package remix;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialInviteActivity;

import crop.CropFragment;
import li.DialogCallback;
import config.CropConfig;

public final class RemixClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Any value other than 0, 1 or 2, negatives included, falls
     * into the crop branch.
     */
    public final int clickId;
    /**
     * Kept as Object so one class serves all four actions; its runtime type must match clickId.
     */
    public final Object target;

    public RemixClickDispatcher(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0: {
                Activity activity = (RemixImageActivity) this.target;
                RemixImageActivity.Companion companion = RemixImageActivity.Companion;
                activity.finish();
                return;
            }
            case 1: {
                ComponentActivity activity = (TutorialInviteActivity) this.target;
                int index = TutorialInviteActivity.NO_CODE;
                activity.onBackPressed();
                return;
            }
            case 2: {
                DialogCallback callback = (DialogCallback) this.target;
                // With a null callback the click does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                // The bitmap is taken even when no cropConfig is set. It is passed on only if
                // cropConfig is non-null.
                CropFragment cropFragment = (CropFragment) this.target;
                Bitmap croppedBitmap = cropFragment.binding.cropView.getCroppedBitmap();
                CropConfig cropConfig = cropFragment.cropConfig;
                if (cropConfig != null) {
                    cropConfig.onResult(croppedBitmap);
                }
                return;
            }
        }
    }
}
