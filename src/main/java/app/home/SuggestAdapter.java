/*
 * RecyclerView adapter for the home screen's suggested prompts. Each row shows a reformatted title
 * and an icon taken by row position, and the row at `selectedIndex` gets the selected background.
 * Clicks go through SuggestClickListener2 to `listener`. Callers replace `items` or
 * `selectedIndex` directly, and the adapter only rebinds after they notify it.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.IconResources;

import app.chat.ui.SuggestAdapter.SuggestListener;

import chat.ChatPromptItem;

import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;
import java.util.List;

public final class SuggestAdapter extends RecyclerView.Adapter {

    public SuggestListener listener;

    public List<ChatPromptItem> items=new ArrayList<>();
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until this
     * changes.
     */
    public int selectedIndex=0;

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuggestHolder suggestHolder=(SuggestHolder) viewHolder;
        ChatPromptItem suggestTopic=this.items.get(position);
        TextView textView=suggestHolder.titleView;
        String str= suggestTopic.title;
        StringBuilder sb=new StringBuilder();
        // The first character is uppercased and the rest lowercased, then underscores become
        // spaces. For example, "HEALTH_TIPS" becomes "H" + "ealth_tips", which shows as "Health
        // tips". An empty title makes substring(0, 1) throw.
        String upperCase=str.substring(0, 1).toUpperCase();
        sb.append(upperCase);
        String substring=str.substring(1);
        String lowerCase=substring.toLowerCase();
        sb.append(lowerCase);
        textView.setText(sb.toString().replace("_"," "));
        if(this.selectedIndex==position) {
            suggestHolder.itemView.setBackgroundResource(R.drawable.bg_item_app_select);
        } else {
            suggestHolder.itemView.setBackgroundResource(R.drawable.bg_item_app);
        }
        // Icons are picked by position, not by item, so IconResources.resIcon needs at least as
        // many entries as `items`. Otherwise this throws ArrayIndexOutOfBoundsException.
        suggestHolder.iconView.setImageResource(IconResources.resIcon[position]);
        // A new listener is made on every bind, so it always carries the item and position of the
        // row's current contents.
        suggestHolder.itemView.setOnClickListener(new SuggestClickListener2(this, suggestTopic, position));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SuggestHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_suggest_topic, viewGroup, false));
    }

    public final class SuggestHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;

        public SuggestHolder(View view) {
            super(view);
            this.titleView=(TextView)view.findViewById(R.id.tvTopic);
            this.iconView=(ImageView)view.findViewById(R.id.imv);
        }
    }
}
