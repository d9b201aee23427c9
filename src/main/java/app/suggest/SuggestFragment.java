/*
 * Builds a tabbed pager of suggestion pages. J inflates fragment_suggest and binds its TabLayout
 * and ViewPager into binding. V calls loadSuggestions. With no bot, loadSuggestions fetches
 * ChatPromptItems on a background thread and hands the list to a TaskDispatcher run on the UI
 * thread. With a bot, it builds one item from the bot's popular messages and passes it straight to
 * showSuggestions. showSuggestions makes one SuggestDetailsFragment per item and attaches them, so
 * binding must exist, that is J must have run, before any list is shown.
 */
package app.suggest;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.n_2;
import androidx.fragment.app.q_2;
import androidx.viewpager.widget.ViewPager;

import app.art.actions.ArtBackgroundTask;
import app.binding.LinearTabPagerBinding;
import app.bot.BotProfile;
import app.callbacks.ResultCallback;
import app.chat.ui.HistoryPagerAdapter;
import app.chat.ui.SuggestAdapter;
import app.executor.TaskDispatcher;

import chat.ChatPromptItem;

import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public class SuggestFragment extends n_2 {
    public BotProfile bot;

    public LinearTabPagerBinding binding;

    public HistoryPagerAdapter pagerAdapter;

    public String title = "";

    public SuggestAdapter.SuggestListener listener;

    @Override
    public final View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned LinearLayout is the fragment's
        // root.
        View inflate = layoutInflater.inflate(com.solvalor.ai.chat.bot.aichatx.R.layout.fragment_suggest, null, false);
        // i tracks the ID currently being looked up, so that the exception below names the first
        // missing view. If tabLayout is absent, it names tabLayout; if tabLayout is found but
        // viewPager is not, i has been switched to viewPager.
        int i = com.solvalor.ai.chat.bot.aichatx.R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, com.solvalor.ai.chat.bot.aichatx.R.id.tabLayout);
        if (tabLayout != null) {
            i = com.solvalor.ai.chat.bot.aichatx.R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, com.solvalor.ai.chat.bot.aichatx.R.id.viewPager);
            if (viewPager != null) {
                this.binding = new LinearTabPagerBinding((LinearLayout) inflate, tabLayout, viewPager);
                return (LinearLayout) inflate;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void V(View view) {
        loadSuggestions();
    }

    public final void loadSuggestions() {
        if (bot == null) {
            // The title becomes the literal text "null" when no bot is set.
            title = "null";
            q_2 activity = j();
            ResultCallback callback = new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    // Unchecked cast: a value that is not a List throws ClassCastException here,
                    // while wrong element types surface only when the items are used.
                    List<ChatPromptItem> list = (List<ChatPromptItem>) obj;
                    // runOnUiThread moves the list handling off whatever thread delivers the
                    // callback, so that view work happens on the UI thread.
                    SuggestFragment.this.j().runOnUiThread(new TaskDispatcher(SuggestFragment.this, list, 2));
                }

                @Override
                public void onError(String error) {
                    // errors are ignored
                }
            };
            // Each call starts a new thread. On error nothing is shown, and the pager keeps
            // whatever adapter it had, or none.
            new Thread(new ArtBackgroundTask(activity, callback, 1)).start();
        } else {
            title = bot.name;

            ArrayList<ChatPromptItem> list = new ArrayList<>();

            // A bot always yields exactly one item, and so one tab, titled with the bot's name.
            // The popular messages are copied element by element into a new list rather than
            // sharing bot.popularMessages. A null popularMessages throws a NullPointerException in
            // the loop.
            ChatPromptItem new_model = new ChatPromptItem();
            new_model.title = bot.name;
            new_model.message = new ArrayList<>();

            for (int i = 0; i < bot.popularMessages.size(); i++) {
                new_model.message.add(bot.popularMessages.get(i));
            }

            list.add(new_model);

            // Unlike the no-bot path, this runs synchronously on the calling thread.
            showSuggestions(list);
        }
    }

    public final void showSuggestions(List<ChatPromptItem> suggestions) {
        // An empty list gives a pager with no pages and no tabs.
        ArrayList<SuggestDetailsFragment> fragments = new ArrayList<>();
        for (int i = 0; i < suggestions.size(); i++) {
            ChatPromptItem item = suggestions.get(i);
            SuggestDetailsFragment fragment = new SuggestDetailsFragment();
            fragment.listener = listener;
            fragment.suggestion = item;
            fragments.add(fragment);
        }

        // A new adapter is created on every call and replaces the previous one on the pager.
        pagerAdapter = new HistoryPagerAdapter(l());
        this.pagerAdapter.fragments = fragments;
        // Sends a data-set change: the pager observer, if one is registered, is called under the
        // adapter's lock, and then all registered observers are notified. The adapter is attached
        // to the ViewPager only afterwards.
        synchronized (this.pagerAdapter) {
            DataSetObserver observer = this.pagerAdapter.mViewPagerObserver;
            if (observer != null) {
                observer.onChanged();
            }
        }
        this.pagerAdapter.mObservable.notifyChanged();
        LinearTabPagerBinding pagerBinding = this.binding;
        pagerBinding.viewPager.setAdapter(this.pagerAdapter);
        LinearTabPagerBinding tabBinding = this.binding;
        // Links the tabs to the pager, one tab per page.
        tabBinding.tabLayout.setupWithViewPager(tabBinding.viewPager);
    }
}
