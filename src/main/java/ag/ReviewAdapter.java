package ag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BindingListAdapter;
import app.binding.LinearTwoTextBinding;
import com.solvalor.ai.chat.bot.aichatx.R;

/**
 * Lists the onboarding reviews, each with its title above its text.
 */
public final class ReviewAdapter extends BindingListAdapter<ReviewItem, LinearTwoTextBinding> {
    @Override
    public final LinearTwoTextBinding createBinding(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
        return new LinearTwoTextBinding((LinearLayout) view, (TextView) view.findViewById(R.id.tvTitle),
                (TextView) view.findViewById(R.id.tvContent));
    }

    @Override
    public final void bindItem(LinearTwoTextBinding binding, ReviewItem item, int position) {
        binding.textView.setText(item.title);
        binding.textView2.setText(item.content);
    }
}
