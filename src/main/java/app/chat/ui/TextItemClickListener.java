/*
 * Passes a tapped suggested question and its bind-time position to the SuggestQuestionAdapter's
 * onItemClickListener, which is read at click time. When no callback is set, the tap is dropped.
 */
package app.chat.ui;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class TextItemClickListener implements View.OnClickListener {
    public final SuggestQuestionAdapter adapter;
    public final String item;
    public final int position;

    public TextItemClickListener(SuggestQuestionAdapter suggestQuestionAdapter, String str, int position) {
        this.adapter = suggestQuestionAdapter;
        this.item = str;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SuggestQuestionAdapter suggestQuestionAdapter = this.adapter;
        String str = this.item;
        int position = this.position;
        Function2 onItemClickListener = suggestQuestionAdapter.onItemClickListener;
        if (onItemClickListener != null) {
            // The string is the one captured at bind, not re-read from the adapter's list.
            onItemClickListener.invoke(str, Integer.valueOf(position));
        }
    }
}
