/*
 * Shows saved chat sections as item_conversation rows with a creation date, a title and a text
 * preview. Taps are routed to ConversationListener as open, edit or delete. The listener field
 * must be set before any tap, because each click listener calls it without a null check. Sections
 * with more than three messages preview only one of them; shorter ones build a joined preview.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichatx.R;

import chat.ChatSection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ConversationAdapter extends RecyclerView.Adapter {
    public ConversationListener listener;
    /**
     * Rows follow list order. Each ChatSection id must parse as a long, or binding throws
     * NumberFormatException.
     */
    public List<ChatSection> items = new ArrayList<>();

    public interface ConversationListener {
        void onDelete(ChatSection chatSection);

        void onEdit(ChatSection chatSection);

        void onOpen(ChatSection chatSection);
    }

    /**
     * Field names differ from their views: titleTv holds tvContent, content holds tvTime,
     * containerBottom holds imvEdit and editTv holds imvDelete.
     */
    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public View containerBottom;
        public TextView content;
        public View editTv;
        public TextView titleTv;
        public TextView tvTitle;

        public ConversationViewHolder(View view) {
            super(view);
            this.tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            this.titleTv = (TextView) view.findViewById(R.id.tvContent);
            this.content = (TextView) view.findViewById(R.id.tvTime);
            this.containerBottom = view.findViewById(R.id.imvEdit);
            this.editTv = view.findViewById(R.id.imvDelete);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConversationViewHolder conversationViewHolder = (ConversationViewHolder) viewHolder;
        ChatSection chatSection = this.items.get(position);
        // the section id is its creation time in milliseconds
        conversationViewHolder.content.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date(Long.parseLong(chatSection.id))));
        conversationViewHolder.tvTitle.setText(chatSection.title);
        int i = 0;
        String str = "";
        // With more than three messages, the preview is only the message at index 3. For example,
        // five messages show the fourth one's content.
        if (chatSection.messageList.size() > 3) {
            String str2 = chatSection.messageList.get(3).content;
            str = str2;
        } else {
            // join the replies, which sit at the odd positions
            for (int index = 0; index < chatSection.messageList.size(); index++) {
                // Replies are joined with no separator. For example, messages Q, A, Q2 give just
                // A; an empty section gives an empty preview.
                if (index % 2 != 0) {
                    StringBuilder sb = new StringBuilder(str);
                    sb.append(chatSection.messageList.get(index).content);
                    str = sb.toString();
                }
            }
        }
        conversationViewHolder.titleTv.setText(str);
        conversationViewHolder.itemView.setOnClickListener(new ItemClickListener(this, chatSection));
        // Type 0 makes OptionClickListener call onEdit; i is always 0 here.
        conversationViewHolder.containerBottom.setOnClickListener(new OptionClickListener(this, chatSection, i));
        conversationViewHolder.editTv.setOnClickListener(new DeleteClickListener(this, chatSection));
    }

    @Override
    public final RecyclerView.ViewHolder i(ViewGroup viewGroup) {
        return new ConversationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_conversation, viewGroup, false));
    }
}
