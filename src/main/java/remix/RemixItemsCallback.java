/*
 * Receives a list of style groups and appends every item of each group, in order, to the
 * activity's allStyles. It then attaches the imvRandom click listener and calls showStyles. Errors
 * and a null result leave the screen unchanged.
 */
package remix;

import app.callbacks.ResultCallback;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import app.home.HomeActionClickListener;
import model.RemixStyleGroup;
import model.RemixStyleItem;

import java.util.Iterator;
import java.util.List;

public final class RemixItemsCallback implements ResultCallback {
    public final RemixImageActivity activity;

    public RemixItemsCallback(RemixImageActivity remixImageActivity) {
        this.activity = remixImageActivity;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        RemixImageActivity remixImageActivity = this.activity;
        if (list != null) {
            // Items are appended, not replaced, so a second successful call adds the same items
            // again.
            List styleItems = remixImageActivity.allStyles;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                for (RemixStyleItem item : ((RemixStyleGroup) it.next()).items) {
                    styleItems.add(item);
                }
            }
            // The random-button listener is attached only here, after allStyles has been filled.
            remixImageActivity.getViewBinding().imvRandom.setOnClickListener(new HomeActionClickListener(remixImageActivity, 1));
            remixImageActivity.showStyles();
        }
    }
}
