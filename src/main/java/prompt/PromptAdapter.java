package prompt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichatx.R;

import app.base.BindingListAdapter;
import app.binding.LinearTextOnlyBinding;
import app.startup.Prefs;
import model.ToneItem;
import views.ViewFinder;

/**
 * The response tones of the persona screen. A tap chooses the tone the chat answers in: its name
 * is stored under KEY_RESPONSE_TONE (empty for the first, default, tone), which ChatApi reads,
 * and the chosen tone is shown highlighted.
 */
public final class PromptAdapter extends BindingListAdapter<ToneItem, LinearTextOnlyBinding> {
    public static final String KEY_RESPONSE_TONE = "KEY_RESPONSE_TONE";

    @Override
    public LinearTextOnlyBinding createBinding(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_response_tone, parent, false);
        TextView tvTone = (TextView) ViewFinder.find(view, R.id.tvTone);
        if (tvTone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTone)));
        }
        return new LinearTextOnlyBinding((LinearLayout) view, tvTone);
    }

    @Override
    public void bindItem(LinearTextOnlyBinding binding, ToneItem item, int position) {
        String tone = binding.textView.getContext().getString(item.resId);
        String chosen = Prefs.getString(KEY_RESPONSE_TONE, "");
        boolean selected = position == 0 ? chosen.isEmpty() : chosen.equals(tone);
        binding.textView.setText(tone);
        binding.textView.setBackgroundResource(selected ? R.drawable.bg_item_ratio_selected : R.drawable.bg_item_ratio);
        binding.textView.setOnClickListener(view -> {
            Prefs.putString(KEY_RESPONSE_TONE, position == 0 ? "" : tone);
            e();
        });
    }
}
