/*
 * Builds the art-generation screen. createBinding inflates fragment_art and binds its views.
 * setupListeners fills styleAdapter from the style JSON in remote config. setupViews wires the
 * click handlers, the style grid, the reward ad and a chat request for prompt ideas. Other screens
 * can pass a prompt through AppGlobals.pendingMessage; R() and onSelected copy it into the prompt
 * field and then clear it. Hints in promptHints appear one at a time in the prompt field, and
 * hintRefresh is re-posted five seconds after each one. A style tap goes to StyleClickListener,
 * which either selects the style or opens the premium screen.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import app.admin.chat.TaskAdminClickListener;

import ads.AdManager;

import analytics.Analytics;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ChatApi;

import app.art.actions.ArtFragmentClickListener;
import app.art.actions.ArtGenerateClickListener;
import app.art.actions.ArtOptionClickListener;
import app.art.actions.ArtRatioOrPromptClickListener;
import app.art.actions.ArtStyleClickListener;
import app.art.actions.ClearPromptClickListener;
import app.art.actions.DeferredRefreshRunnable;
import app.art.actions.PromptCallback;
import app.art.actions.PromptTextWatcher;
import app.art.actions.ViewClickAction;

import app.base.BindingFragment;

import app.binding.ArtBinding;

import collections.ArrayAsCollection;

import colors.ColorsHolder;

import com.solvalor.ai.chat.bot.aichatx.R;

import features.FeatureGate;

import app.holder.AdHolder;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.listeners.ArtPromptClickListener;

import app.model2.IconEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import ratio.AspectRatio;

import app.startup.AppGlobals;
import app.startup.EmptyDownloadListener;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;

import app.chat.ui.ImageAdapter;

import viewbase.ViewBindingBase;

import views.ViewFinder;

public final class ArtFragment extends BindingFragment<ArtBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Compared with the int that StyleClickListener also passes to styleAdapter.setSelectedPosition. Reordering
     * the remote style list changes which entries are gated.
     */
    public static final ArrayList<Integer> premiumStyleIds;
    /**
     * Index into promptHints of the next hint to show. rotatePromptHint advances it up to the last
     * index and then leaves it there, so the final hint repeats.
     */
    public int hintIndex;
    /**
     * Ratio shown by updateRatioLabel. It starts at 1:1, so the label reads the ratio string
     * followed by " 1:1" until something replaces it.
     */
    public AspectRatio aspectRatio = new AspectRatio(1, 1, 1);
    public ImageAdapter styleAdapter = new ImageAdapter();
    /**
     * Id of the chosen style. StyleClickListener sets it only when a style that is not gated is
     * tapped; it is empty until then.
     */
    public String selectedStyleId = "";
    /**
     * Hints for the prompt field. While the list is empty, rotatePromptHint does nothing.
     */
    public ArrayList<String> promptHints = new ArrayList<>();
    /**
     * A single instance is kept so that removeCallbacks in rotatePromptHint can cancel the earlier
     * post before queuing a new one, which leaves at most one pending.
     */
    private final DeferredRefreshRunnable hintRefresh = new DeferredRefreshRunnable(this);

    static {
        // Built once when the class loads and shared by every fragment. Membership is tested with
        // contains, so the order of the entries has no effect.
        premiumStyleIds = new ArrayList<>(new ArrayAsCollection(new Integer[]{3, 4, 6, 7, 8, 9, 10, 11, 13, 14, 15, 16, 18, 20, 21, 23, 24, 25, 27, 28, 29, 30, 31, 32}, true));
    }

    @Override
    public final ArtBinding createBinding(ViewGroup viewGroup) {
        // Inflated with a null parent and not attached. Each required view is then looked up in
        // turn, with one nested null check per view.
        View inflate = q().inflate(R.layout.fragment_art, null, false);
        // i10 always holds the id of the lookup in progress, so when a find returns null the
        // exception below names exactly that view.
        int i10 = R.id.clearPrompt;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.clearPrompt);
        if (imageView != null) {
            i10 = R.id.discoverTab;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.discoverTab);
            if (relativeLayout != null) {
                i10 = R.id.edPrompt;
                EditText editText = (EditText) ViewFinder.find(inflate, R.id.edPrompt);
                if (editText != null) {
                    i10 = R.id.generate;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(inflate, R.id.generate);
                    if (relativeLayout2 != null) {
                        i10 = R.id.generatePrompt;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.generatePrompt);
                        if (linearLayout != null) {
                            i10 = R.id.generateTab;
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.find(inflate, R.id.generateTab);
                            if (relativeLayout3 != null) {
                                i10 = R.id.imvDiscoverTab;
                                ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.imvDiscoverTab);
                                if (imageView2 != null) {
                                    i10 = R.id.imvGenerateTab;
                                    ImageView imageView3 = (ImageView) ViewFinder.find(inflate, R.id.imvGenerateTab);
                                    if (imageView3 != null) {
                                        i10 = R.id.imvUserTab;
                                        ImageView imageView4 = (ImageView) ViewFinder.find(inflate, R.id.imvUserTab);
                                        if (imageView4 != null) {
                                            i10 = R.id.optimizePrompt;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(inflate, R.id.optimizePrompt);
                                            if (linearLayout2 != null) {
                                                i10 = R.id.reStyle;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.reStyle);
                                                if (recyclerView != null) {
                                                    i10 = R.id.swOptimizePrompt;
                                                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.find(inflate, R.id.swOptimizePrompt);
                                                    if (switchCompat != null) {
                                                        i10 = R.id.tvAd;
                                                        TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvAd);
                                                        if (textView != null) {
                                                            i10 = R.id.tvMoreStyle;
                                                            TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.tvMoreStyle);
                                                            if (textView2 != null) {
                                                                i10 = R.id.tvRatio;
                                                                TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.tvRatio);
                                                                if (textView3 != null) {
                                                                    i10 = R.id.tvStyle;
                                                                    TextView textView4 = (TextView) ViewFinder.find(inflate, R.id.tvStyle);
                                                                    if (textView4 != null) {
                                                                        i10 = R.id.userTab;
                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.find(inflate, R.id.userTab);
                                                                        if (relativeLayout4 != null) {
                                                                            // Reached only when every lookup succeeded. The root
                                                                            // is cast to LinearLayout, so the top element of the
                                                                            // layout must be one.
                                                                            return new ArtBinding((LinearLayout) inflate, imageView, relativeLayout, editText, relativeLayout2, linearLayout, relativeLayout3, imageView2, imageView3, imageView4, linearLayout2, recyclerView, switchCompat, textView, textView2, textView3, relativeLayout4);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if edPrompt is missing, i10 is R.id.edPrompt and the message ends with the
        // full resource name of that view.
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Puts all three tabs in the same state: a transparent background, a 200 ms fade to half
     * opacity and a white SRC_IN tint on the icon. Nothing changes when the fragment has no
     * activity, because the colours are resolved against it.
     */
    public final void updateTabColors() {
        ArtBinding viewBinding = getViewBinding();
        q_2 activity = j();
        if (activity != null) {
            viewBinding.generateTab.setBackgroundColor(ColorsHolder.ColorResolver.resolve(activity, R.color.transparent));
            viewBinding.generateTab.animate().alpha(0.5f).setDuration(200L).start();
            viewBinding.imvGenerateTab.setColorFilter(ColorsHolder.ColorResolver.resolve(activity, R.color.white), PorterDuff.Mode.SRC_IN);
            viewBinding.discoverTab.setBackgroundColor(ColorsHolder.ColorResolver.resolve(activity, R.color.transparent));
            viewBinding.discoverTab.animate().alpha(0.5f).setDuration(200L).start();
            viewBinding.imvDiscoverTab.setColorFilter(ColorsHolder.ColorResolver.resolve(activity, R.color.white), PorterDuff.Mode.SRC_IN);
            viewBinding.userTab.setBackgroundColor(ColorsHolder.ColorResolver.resolve(activity, R.color.transparent));
            viewBinding.userTab.animate().alpha(0.5f).setDuration(200L).start();
            viewBinding.imvUserTab.setColorFilter(ColorsHolder.ColorResolver.resolve(activity, R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * The art tab was chosen. The tabs switch by hide/show, so R() does not run again: a prompt left
     * in AppGlobals.pendingMessage meanwhile is taken up here, once, as R() does.
     */
    public final void onSelected() {
        // Read once into a local, so the null check, the length check and setText all see the same
        // value.
        CharSequence pending = AppGlobals.pendingMessage;
        // The binding check lets this run before the view exists. An empty string counts as no
        // message, which is why the field is reset to "" rather than to null.
        if (getViewBinding() != null && pending != null && pending.length() != 0) {
            getViewBinding().edPrompt.setText(pending);
            AppGlobals.pendingMessage = "";
        }
    }

    /**
     * Shows the hint at hintIndex and schedules hintRefresh. With three hints, successive calls
     * show indexes 0, 1, 2, 2 and so on, because the index stops at the last position.
     */
    public final void rotatePromptHint() {
        if (this.promptHints.isEmpty()) {
            return;
        }
        EditText edPrompt = getViewBinding().edPrompt;
        edPrompt.setHint(this.promptHints.get(this.hintIndex));
        if (this.hintIndex != ViewFinder.getLastIndex(this.promptHints)) {
            this.hintIndex++;
        }
        // The single DeferredRefreshRunnable is posted on the prompt field every time a hint is
        // shown, 5000 ms later. A field that is no longer attached never runs it.
        edPrompt.removeCallbacks(this.hintRefresh);
        edPrompt.postDelayed(this.hintRefresh, 5000L);
    }

    public final void updateRatioLabel() {
        // The localized ratio string is joined to " %d:%d" before formatting. A 16:9 ratio
        // therefore gives that string plus " 16:9"; only the width and height are used.
        getViewBinding().tvRatio.setText(String.format(A(R.string.ratio) + " %d:%d", Arrays.copyOf(new Object[]{Integer.valueOf(this.aspectRatio.getWidth()), Integer.valueOf(this.aspectRatio.getHeight())}, 2)));
    }

    @Override
    public final void R() {
        this.Z = true;
        // Same hand-off as onSelected: a non-empty pendingMessage fills the prompt field and is
        // then reset, so it is used only once.
        CharSequence charSequence = AppGlobals.pendingMessage;
        if (charSequence != null && charSequence.length() != 0) {
            getViewBinding().edPrompt.setText(AppGlobals.pendingMessage);
            AppGlobals.pendingMessage = "";
        }
    }

    @Override
    public final void setupListeners() {
        try {
            // Style list JSON from remote config. An empty string gives an empty list; otherwise
            // its "image" array is read.
            String styleJson = RemoteConfigManager.styleArtUmagic;
            int length = styleJson.length();
            int i10 = 0;
            ArrayList<IconEntry> list;
            if (length == 0) {
                list = new ArrayList<>();
            } else {
                list = new ArrayList<>();
                // Each element must have string values for styleId and iconUrl, and the icon URL
                // is formed by prefixing a fixed base to iconUrl. A missing key or malformed JSON
                // throws a JSONException.
                JSONArray jsonArray = new JSONObject(styleJson).getJSONArray("image");
                int count = jsonArray.length();
                for (; i10 < count; i10++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i10);
                    String styleId = jsonObject.getString("styleId");
                    String iconUrl = "https://styles.example/" + jsonObject.getString("iconUrl");
                    list.add(new IconEntry(styleId, iconUrl));
                }
            }
            this.styleAdapter.setItems(list);
        } catch (Throwable throwable) {
            // Any failure, including the checked JSONException, propagates unchanged instead of
            // being caught here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void setupViews() {
        // Logged each time the views are set up.
        Analytics.logEvent("art_open");
        Context context = m();
        if (context != null) {
            // Whenever a context is present, a new AdManager replaces any earlier one in the
            // shared AdHolder slot. It is told to load only when the rewardGenArt flag is on.
            AdHolder.adManager = new AdManager(context, RemoteConfigManager.adIdConfig.rewardGenArt);
            if (RemoteConfigManager.rewardGenArt) {
                AdManager adManager = AdHolder.adManager;
                if (adManager != null) {
                    adManager.load(new EmptyDownloadListener());
                }
            }
        }
        final ArtBinding viewBinding = getViewBinding();
        TextView textView = viewBinding.tvAd;
        // 0 and 8 are View.VISIBLE and View.GONE, so the ad label shows only when FeatureGate is
        // enabled.
        textView.setVisibility(FeatureGate.isEnabled() ? 0 : 8);
        viewBinding.generate.setOnClickListener(new ArtGenerateClickListener(this, 0));
        viewBinding.clearPrompt.setOnClickListener(new ClearPromptClickListener(viewBinding));
        viewBinding.tvRatio.setOnClickListener(new ArtRatioOrPromptClickListener(this, 0));
        viewBinding.tvMoreStyle.setOnClickListener(new ArtStyleClickListener(this, 0));
        viewBinding.generatePrompt.setOnClickListener(new ArtPromptClickListener(this, 1));
        viewBinding.optimizePrompt.setOnClickListener(new TaskAdminClickListener(viewBinding, 1));
        viewBinding.generateTab.setOnClickListener(new ArtFragmentClickListener(this, viewBinding));
        viewBinding.discoverTab.setOnClickListener(new ArtOptionClickListener(this, viewBinding, 0));
        viewBinding.userTab.setOnClickListener(new ViewClickAction(this, viewBinding, 0));
        // Two spans with orientation 0, which is RecyclerView.HORIZONTAL, so the styles scroll
        // sideways in two rows.
        getViewBinding().reStyle.setLayoutManager(new GridLayoutManager(m(), 2, 0));
        getViewBinding().reStyle.setAdapter(this.styleAdapter);
        // A tap on a style reaches StyleClickListener with the entry and its position.
        this.styleAdapter.onItemClickListener = new StyleClickListener(this);
        // Shows the starting ratio before the user changes anything.
        updateRatioLabel();
        getViewBinding().edPrompt.addTextChangedListener(new PromptTextWatcher(this));
        Analytics.logEvent("art_generate_prompt");
        // Asks the chat API for prompt ideas using a fixed instruction that embeds the saved
        // default_language_app value, or "en" when it is unset. PromptCallback handles the reply.
        new ChatApi().getAnswer("B\u1ea1n l\u00e0 1 nh\u00e0 t\u01b0 v\u1ea5n t\u1ea1o ra prompt ngh\u1ec7 thu\u1eadt chuy\u00ean nghi\u1ec7p,h\u00e3y t\u1ea1o 5 prompt \u0111\u1ec3 t\u1ea1o \u1ea3nh. y\u00eau c\u1ea7u prompt t\u1ea7m 100 k\u00ed t\u1ef1 v\u00e0 l\u00e0 prompt c\u00f3 m\u00e3 ng\u00f4n ng\u1eef l\u00e0 \"" + Prefs.getString("default_language_app", "en") + "\". Tr\u1ea3 v\u1ec1 v\u1ec1 json v\u1edbi \u0111\u1ecbnh d\u1ea1ng [\\\"String\\\", \\\"String\\\", \\\"String\\\", \\\"String\\\", \\\"String\\\"]. Ch\u1ec9 tr\u1ea3 v\u1ec1 json", null, new PromptCallback(this));
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
    }
}
