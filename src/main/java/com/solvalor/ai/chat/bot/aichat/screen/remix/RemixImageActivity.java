/*
 * Runs a remix of one source picture through a remote image API and lets the user restyle it from
 * a horizontal strip of styles. setupViews reads the file name and starting style from the intent,
 * wires the buttons and the strip, asks for the style list and starts the first remix. startRemix
 * reorders the strip so the current style comes first, picks a ratio code from the static
 * sourceBitmap's shape, stores the request settings in static fields of RemixImageApi and sends
 * the request on a new thread. A successful result goes through checkRemixResult to ArtGenerator,
 * and handleActionClick changes styleId and calls startRemix again.
 */
package com.solvalor.ai.chat.bot.aichat.screen.remix;

import kotlin.jvm.internal.Intrinsics;

import ads.AdManager;

import ai.CollectionUtils;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.chat.TaskAdminClickListener;
import app.art.actions.ViewClickAction;
import app.base.BaseViewBindingActivity;
import app.binding.ActivityBinding;
import app.bridge.ImageRequestTask;
import app.home.HomeMenuClickListener;
import app.remix.style.StyleRemixAdapter;
import app.startup.RemoteConfigManager;

import analytics.Analytics;

import text.StringUtils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvalor.ai.chat.bot.aichatx.R;

import kotlin.coroutines.Continuation;

import model.RemixStyleItem;

import views.ViewFinder;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;

import dispatch.MainDispatcherHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import features.FeatureGate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import job.CoroutineScopes;
import job.Dispatchers;

import kotlin.jvm.functions.Function2;

import data.DeferredValue;

import net.syrovio.ArtGenerator;
import net.syrovio.RemixImageApi;

import coroutines.CoroutineLauncher;

import touch.OnTouchListenerImpl;

import remix.EmptyRemixCallback;
import remix.RemixClickDispatcher;
import remix.RemixFirstStyleClickListener;
import remix.RemixItemsCallback;
import remix.RemixPromptClickListener;
import remix.RemixResultCallback;
import remix.RemixSecondStyleClickListener;
import remix.RemixStyleSelectLambda;

import ui.ViewBindingBase;

import app.callbacks.ResultCallback;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The screen's views come from createBinding, and every method here reaches them through
 * getViewBinding.
 */
public final class RemixImageActivity extends BaseViewBindingActivity<ActivityBinding> {
    public static final Companion Companion = new Companion();

    /**
     * Static, so it is shared by every instance of the screen. startRemix reads only its width and
     * height, to choose the ratio code. When it is null, the ratio code stays "1".
     */
    public static Bitmap sourceBitmap;

    /**
     * Built in setupViews with the reward id from remote config. It is loaded only when
     * RemoteConfigManager.rewardRemix is set.
     */
    public AdManager adManager;

    /**
     * Path of the picture to remix, taken from the KEY_NAME_FILE extra. A missing extra becomes
     * the text "null", because String.valueOf turns a null reference into that word.
     */
    public String fileName = "";

    /**
     * Id of the style used for the next remix. It comes from the intent first, and
     * handleActionClick replaces it. moveStyleToTop uses it to choose the strip's first item.
     */
    public String styleId = "";

    public final StyleRemixAdapter styleAdapter = new StyleRemixAdapter();

    /**
     * Full list of styles. shuffleStyles copies from it without changing it, and handleActionClick
     * draws its random pick from it.
     */
    public final ArrayList<RemixStyleItem> allStyles = new ArrayList<>();

    /**
     * Order shown in the strip. shuffleStyles rebuilds it on every call, and moveStyleToTop
     * reorders it in place.
     */
    public ArrayList<RemixStyleItem> shuffledStyles = new ArrayList<>();

    public final ArrayList<String> resultUrls = new ArrayList<>();

    public String lastStyleId = "";

    public boolean isLoading;

    /** The result picture chosen in the preview (saved and enhanced), and whether it was enhanced. */
    public String selectedUrl;

    public boolean enhanced;

    /**
     * Hands the first path to ArtGenerator.checkArtReady, or null when the list itself is null.
     * The whole list still goes to RemixResultCallback together with the activity.
     */
    public static final void checkRemixResult(RemixImageActivity activity, List<String> paths) {
        Objects.requireNonNull(activity);
        ArtGenerator.checkArtReady(paths != null ? (String) CollectionUtils.first(paths) : null, new RemixResultCallback(activity, paths));
    }

    /**
     * Starts one remix for the current styleId and fileName, and returns as soon as the request
     * thread has started.
     */
    public final void startRemix() {
        // If reordering the strip fails, the error is only logged, so the remix request still goes
        // out.
        try {
            shuffleStyles();
            moveStyleToTop();
        } catch (Throwable e1) {
            Analytics.logException(e1);
        }

        isLoading = false;
        ((ActivityBinding) getViewBinding()).layoutShimmer.d();

        ((ActivityBinding) getViewBinding()).layoutShimmer.c();
        Bitmap sourceBitmap = RemixImageActivity.sourceBitmap;

        // Map the source image's aspect ratio to the ratio code the API expects
        String ratioValue = "1";
        // The width is cast to float before dividing, so the division is not integer division.
        // Both sides of each test pass through formatRatio, so the float == compares two values
        // rounded the same way. Example: 1080x1920 gives 0.5625, which rounds to 0.56 and equals
        // formatRatio(0.5625), so the code is "4". A 1000x500 picture gives 2.0, which matches no
        // branch and falls back to "1".
        if (sourceBitmap != null) {
            float ratio = formatRatio((float) sourceBitmap.getWidth() / sourceBitmap.getHeight());
            if ((ratio == formatRatio(0.5625F) ? 1 : 0) != 0) {
                ratioValue = "4";
            } else if ((ratio == formatRatio(0.8F) ? 1 : 0) != 0) {
                ratioValue = "2";
            } else if ((ratio == formatRatio(1.7777778F) ? 1 : 0) != 0) {
                ratioValue = "5";
            } else if ((ratio == formatRatio(0.75F) ? 1 : 0) != 0) {
                ratioValue = "6";
            } else if ((ratio == formatRatio(1.25F) ? 1 : 0) != 0) {
                ratioValue = "9";
            } else if ((ratio == formatRatio(1.3333334F) ? 1 : 0) != 0) {
                ratioValue = "3";
            } else if ((ratio == formatRatio(0.6666667F) ? 1 : 0) != 0) {
                ratioValue = "8";
            } else if ((ratio == formatRatio(1.5F) ? 1 : 0) != 0) {
                ratioValue = "7";
            } else {
                ratioValue = "1";
            }
        }

        String currentStyleId = styleId;
        String imagePath = fileName;
        TokenProvider tokenProvider = new TokenProvider();
        // Reports the outcome of the request started below. Success goes on to checkRemixResult.
        // An error only hides the shimmer, and the strip and styleId stay as they were.
        ResultCallback<List<String>> callback = new ResultCallback<List<String>>() {
            @Override
            public void onError(String s) {
                // A failed remix ends the loading shimmer, so the screen does not wait forever.
                runOnUiThread(() -> getViewBinding().layoutShimmer.hideShimmer());
            }

            @Override
            public void onSuccess(List<String> paths) {
                // RemixImageActivity.this is needed because this here refers to the anonymous
                // callback.
                checkRemixResult(RemixImageActivity.this, paths);
            }
        };

        Log.i("RemixImageApi", "remix: " + currentStyleId + " :10");
        // These settings live in static fields of RemixImageApi, so every caller shares them. They
        // are written before the request thread starts. The strength is always "10".
        RemixImageApi.styleId = currentStyleId;
        RemixImageApi.strength = "10";
        RemixImageApi.ratio = ratioValue;
        System.currentTimeMillis();
        // Each request gets a new TokenProvider to supply its credentials.
        RemixImageApi.session = tokenProvider;
        RemixImageApi.listCallback = callback;
        // The request runs on a new thread, so startRemix returns without waiting for a result.
        new Thread(new ImageRequestTask(imagePath, callback, 3)).start();
    }

    /**
     * Moves the first item whose styleId equals the current one to the front of the strip list.
     * Intrinsics.areEqual also treats two nulls as equal. Example: with [A, B, C] and styleId C,
     * the list becomes [C, A, B]. When nothing matches, the list stays as it was and the adapter
     * is not told.
     */
    public final void moveStyleToTop() {
        Iterator<RemixStyleItem> iterator = shuffledStyles.iterator();
        Object item = null;
        boolean found = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((RemixStyleItem) next).styleId, styleId)) {
                item = next;
                found = true;
                break;
            }
        }

        RemixStyleItem selectedStyle = found ? (RemixStyleItem) item : null;

        if (selectedStyle != null) {
            // The item is removed before it is inserted at index 0, so it is never in the list
            // twice.
            shuffledStyles.remove(selectedStyle);
            shuffledStyles.add(0, selectedStyle);
            styleAdapter.e();
        }
    }

    /**
     * Replaces the strip list with a new random ordering of allStyles. If allStyles is empty, the
     * result is an empty list. The list is passed to the adapter, and the strip scrolled back to
     * the start, from the coroutine launched at the end, not inline.
     */
    public final void shuffleStyles() {
        shuffledStyles.clear();
        shuffledStyles.addAll(allStyles);
        Collections.shuffle(shuffledStyles);
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        @DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity$randomStyle$1", f = "RemixImageActivity.kt", l = {}, m = "invokeSuspend")
        final class ApplyShuffledStyles extends SuspendLambda implements Function2 {

            public ApplyShuffledStyles(Continuation<? super ApplyShuffledStyles> continuation) {
                super(continuation);
            }

            @Override
            public final Continuation create(Continuation continuation) {
                return new ApplyShuffledStyles(continuation);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                ApplyShuffledStyles next = new ApplyShuffledStyles((Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Analytics.throwOnFailure(obj);
                RemixImageActivity activity = RemixImageActivity.this;
                activity.styleAdapter.setItems(activity.shuffledStyles);
                ((ActivityBinding) RemixImageActivity.this.getViewBinding()).reStyle.i0(0);
                return Unit.INSTANCE;
            }
        }
        // The coroutine runs on a scope made from MainDispatcherHolder's dispatcher.
        CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new ApplyShuffledStyles(null));
    }

    /**
     * Hides all four mask views with the value 4, which is View.INVISIBLE. That value keeps the
     * space they take up in the layout, unlike GONE.
     */
    public final void hideViews() {
        ActivityBinding binding = (ActivityBinding) getViewBinding();
        binding.mask1.setVisibility(4);
        binding.mask2.setVisibility(4);
        binding.mask3.setVisibility(4);
        binding.mask4.setVisibility(4);
    }

    /**
     * Rounds to at most two decimals and parses the text back. The text is formatted with US
     * symbols, so it has Latin digits and a dot; any comma is still turned into a dot, since
     * Float.parseFloat only accepts a dot. Example: 1.7777778 becomes 1.78.
     */
    public final float formatRatio(float value) {
        // The "#.##" pattern drops trailing zeros, so 1.5 stays "1.5" and 1.0 becomes "1"; both
        // parse back to the same floats.
        String formatted = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Float.valueOf(value)).toString();
        return Float.parseFloat(StringUtils.replace(formatted, ",", "."));
    }

    /**
     * Sets up the screen in a fixed order: ads, click handlers, intent extras, the style strip,
     * the request for the style list, and then the first remix. startRemix runs at once, whether
     * or not the style list has arrived yet, and shuffling an empty list gives an empty strip.
     */
    @Override
    public final void setupViews() {
        AdManager adManager = new AdManager(this, RemoteConfigManager.adIdConfig.rewardRemix);
        this.adManager = adManager;
        // When the flag is off, the ad manager is still created but nothing is loaded.
        if (RemoteConfigManager.rewardRemix) {
            adManager.load(new EmptyRemixCallback());
        }

        ((ActivityBinding) getViewBinding()).flipOrigin.setOnTouchListener(new OnTouchListenerImpl(this, 1));
        ActivityBinding binding = (ActivityBinding) getViewBinding();
        binding.enhance.setOnClickListener(new TaskAdminClickListener(this, 2));
        binding.imvCancelChat.setOnClickListener(new RemixClickDispatcher(this, 0));
        binding.imvSave.setOnClickListener(new HomeMenuClickListener(this, 1));
        binding.imv1.setOnClickListener(new ViewClickAction(binding, this, 1));
        binding.imv2.setOnClickListener(new RemixFirstStyleClickListener(binding, this));
        binding.imv3.setOnClickListener(new RemixSecondStyleClickListener(binding, this));
        binding.imv4.setOnClickListener(new RemixPromptClickListener(binding, this, 0));
        fileName = String.valueOf(getIntent().getStringExtra("KEY_NAME_FILE"));
        styleId = String.valueOf(getIntent().getStringExtra("KEY_STYLE_ID"));

        ActivityBinding activityBinding = (ActivityBinding) getViewBinding();
        activityBinding.reStyle.setLayoutManager(new LinearLayoutManager(0));
        activityBinding.reStyle.setAdapter(styleAdapter);
        // A tap on a style in the strip is handled by RemixStyleSelectLambda, which receives this
        // activity.
        styleAdapter.onItemClickListener = new RemixStyleSelectLambda(this);
        // The style list is requested from DeferredValue, and RemixItemsCallback receives the
        // result with this activity.
        new DeferredValue().load(new RemixItemsCallback(this));
        startRemix();
    }

    @Override
    public final ActivityBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_remix_image, null, false);
        int i = R.id.enhance;
        CardView cardView = (CardView) ViewFinder.findViewById(inflate, R.id.enhance);
        if (cardView != null) {
            i = R.id.flipOrigin;
            CardView cardView2 = (CardView) ViewFinder.findViewById(inflate, R.id.flipOrigin);
            if (cardView2 != null) {
                i = R.id.head;
                if (((RelativeLayout) ViewFinder.findViewById(inflate, R.id.head)) != null) {
                    i = R.id.imv;
                    ImageView imageView = (ImageView) ViewFinder.findViewById(inflate, R.id.imv);
                    if (imageView != null) {
                        i = R.id.imv1;
                        ImageView imageView2 = (ImageView) ViewFinder.findViewById(inflate, R.id.imv1);
                        if (imageView2 != null) {
                            i = R.id.imv2;
                            ImageView imageView3 = (ImageView) ViewFinder.findViewById(inflate, R.id.imv2);
                            if (imageView3 != null) {
                                i = R.id.imv3;
                                ImageView imageView4 = (ImageView) ViewFinder.findViewById(inflate, R.id.imv3);
                                if (imageView4 != null) {
                                    i = R.id.imv4;
                                    ImageView imageView5 = (ImageView) ViewFinder.findViewById(inflate, R.id.imv4);
                                    if (imageView5 != null) {
                                        i = R.id.imvCancelChat;
                                        ImageView imageView6 = (ImageView) ViewFinder.findViewById(inflate, R.id.imvCancelChat);
                                        if (imageView6 != null) {
                                            i = R.id.imvEnhance;
                                            ImageView imageView7 = (ImageView) ViewFinder.findViewById(inflate, R.id.imvEnhance);
                                            if (imageView7 != null) {
                                                i = R.id.imvRandom;
                                                ImageView imageView8 = (ImageView) ViewFinder.findViewById(inflate, R.id.imvRandom);
                                                if (imageView8 != null) {
                                                    i = R.id.imvSave;
                                                    ImageView imageView9 = (ImageView) ViewFinder.findViewById(inflate, R.id.imvSave);
                                                    if (imageView9 != null) {
                                                        i = R.id.layoutShimmer;
                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.findViewById(inflate, R.id.layoutShimmer);
                                                        if (shimmerFrameLayout != null) {
                                                            i = R.id.lock2;
                                                            ImageView imageView10 = (ImageView) ViewFinder.findViewById(inflate, R.id.lock2);
                                                            if (imageView10 != null) {
                                                                i = R.id.lock3;
                                                                ImageView imageView11 = (ImageView) ViewFinder.findViewById(inflate, R.id.lock3);
                                                                if (imageView11 != null) {
                                                                    i = R.id.lock4;
                                                                    ImageView imageView12 = (ImageView) ViewFinder.findViewById(inflate, R.id.lock4);
                                                                    if (imageView12 != null) {
                                                                        i = R.id.mask1;
                                                                        View findViewById = ViewFinder.findViewById(inflate, R.id.mask1);
                                                                        if (findViewById != null) {
                                                                            i = R.id.mask2;
                                                                            View findViewById2 = ViewFinder.findViewById(inflate, R.id.mask2);
                                                                            if (findViewById2 != null) {
                                                                                i = R.id.mask3;
                                                                                View findViewById3 = ViewFinder.findViewById(inflate, R.id.mask3);
                                                                                if (findViewById3 != null) {
                                                                                    i = R.id.mask4;
                                                                                    View findViewById4 = ViewFinder.findViewById(inflate, R.id.mask4);
                                                                                    if (findViewById4 != null) {
                                                                                        i = R.id.reStyle;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(inflate, R.id.reStyle);
                                                                                        if (recyclerView != null) {
                                                                                            return new ActivityBinding((LinearLayout) inflate, cardView, cardView2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, shimmerFrameLayout, imageView10, imageView11, imageView12, findViewById, findViewById2, findViewById3, findViewById4, recyclerView);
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
                    }
                }
            }
        }
        // Only reached when a lookup failed; i then holds the id of that view, turned here into
        // its resource name for the message.
        String id = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    /** Shows the loaded styles in the strip: shuffled, the chosen one first. */
    public final void showStyles() {
        shuffleStyles();
        moveStyleToTop();
    }

    /**
     * The random button: remixes the picture again in a style picked at random among those the
     * user may use (premium styles only for premium users), other than the current one.
     */
    public final void handleActionClick() {
        ArrayList<RemixStyleItem> usable = new ArrayList<>();
        for (RemixStyleItem item : allStyles) {
            // A style is kept when it is not premium, or when FeatureGate.requiresPremium()
            // returns false, and only if its id differs from the current one. Example: with A
            // current, B free and C premium while the gate requires premium, only B is usable, so
            // every click picks B.
            if ((!item.premium || !FeatureGate.requiresPremium()) && !item.styleId.equals(styleId)) {
                usable.add(item);
            }
        }
        // When no other style is usable, the click does nothing and no remix starts.
        if (!usable.isEmpty()) {
            // A new Random is made on each click and picks an index from 0 to size − 1.
            styleId = usable.get(new java.util.Random().nextInt(usable.size())).styleId;
            startRemix();
        }
    }

    /**
     * Has no members; Companion is its only instance.
     */
    public static final class Companion {
    }
}
