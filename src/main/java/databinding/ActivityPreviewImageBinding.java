package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds activity_preview_image's views the preview screen uses: back, the image, the "1/N"
 * counter, Save and the title; getRoot() returns the root RelativeLayout.
 */
public final class ActivityPreviewImageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView back;
    public final ImageView imv;
    public final TextView tvCount;
    public final TextView tvSave;
    public final TextView tvTitle;

    public ActivityPreviewImageBinding(RelativeLayout root, ImageView back, ImageView imv, TextView tvCount, TextView tvSave,
                                       TextView tvTitle) {
        this.root = root;
        this.back = back;
        this.imv = imv;
        this.tvCount = tvCount;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
