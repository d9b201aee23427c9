/*
 * Click handler for one suggest row. It captures the adapter, the item and its bound position,
 * then forwards them to the adapter's listener on click.
 */
package app.home;

import android.view.View;

import chat.ChatPromptItem;

public final class SuggestClickListener2 implements View.OnClickListener {
    public final SuggestAdapter adapter;
    public final ChatPromptItem topic;
    public final int position;

    public SuggestClickListener2(SuggestAdapter suggestAdapter, ChatPromptItem suggestTopic, int position) {
        this.adapter=suggestAdapter;
        this.topic=suggestTopic;
        this.position=position;
    }

    @Override 
    public final void onClick(View view) {
        SuggestAdapter adapter=this.adapter;
        ChatPromptItem topic=this.topic;
        int position=this.position;
        // The listener is read when the click happens, not at bind time, so it can be swapped
        // later. It must be non-null by the first click.
        adapter.listener.onPromptSelected(topic,position);
    }
}
