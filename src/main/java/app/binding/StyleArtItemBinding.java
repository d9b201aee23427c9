/*
 * Inflates the style-art item layout and binds its root ConstraintLayout plus four child views
 * into typed fields. inflate looks each child up by ID in a fixed order and builds the binding
 * only when all four are found. The first missing view aborts with a NullPointerException that
 * names that view's resource. Callers can also construct an instance directly from views they
 * already hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ai.chat.bot.aichatx.R;

public final class StyleArtItemBinding implements ViewBinding {
    public final ImageView imvStyle;
    public final RelativeLayout mask;
    public final ConstraintLayout rootView;
    public final TextView tvStyleName;
    public final CardView vip;

    public StyleArtItemBinding(ConstraintLayout rootView, ImageView imvStyle, RelativeLayout mask, TextView tvStyleName, CardView vip) {
        this.rootView = rootView;
        this.imvStyle = imvStyle;
        this.mask = mask;
        this.tvStyleName = tvStyleName;
        this.vip = vip;
    }

    public static StyleArtItemBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the root unattached and ignores
        // its layout params, so the caller must add getRoot to a container itself.
        View view = inflater.inflate(R.layout.item_style_art, null, false);
        // missingId always holds the ID currently being looked up; when a lookup returns null the
        // nested ifs fall through with it still set. For example, if imvStyle and mask exist but
        // tvStyleName does not, the message names tvStyleName.
        int missingId = R.id.imvStyle;
        ImageView imvStyle = (ImageView) ViewBindings.findChildViewById(view, R.id.imvStyle);
        if (imvStyle != null) {
            missingId = R.id.mask;
            RelativeLayout mask = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mask);
            if (mask != null) {
                missingId = R.id.tvStyleName;
                TextView tvStyleName = (TextView) ViewBindings.findChildViewById(view, R.id.tvStyleName);
                if (tvStyleName != null) {
                    missingId = R.id.vip;
                    CardView vip = (CardView) ViewBindings.findChildViewById(view, R.id.vip);
                    if (vip != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type throws ClassCastException here.
                        return new StyleArtItemBinding((ConstraintLayout) view, imvStyle, mask, tvStyleName, vip);
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
