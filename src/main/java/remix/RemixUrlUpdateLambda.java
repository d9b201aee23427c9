/*
 * Stores an incoming URL as the activity's selectedUrl, sets enhanced to true, then posts an l_2
 * built with the activity and 4 onto the UI thread.
 */
package remix;

import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import li.UnaryCallback;
import lambdas.BaseLambda;
import results.VoidResult;

public final class RemixUrlUpdateLambda extends BaseLambda implements UnaryCallback {
    public final RemixImageActivity activity;

    public RemixUrlUpdateLambda(RemixImageActivity remixImageActivity) {
        super(1);
        this.activity = remixImageActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        RemixImageActivity remixImageActivity = this.activity;
        // Both fields are written before the runnable is handed to runOnUiThread, so the posted
        // work sees the new values.
        remixImageActivity.selectedUrl = str;
        remixImageActivity.enhanced = true;
        remixImageActivity.runOnUiThread(new androidx.emoji2.text.l_2(remixImageActivity, 4));
        return VoidResult.INSTANCE;
    }
}
