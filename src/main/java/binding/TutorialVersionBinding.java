package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds activity_tutorial_version's views: back, the download block (llDownload) with its percent
 * (tvPercent) and error (tvError) texts, the thumbnail and the video; getRoot() returns the root.
 */
public final class TutorialVersionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView back;
    public final RelativeLayout progressView;
    public final ImageView thumbScan;
    public final TextView errorText;
    public final TextView progressText;
    public final VideoView videoScan;

    public TutorialVersionBinding(LinearLayout rootView, ImageView back, RelativeLayout progressView, ImageView thumbScan,
                                  TextView errorText, TextView progressText, VideoView videoScan) {
        this.rootView = rootView;
        this.back = back;
        this.progressView = progressView;
        this.thumbScan = thumbScan;
        this.errorText = errorText;
        this.progressText = progressText;
        this.videoScan = videoScan;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
