/*
 * Runs the art generation screen. setupListeners reads prompt, style, ratio and optimize flag from
 * the launching intent, preloads an ad through MainConstants and sends a prompt request to
 * ChatApi. generateArt submits a prompt to ArtGenerator and turns the returned URLs into RENDERING
 * items for resultAdapter, shown in a two-column grid. An opened item is previewed in a pager over
 * a mask, which onBackPressed animates closed. Saving downloads the selected image into
 * DCIM/Camera on a worker thread; selectedIndex is shared by the permission result, the save error
 * path and resetRenderingItem, and generator and download callbacks hand UI work back to the main
 * thread.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import kotlin.jvm.internal.Intrinsics;

import ai.CollectionUtils;

import android.animation.ValueAnimator;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.text.UiRunnable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;

import bh.DownloadRunnable;
import permissions.OverlayPermissionChecker;

import com.airbnb.lottie.LottieAnimationView;
import com.solvalor.ai.chat.bot.aichatx.R;

import job.CoroutineScopes;

import ads.AdsInitializer;
import ads.MainConstants;

import views.ViewFinder;

import app.binding.GenerateArtBinding;

import app.executor.ActionRunnable;
import app.executor.CallbackRunnable;

import gl.MainDispatchers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import features.FeatureGate;

import li.DialogCallback;

import mi.LambdaBase;

import app.startup.RemoteConfigManager;

import oc.ActivityRunnable;

import app.api.ChatApi;

import coroutines.CoroutineLauncher;

import app.dialog.ErrorDialogCoroutine;

import app.ui.listeners.ActivityClickListener;

import app.art.actions.ActivitySizeAnimator;
import app.art.actions.ArtClickHandler;
import app.art.actions.EnhanceClickHandler;
import app.art.actions.GptPromptCallback;
import app.art.actions.RetryCallback;
import app.art.actions.RevealAnimationListener;
import app.art.actions.SaveClickHandler;
import app.art.actions.ToolbarClickListener;

import tf.PreviewAdapter;
import tf.ResultAdapter;

import app.model2.ArtItem;

import umagic.ai.aiart.retrofit.TokenUtils;

import v1.ViewBindingBase;

import app.base.BaseViewBindingActivity;

import net.syrovio.ArtGenerator;

import app.callbacks.ResultCallback;

import kotlin.Unit;

public final class GenerateArtActivity extends BaseViewBindingActivity<GenerateArtBinding> {
    public static final GenerateArtActivity.Companion COMPANION = new GenerateArtActivity.Companion();
    public static boolean isFirstLaunch = true;
    public boolean isGenerating;
    /**
     * Position in resultAdapter of the item being saved, with -1 meaning none;
     * onRequestPermissionsResult and resetRenderingItem index the adapter with it, so it must hold
     * a valid position before either runs.
     */
    public int selectedIndex = -1;
    public int pendingIndex = -1;
    public String originalPrompt = "";
    public boolean isPreviewOpen;
    /**
     * onBackPressed uses these as the target width (X) and height (Y) that the collapsing preview
     * animates to, not as pivot points.
     */
    public float previewPivotX;
    public float previewPivotY;
    /**
     * Translation that the preview image slides back to when onBackPressed closes it.
     */
    public float previewTranslateX;
    public float previewTranslateY;
    /**
     * Chooses the chat request built in setupListeners: true asks for a rewritten image prompt,
     * false for a plain English translation; the intent extra overrides this default.
     */
    public boolean optimizePrompt = true;
    public String prompt;
    public String styleId;
    /**
     * Ratio choice passed to ArtGenerator; it is 1 both from the constructor and when the intent
     * has no KEY_RATIO_ID extra.
     */
    public int ratioId;
    /**
     * Created and preloaded in setupListeners; while it is null, a back press with no open preview
     * does nothing.
     */
    public MainConstants adLoader;
    public ImageView previewImage;
    public ResultAdapter resultAdapter;
    public PreviewAdapter previewAdapter;

    public GenerateArtActivity() {
        this.ratioId = 1;
        this.resultAdapter = new ResultAdapter();
        this.previewAdapter = new PreviewAdapter();
    }

    /**
     * Clears the saving flag of the item at selectedIndex, refreshes that row and only then sets
     * selectedIndex to -1, so it must run while selectedIndex still holds a valid position; the
     * save error coroutine calls it after showing its dialog.
     */
    public static final void resetRenderingItem(GenerateArtActivity activity) {
        ((ArtItem) activity.resultAdapter.getItems().get(activity.selectedIndex)).saving = false;
        activity.resultAdapter.notifyItem(activity.selectedIndex);
        activity.selectedIndex = -1;
    }

    public final void generateArt(String prompt) {
        // UI work is posted before the request starts; the generator callbacks below are not
        // assumed to run on the main thread, so they pass UI changes through runOnUiThread or a
        // main-dispatcher coroutine.
        this.runOnUiThread(new ActionRunnable(this, prompt, 3));

        try {
            Analytics.logEvent("gen_art_start");
            // A fresh random task id per request, passed both as-is and through
            // TokenUtils.paramsToken, so the token is built from the same id.
            String taskId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(taskId, "toString(...)");
            ArtGenerator.generateArt(TokenUtils.INSTANCE.paramsToken(taskId), taskId, prompt, this.styleId, this.ratioId, new ResultCallback() {
                @Override
                public final void onSuccess(Object value) {
                    // The success value is read as a list of image URL strings, each wrapped as an
                    // ArtItem in RENDERING state. A null value skips the items and the readiness
                    // check but still posts the UI runnable and logs success.
                    List result = (List) value;
                    if (result != null) {
                        ArrayList<ArtItem> arts = new ArrayList<>();

                        for (String art : (List<String>) result) {
                            arts.add(new ArtItem(ArtItem.Status.RENDERING, art));
                        }

                        // The new items go to the UI thread first; ArtGenerator then checks
                        // readiness of one item's URL, with RetryCallback holding the whole list.
                        GenerateArtActivity.this.runOnUiThread(new CallbackRunnable(GenerateArtActivity.this, arts, 2));
                        ArtGenerator.checkArtReady(((ArtItem) ai.p_2.N(arts)).imageUrl, new RetryCallback(GenerateArtActivity.this, arts));
                    }

                    GenerateArtActivity.this.runOnUiThread(new ActivityRunnable(GenerateArtActivity.this, 2));
                    Analytics.logEvent("gen_art_success");
                }

                @Override
                public final void onError(String errorMessage) {
                    Analytics.logEvent("gen_art_error");
                    // A null error message is only logged; otherwise an error dialog is launched
                    // on the main dispatcher, and closing it finishes the activity through
                    // FinishActivityAction.
                    if (errorMessage != null) {
                        GenerateArtActivity activity = GenerateArtActivity.this;
                        FinishActivityAction finishAction = new FinishActivityAction(activity);
                        CoroutineLauncher.launch(CoroutineScopes.scopeOf(MainDispatchers.main), new ErrorDialogCoroutine(activity, errorMessage, finishAction, null));
                    }

                }
            });
        } catch (UnsatisfiedLinkError error) {
            // Raised when ArtGenerator's native code cannot be linked on this device; the user
            // gets the not_support_in_device message, and dismissing it finishes the screen as the
            // onError path does.
            Analytics.logEvent("gen_art_error");
            String message = this.getString(R.string.not_support_in_device);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            // Local callback with the same effect as FinishActivityAction: invoking it finishes
            // this activity and returns Unit.
            final class ActivityFinisher extends LambdaBase implements DialogCallback {
                public ActivityFinisher() {
                    super(0);
                }

                @Override
                public final Object invoke() {
                    GenerateArtActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }
            ActivityFinisher finisher = new ActivityFinisher();
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(MainDispatchers.main), new ErrorDialogCoroutine(this, message, finisher, null));
        }

    }

    public final void saveArtToGallery(final ArtItem artItem) {
        // Only items not in RENDERING state are saved; for a RENDERING item the method returns
        // without doing anything.
        if (artItem.status != ArtItem.Status.RENDERING) {
            // The target folder is DCIM/Camera under the external storage root, and mkdir creates
            // just the Camera level when it is missing.
            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File outDir = new File(filePath + "/DCIM/Camera/");
            if (!outDir.exists()) {
                outDir.mkdir();
            }

            // One millisecond timestamp feeds both the MM_dd_yyyy day text and the suffix, giving
            // MSC_<day>_<millis>.png, so two saves share a name only within the same millisecond.
            long time = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("MM_dd_yyyy");
            String dateText = sdf.format(new Date(time));
            String imgName = "MSC_" + dateText + "_" + time + ".png";
            final File imageFile = new File(outDir, imgName);
            String imageUrl = artItem.imageUrl;
            // On success it logs and launches SaveGalleryLambda on the main dispatcher with the
            // written file; on failure it launches SaveGalleryCoroutine, which shows the error and
            // resets the selected item.
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onSuccess(Object result) {
                    Analytics.logEvent("save_art_success");
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(MainDispatchers.main), new SaveGalleryLambda(GenerateArtActivity.this, imageFile, null));
                }

                @Override
                public final void onError(String errorMessage) {
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(MainDispatchers.main), new SaveGalleryCoroutine(errorMessage, GenerateArtActivity.this, null));
                }
            };
            // The download runs on a new plain thread so the UI thread is not blocked; the thread
            // is started and no reference to it is kept.
            DownloadRunnable downloadRunnable = new DownloadRunnable(imageUrl, imageFile, callback);
            Thread downloadThread = new Thread(downloadRunnable);
            downloadThread.start();
        }

    }

    @Override
    public final void onBackPressed() {
        // Back closes an open preview before anything else; only with no preview open does it
        // reach the ad path.
        if (this.isPreviewOpen) {
            // Collapse the opened preview back to its original position and size
            this.isPreviewOpen = false;
            ((GenerateArtBinding) this.getViewBinding()).imvPhotoCrop.setVisibility(View.VISIBLE);
            ((GenerateArtBinding) this.getViewBinding()).maskBg.setVisibility(View.INVISIBLE);
            ((GenerateArtBinding) this.getViewBinding()).pagerPreview.setVisibility(View.INVISIBLE);
            ((GenerateArtBinding) this.getViewBinding()).imvPhotoCrop.setBackgroundColor(0);
            ((GenerateArtBinding) this.getViewBinding()).imvPhotoCrop.animate().translationX(this.previewTranslateX).translationY(this.previewTranslateY).setDuration(200L).start();
            // Size is tweened by a 0 to 100 ValueAnimator whose ActivitySizeAnimator gets the
            // current width and height as start values and previewPivotX and previewPivotY as end
            // values; RevealAnimationListener handles the animation's lifecycle events.
            int fromWidth = ((GenerateArtBinding) this.getViewBinding()).imvPhotoCrop.getWidth();
            int toWidth = (int) this.previewPivotX;
            int fromHeight = ((GenerateArtBinding) this.getViewBinding()).imvPhotoCrop.getHeight();
            int toHeight = (int) this.previewPivotY;
            ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{0, 100});
            valueAnimator.setDuration(200L);
            valueAnimator.addUpdateListener(new ActivitySizeAnimator(fromWidth, toWidth, fromHeight, toHeight, this));
            valueAnimator.addListener(new RevealAnimationListener(this));
            valueAnimator.start();
        } else if (this.adLoader != null) {
            MainConstants loader = this.adLoader;
            loader.show(this, new AdsInitializer.InitListener() {
                @Override
                public final void onInitFailed() {
                    GenerateArtActivity.this.finish();
                }

                @Override
                public final void onInitialized() {
                    GenerateArtActivity.this.finish();
                }
            });
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A save starts only for request code 838 with OverlayPermissionChecker reporting the
        // permission; the selected item is marked saving and its row refreshed before the download
        // is started, and any other result does nothing here.
        if (requestCode == 838 && OverlayPermissionChecker.hasPermission(this)) {
            ((ArtItem) this.resultAdapter.getItems().get(this.selectedIndex)).saving = true;
            this.resultAdapter.notifyItem(this.selectedIndex);
            Object item = this.resultAdapter.getItems().get(this.selectedIndex);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            this.saveArtToGallery((ArtItem) item);
        }

    }

    @Override
    public final void setupListeners() {
        // The ad uses the remote-config unit id and is preloaded with a listener that ignores the
        // outcome, so onBackPressed can show it later.
        this.adLoader = new MainConstants(this, RemoteConfigManager.adIdConfig.interBackArt);
        this.adLoader.load(new NoOpResultCallback());
        // Missing ratio and optimize extras fall back to 1 and true, while a missing prompt or
        // style stays null.
        this.prompt = this.getIntent().getStringExtra("KEY_PROMPT_NAME");
        this.styleId = this.getIntent().getStringExtra("KEY_STYLE_ID");
        this.ratioId = this.getIntent().getIntExtra("KEY_RATIO_ID", 1);
        this.optimizePrompt = this.getIntent().getBooleanExtra("KEY_OPTIMIZE_PROMPT", true);
        ((GenerateArtBinding) this.getViewBinding()).tvPrompt.setText((CharSequence) this.prompt);
        Analytics.logEvent("gen_art_get_prompt_gpt");
        this.runOnUiThread(new UiRunnable(this, 1));
        ChatApi chatApi = new ChatApi();
        ((GenerateArtBinding) this.getViewBinding()).tvPrompt.setVisibility(View.INVISIBLE);
        // Ask the chat API to turn the entered text into an English image prompt
        String text;
        // Both request texts ask the model to reply with only JSON of the form {"prompt":
        // "String"}. With optimizePrompt the Vietnamese instruction asks the model to act as a
        // prompt writer for the described image and appends the style id; a null prompt or style
        // is appended as the text null.
        if (this.optimizePrompt) {
            StringBuilder builder = new StringBuilder();
            builder.append("Bây giờ bạn sẽ đóng vai trò tạo prompt. Tôi sẽ mô tả một hình ảnh cho bạn và bạn sẽ tạo một prompt có thể được sử dụng để tạo hình ảnh. Hình ảnh tôi muốn tạo là (").append(this.prompt).append(", ").append(this.styleId);
            builder.append(") bằng tiếng anh. trả về về json với định dạng {\"prompt\": \"String\"}. Chỉ trả về json");
            text = builder.toString();
        } else {
            text = "Translate \"" + this.prompt + "\" into English. returns json with format {\"prompt\": \"String\"}. Returns only json";
        }

        String question = text;
        // The second argument is null, and the answer is delivered to GptPromptCallback, which
        // holds this activity.
        chatApi.getAnswer(question, null, new GptPromptCallback(this));
    }

    @Override
    public final void setupViews() {
        Analytics.logEvent("gen_art_open");
        GenerateArtBinding binding = (GenerateArtBinding) this.getViewBinding();
        // Back and see-more get listeners bound to this activity; the ad label is visible only
        // while FeatureGate is enabled.
        binding.back.setOnClickListener(new ToolbarClickListener(this, 0));
        binding.seeMore.setOnClickListener(new ActivityClickListener(this, 1));
        View tvAd = ((GenerateArtBinding) this.getViewBinding()).tvAd;
        Intrinsics.checkNotNullExpressionValue(tvAd, "tvAd");
        tvAd.setVisibility(!FeatureGate.isEnabled() ? View.GONE : View.VISIBLE);
        binding = (GenerateArtBinding) this.getViewBinding();
        // Results use a two-column grid; orientation 1 is RecyclerView.VERTICAL and the layout is
        // not reversed.
        binding.reArt.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        ResultAdapter adapter = this.resultAdapter;
        // Click, enhance and save handlers are set on the adapter before it is attached to the
        // list, each holding this activity.
        adapter.onArtClick = new ArtClickHandler(this);
        adapter.onEnhanceClick = new EnhanceClickHandler(this);
        adapter.onSaveClick = new SaveClickHandler(this);
        binding.reArt.setAdapter(adapter);
        ((GenerateArtBinding) this.getViewBinding()).pagerPreview.setAdapter(this.previewAdapter);
    }

    @Override
    public final GenerateArtBinding createBinding() {
        // Inflates without a parent, then resolves each required view in a fixed order; the first
        // missing id throws a NullPointerException naming its resource, so a layout that drops or
        // renames any of these ids fails here when the screen starts.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_generate_art, null, false);
        String id = null;
        int viewId = R.id.back;
        View view = ViewFinder.findViewById(rootView, R.id.back);
        if (view == null) {
            id = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        } else {
            ImageView back = (ImageView) view;
            viewId = R.id.imvPhotoCrop;
            view = ViewFinder.findViewById(rootView, R.id.imvPhotoCrop);
            if (view == null) {
                id = rootView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(id));
            } else {
                ImageView imvPhotoCrop = (ImageView) view;
                viewId = R.id.loading;
                view = ViewFinder.findViewById(rootView, R.id.loading);
                if (view == null) {
                    id = rootView.getResources().getResourceName(viewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(id));
                } else {
                    ProgressBar loading = (ProgressBar) view;
                    viewId = R.id.maskBg;
                    view = ViewFinder.findViewById(rootView, R.id.maskBg);
                    if (view == null) {
                        id = rootView.getResources().getResourceName(viewId);
                        throw new NullPointerException("Missing required view with ID: ".concat(id));
                    } else {
                        View maskBg = view;
                        viewId = R.id.pagerPreview;
                        view = ViewFinder.findViewById(rootView, R.id.pagerPreview);
                        if (view == null) {
                            id = rootView.getResources().getResourceName(viewId);
                            throw new NullPointerException("Missing required view with ID: ".concat(id));
                        } else {
                            ViewPager2 pagerPreview = (ViewPager2) view;
                            viewId = R.id.reArt;
                            view = ViewFinder.findViewById(rootView, R.id.reArt);
                            if (view == null) {
                                id = rootView.getResources().getResourceName(viewId);
                                throw new NullPointerException("Missing required view with ID: ".concat(id));
                            } else {
                                RecyclerView reArt = (RecyclerView) view;
                                viewId = R.id.seeMore;
                                view = ViewFinder.findViewById(rootView, R.id.seeMore);
                                if (view == null) {
                                    id = rootView.getResources().getResourceName(viewId);
                                    throw new NullPointerException("Missing required view with ID: ".concat(id));
                                } else {
                                    TextView seeMore = (TextView) view;
                                    viewId = R.id.swipeTutorial;
                                    view = ViewFinder.findViewById(rootView, R.id.swipeTutorial);
                                    if (view == null) {
                                        id = rootView.getResources().getResourceName(viewId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(id));
                                    } else {
                                        LottieAnimationView swipeTutorial = (LottieAnimationView) view;
                                        viewId = R.id.tvAd;
                                        view = ViewFinder.findViewById(rootView, R.id.tvAd);
                                        if (view == null) {
                                            id = rootView.getResources().getResourceName(viewId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(id));
                                        } else {
                                            TextView tvAd = (TextView) view;
                                            viewId = R.id.tvPrompt;
                                            view = ViewFinder.findViewById(rootView, R.id.tvPrompt);
                                            if (view == null) {
                                                id = rootView.getResources().getResourceName(viewId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(id));
                                            } else {
                                                TextView tvPrompt = (TextView) view;
                                                // The layout root is cast straight to
                                                // RelativeLayout, so the root element must stay of
                                                // that type.
                                                return new GenerateArtBinding((RelativeLayout) rootView, back, imvPhotoCrop, loading, maskBg, pagerPreview, reArt, seeMore, swipeTutorial, tvAd, tvPrompt);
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

    public static final class Companion {
    }
}
