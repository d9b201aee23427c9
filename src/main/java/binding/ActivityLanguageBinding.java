package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds activity_langauge's ad placeholder, Done button and language list; getRoot() returns the
 * root.
 */
public final class ActivityLanguageBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShimmerFrameLayout flAdplaceholder;
    public final ImageView imvDoneLanguage;
    public final RecyclerView rvLanguage;

    public ActivityLanguageBinding(RelativeLayout rootView, ShimmerFrameLayout flAdplaceholder, ImageView imvDoneLanguage,
                                   RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
        this.imvDoneLanguage = imvDoneLanguage;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
