/*
 * Shows suggestion strings as item_suggest rows, one per item in list order. A tapped row's string
 * goes through SuggestClickListener to SuggestListener.onSuggestSelected. The listener must be set
 * before any tap.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;
import java.util.List;

import chat.ChatPromptItem;

public final class SuggestAdapter extends RecyclerView.Adapter {
    public SuggestListener listener;
    public List<String> items = new ArrayList<>();

    public interface SuggestListener {
        void onPromptSelected(ChatPromptItem chatPromptItem, int position);

        void onSuggestSelected(String str);
    }

    public final class SuggestViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SuggestViewHolder(View view) {
            super(view);
            this.textView = (TextView) view.findViewById(R.id.tvSuggest);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuggestViewHolder suggestViewHolder = (SuggestViewHolder) viewHolder;
        suggestViewHolder.textView.setText(this.items.get(position));
        // The listener keeps the position and reads items when tapped, so items must still have
        // that index at that moment.
        suggestViewHolder.textView.setOnClickListener(new SuggestClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder i(ViewGroup viewGroup) {
        return new SuggestViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggest, viewGroup, false));
    }
}
