package androidx.emoji2.text;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;

/** UI step run on the main thread, chosen by kind; kind 4 shows the remix screen's chosen (just enhanced) picture in the preview. */
public final class l_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                RemixImageActivity activity = (RemixImageActivity) this.target;
                Glide.with(activity).load(activity.selectedUrl).into(activity.getViewBinding().imv);
                return;
            default:
                return;
        }
    }
}
