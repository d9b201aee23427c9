/*
 * Shows the messages of one ChatPromptItem as a vertical list. J inflates fragment_suggest_details
 * and keeps its RecyclerView, and V then builds a SuggestAdapter over suggestion.message and
 * attaches it. J must therefore run before V, and suggestion and listener must be set beforehand.
 * If suggestion is null, V only logs an event, and the list stays without an adapter.
 */
package app.suggest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import chat.ChatPromptItem;

import app.chat.ui.SuggestAdapter;

public class SuggestDetailsFragment extends n_2 {
    public SuggestAdapter adapter;
    public ChatPromptItem suggestion;
    public RecyclerView recyclerView;
    public SuggestAdapter.SuggestListener listener;

    @Override
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(com.solvalor.ai.chat.bot.aichatx.R.layout.fragment_suggest_details, viewGroup, false);
        this.recyclerView = rootView.findViewById(com.solvalor.ai.chat.bot.aichatx.R.id.reSuggest);
        return rootView;
    }

    @Override
    public final void V(View view) {
        if (this.suggestion == null) {
            Analytics.logEvent("suggest_details_null");
            return;
        }
        this.adapter = new SuggestAdapter();
        // The listener is copied into the adapter once, at this point, so assigning this.listener
        // after V has run does not reach the adapter.
        this.adapter.listener = this.listener;
        // The adapter holds the same list object as suggestion.message, so later changes to that
        // list show up in the adapter's items.
        this.adapter.items = this.suggestion.message;
        this.adapter.notifyDataSetChanged();
        m();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.recyclerView.setAdapter(this.adapter);
    }

}
