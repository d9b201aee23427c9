package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The image-question panel of the chat screen (layout_image_question): the picked image, its close
 * button and the preset questions; getRoot() returns the panel.
 */
public final class ImageQuestionViews implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imv;
    public final ImageView imvClose;
    public final LinearLayout llQuestionList;

    public ImageQuestionViews(RelativeLayout root, ImageView imv, ImageView imvClose, LinearLayout llQuestionList) {
        this.root = root;
        this.imv = imv;
        this.imvClose = imvClose;
        this.llQuestionList = llQuestionList;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
