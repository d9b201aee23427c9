package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The views of activity_morning_widget (WidgetActivity). Some views are kept under a second name
 * too: text is tvMessage, loadingView is layoutShimmer, contentView is llContent and suggestList is
 * reSuggestQuestion.
 */
public final class WidgetBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShimmerFrameLayout banner;
    public final ImageView close;
    public final ShimmerFrameLayout layoutShimmer, loadingView;
    public final LinearLayout llContent, contentView;
    public final RecyclerView reSuggestQuestion, suggestList;
    public final TextView tvMessage, text;

    public WidgetBinding(RelativeLayout rootView, ShimmerFrameLayout banner, ImageView close,
                         ShimmerFrameLayout layoutShimmer, LinearLayout llContent, RecyclerView reSuggestQuestion,
                         TextView tvMessage) {
        this.rootView = rootView;
        this.banner = banner;
        this.close = close;
        this.layoutShimmer = this.loadingView = layoutShimmer;
        this.llContent = this.contentView = llContent;
        this.reSuggestQuestion = this.suggestList = reSuggestQuestion;
        this.tvMessage = this.text = tvMessage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
