/*
 * Binds question strings into item_suggest_question rows. Taps go through TextItemClickListener to
 * the base adapter's onItemClickListener with the string and its position. Rows are inflated with
 * no parent and wrapped in LinearTextOnlyBinding, with tvQuestion required.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichatx.R;

import app.base.BindingListAdapter;
import app.binding.LinearTextOnlyBinding;
import views.ViewFinder;
import v1.ViewBindingBase;

public final class SuggestQuestionAdapter extends BindingListAdapter<String, ViewBindingBase> {
    @Override // app.base.BindingListAdapter
    public final void bindItem(ViewBindingBase viewBindingBase, String obj, int position) {
        LinearTextOnlyBinding linearTextOnlyBinding = (LinearTextOnlyBinding) viewBindingBase;
        String str = (String) obj;
        linearTextOnlyBinding.textView.setText(str);
        // Each bind makes a new listener with this row's string and position, replacing any
        // listener from an earlier bind of a recycled row.
        linearTextOnlyBinding.rootView.setOnClickListener(new TextItemClickListener(this, str, position));
    }

    @Override // app.base.BindingListAdapter
    public final ViewBindingBase createBinding(ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggest_question, null, false);
        int id = R.id.tvQuestion;
        TextView textView = (TextView) ViewFinder.findOptionalView(inflate, id);
        // A missing tvQuestion stops binding creation with a NullPointerException that names the
        // resource.
        if (textView != null) {
            return new LinearTextOnlyBinding((LinearLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
