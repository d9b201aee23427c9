/*
 * When the animation it listens to ends, the activity's preview image becomes visible and the crop
 * image view is hidden.
 */
package app.art.actions;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;
import app.binding.GenerateArtBinding;

public final class RevealAnimationListener extends AnimatorListenerAdapter {
    public final GenerateArtActivity activity;

    public RevealAnimationListener(GenerateArtActivity generateArtActivity) {
        super();
        this.activity = generateArtActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        a.i_2.s(animator, "animation");
        super.onAnimationEnd(animator);
        ImageView previewImage = this.activity.previewImage;
        a.i_2.p(previewImage);
        // 0 is View.VISIBLE. The crop view below gets 4, which is View.INVISIBLE, so it stays in
        // the layout and keeps its space while the preview shows.
        previewImage.setVisibility(0);
        ((GenerateArtBinding) this.activity.getViewBinding()).imvPhotoCrop.setVisibility(4);
    }
}
