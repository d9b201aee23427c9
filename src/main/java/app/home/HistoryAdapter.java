/*
 * Shows each ChatSection's title in an item_history_home row and sends three clicks per row to one
 * ConversationListener: a row click opens the section, the edit icon edits it and the delete icon
 * deletes it. The list and the listener are public fields that callers replace; the adapter keeps
 * no other state.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ConversationAdapter;
import chat.ChatSection;

import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * The list starts empty, so no rows appear until it is replaced. Replacing it does not redraw
     * on its own, so callers must also notify the adapter.
     */
    public List<ChatSection> items = new ArrayList<>();

    public ConversationAdapter.ConversationListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, final int position) {
        final ChatSection item = items.get(position);
        holder.titleView.setText(item.title);

        // New listeners are built on every bind so that they capture the item now at this
        // position; a recycled holder therefore never keeps a stale item.
        holder.itemView.setOnClickListener(new GiftInviteClickListener(this, item, 0));

        holder.editButton.setOnClickListener(new BottomSheetClickListener(this, item, 0));

        holder.deleteButton.setOnClickListener(new HistoryItemClickListener(this, item, 0));

    }

    @Override
    public HistoryViewHolder i(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_history_home, parent, false);
        return new HistoryViewHolder(itemView);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View editButton;
        public View deleteButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            editButton = itemView.findViewById(R.id.imvEdit);
            deleteButton = itemView.findViewById(R.id.imvDelete);

        }
    }
}
