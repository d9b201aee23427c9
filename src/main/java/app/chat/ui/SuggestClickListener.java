/*
 * When tapped, sends the suggestion at the captured position to the adapter's SuggestListener,
 * reading the string from items at click time. The listener must be set and the position must
 * still be in range.
 */
package app.chat.ui;

import android.view.View;

public final class SuggestClickListener implements View.OnClickListener {
    public final int position;
    public final SuggestAdapter adapter;

    public SuggestClickListener(SuggestAdapter suggestAdapter, int position) {
        this.adapter = suggestAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SuggestAdapter suggestAdapter = this.adapter;
        int position = this.position;
        suggestAdapter.listener.onSuggestSelected(suggestAdapter.items.get(position));
    }
}
