/*
 * Binds AspectRatio choices into item_ratio rows. Each row is a text label, styled as selected or
 * not by comparing its position with selectedPosition. Rows are inflated by hand and wrapped in
 * LinearTextBinding, with tvRatio as the only required child view. Taps go through
 * RatioItemClickListener to the base adapter's onItemClickListener.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichatx.R;

import app.base.BindingListAdapter;
import app.binding.LinearTextBinding;
import views.ViewFinder;
import ratio.AspectRatio;
import v1.ViewBindingBase;

public final class RatioAdapter extends BindingListAdapter<AspectRatio, ViewBindingBase> {
    @Override // app.base.BindingListAdapter
    public final void bindItem(ViewBindingBase viewBindingBase, AspectRatio obj, int position) {
        LinearTextBinding linearTextBinding = (LinearTextBinding) viewBindingBase;
        AspectRatio aspectRatio = (AspectRatio) obj;
        // The label reads the width, " : ", then the height.
        linearTextBinding.textView.setText(aspectRatio.getWidth() + " : " + aspectRatio.getHeight());
        // Both branches set the colour and the background, because recycled rows keep the previous
        // style. The selected row is white on the gradient; the others are gray_0 on the blue
        // round shape.
        if (this.selectedPosition == position) {
            TextView textView = linearTextBinding.textView;
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.white));
            linearTextBinding.textView.setBackgroundResource(R.drawable.bg_gradient_art);
        } else {
            TextView textView2 = linearTextBinding.textView;
            textView2.setTextColor(textView2.getContext().getResources().getColor(R.color.gray_0));
            linearTextBinding.textView.setBackgroundResource(R.drawable.bg_blue_round);
        }
        linearTextBinding.rootView.setOnClickListener(new RatioItemClickListener(this, aspectRatio, position));
    }

    @Override // app.base.BindingListAdapter
    public final ViewBindingBase createBinding(ViewGroup viewGroup) {
        // Inflated with a null parent, so the root's layout attributes are not applied against any
        // parent.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ratio, null, false);
        int id = R.id.tvRatio;
        TextView textView = (TextView) ViewFinder.findOptionalView(inflate, id);
        // A null result means tvRatio is absent; no binding is built, and a NullPointerException
        // names the missing resource.
        if (textView != null) {
            return new LinearTextBinding((LinearLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
