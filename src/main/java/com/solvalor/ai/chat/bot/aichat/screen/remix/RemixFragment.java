/*
 * Remix tab screen: binds the fragment_remix layout, lists style groups, and turns a style tap
 * into a photo pick, an upload and a launch of the remix editor. setupViews installs the click
 * handler, loads or hides the native ad, and starts the style data load. A tap opens a sheet of
 * all styles, may route a premium style to PremiumActivity, or stores selectedStyleId and opens
 * the picker once overlay permission is held. The picker's callback stores selectedBitmap and
 * launches UploadBitmapCoroutine on IO with OpenRemixImageAction and UploadRemixAction, which read
 * that shared state back from this fragment.
 */
package com.solvalor.ai.chat.bot.aichat.screen.remix;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdsInitializer;
import ads.NativeAdLoader;

import analytics.Analytics;

import app.base.BindingFragment;
import app.base.BindingListAdapter;

import app.binding.LinearProgressImageBinding;
import app.binding.RemixBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.dialog.StyleRemixSelectedCallback;
import dialog.UploadBitmapCoroutine;

import dispatch.MainDispatcherHolder;

import kotlin.jvm.functions.Function2;

import features.FeatureGate;

import data.DeferredValue;
import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import job.CoroutineScopes;
import job.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import model.RemixStyleGroup;
import model.RemixStyleItem;

import net.syrovio.ImageUploader;

import permissions.OverlayPermissionChecker;

import photopicker.PickerFragment;

import remix.RemixItemSelectLambda;
import remix.RemixListCallback;

import app.startup.RemoteConfigManager;

import app.remix.style.StyleItemAdapter;
import app.remix.style.StyleMultiImageAdapter;

import viewbinding.ViewBinding;

import views.ViewFinder;

public final class RemixFragment extends BindingFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Adapter for the style-group list in reStyle; setupViews gives it its click listener.
     */
    public final StyleMultiImageAdapter styleCategoryAdapter = new StyleMultiImageAdapter();
    /**
     * Loaded as the last step of setupViews, with a RemixListCallback bound to this fragment.
     */
    public final DeferredValue dataObserver = new DeferredValue();

    /**
     * Id of the last tapped free or allowed style; it starts empty and is sent to
     * RemixImageActivity as KEY_STYLE_ID.
     */
    public String selectedStyleId = "";
    /**
     * Created only when both the remote flag and FeatureGate allow the remix native ad; it stays
     * null otherwise, a case AdLoadedCoroutine checks.
     */
    public NativeAdLoader nativeAdLoader;
    /**
     * Picker attached to fragmentContainer, or null when none is attached; while it is set,
     * showCropFragment reuses it instead of adding another.
     */
    public PickerFragment cropFragment;
    /**
     * Last result of the picker's crop callback, possibly null; OpenRemixImageAction reads it
     * after the upload.
     */
    public Bitmap selectedBitmap;

    /**
     * Inflates fragment_remix without attaching it, and returns a RemixBinding of the root, ad
     * placeholder, fragment container and style list. The native ad view's children are also
     * required, though the binding does not keep them. Any missing view ends in a
     * NullPointerException that names its resource.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup parent) {
        View view = getLayoutInflater().inflate(R.layout.fragment_remix, parent, false);
        // every required view is looked up; the id of the first missing one is reported
        int missingId = R.id.fl_adplaceholder;
        ShimmerFrameLayout adPlaceholder = (ShimmerFrameLayout) ViewFinder.findChildViewById(view,
                R.id.fl_adplaceholder);
        // Leaving this block means a top-level view was missing, and missingId then holds the id
        // that was checked last.
        bindViews: {
            if (adPlaceholder != null) {
                missingId = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragmentContainer);
                if (fragmentContainer != null) {
                    missingId = R.id.native_ad_view;
                    View nativeAdLayout = ViewFinder.findChildViewById(view, R.id.native_ad_view);
                    if (nativeAdLayout != null) {
                        // Ad children are tracked in missingAdId and reported just below, so a
                        // missing ad child never falls through to the outer error.
                        int missingAdId = R.id.ad_advertiser;
                        if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.ad_advertiser) != null) {
                            missingAdId = R.id.ad_app_icon;
                            if ((ImageView) ViewFinder.findChildViewById(nativeAdLayout, R.id.ad_app_icon) != null) {
                                missingAdId = R.id.ad_body;
                                if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.ad_body) != null) {
                                    missingAdId = R.id.ad_call_to_action;
                                    if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.ad_call_to_action)
                                            != null) {
                                        missingAdId = R.id.ad_headline;
                                        if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.ad_headline)
                                                != null) {
                                            missingAdId = R.id.ad_price;
                                            if ((TextView) ViewFinder.findChildViewById(nativeAdLayout, R.id.ad_price)
                                                    != null) {
                                                missingAdId = R.id.ad_stars;
                                                if ((RatingBar) ViewFinder.findChildViewById(nativeAdLayout,
                                                        R.id.ad_stars) != null) {
                                                    missingAdId = R.id.ad_store;
                                                    if ((TextView) ViewFinder.findChildViewById(nativeAdLayout,
                                                            R.id.ad_store) != null) {
                                                        missingAdId = R.id.contentNative;
                                                        if ((LinearLayout) ViewFinder.findChildViewById(nativeAdLayout,
                                                                R.id.contentNative) != null) {
                                                            NativeAdView nativeAdView = (NativeAdView) nativeAdLayout;
                                                            missingId = R.id.reStyle;
                                                            RecyclerView reStyle = (RecyclerView) ViewFinder.findChildViewById(view,
                                                                    R.id.reStyle);
                                                            if (reStyle != null) {
                                                                return new RemixBinding((RelativeLayout) view, adPlaceholder,
                                                                        fragmentContainer, reStyle);
                                                            }
                                                            // Only reStyle can be missing at this point, and
                                                            // missingId already names it.
                                                            break bindViews;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        String resourceName = nativeAdLayout.getResources().getResourceName(missingAdId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Example: when fragmentContainer is absent, missingId is R.id.fragmentContainer here and
        // its resource name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the field even when removeLifecycleFragment skips the transaction, so the next
     * showCropFragment always builds a new picker.
     */
    public final void removeCropFragment() {
        PickerFragment fragment = cropFragment;
        if (fragment != null) {
            removeLifecycleFragment(fragment);
            cropFragment = null;
        }
    }

    /** Another main tab was chosen: the photo picker, if open, is closed with the remix tab. */
    public final void onDeselected() {
        removeCropFragment();
    }

    /**
     * Removal is skipped when this fragment is not added, the argument is null, or the child
     * manager has saved state. Any exception from the commit is swallowed, so a failed removal is
     * silent.
     */
    public final void removeLifecycleFragment(Fragment fragment) {
        if (!isAdded()) return;
        if (fragment == null) return;

        FragmentManager fm = getChildFragmentManager();
        if (fm.isStateSaved()) return;

        try {
            fm.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds a new picker to fragmentContainer only when none is held, then shows the held picker
     * and restores its drag position. Repeated calls reuse the same instance.
     */
    public final void showCropFragment() {
        if (cropFragment == null) {
            cropFragment = new PickerFragment();

            cropFragment.pendingOffset = 1.0F;
            // Receives the picked bitmap or null; a null result is still stored in selectedBitmap
            // and closes the picker, but starts no upload.
            cropFragment.cropCallback = bitmap -> {
                selectedBitmap = bitmap;

                FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Removing the picker first means a later style tap starts from a fresh
                    // PickerFragment.
                    removeCropFragment();
                    if (bitmap != null) {
                        OpenRemixImageAction processOpenAction = new OpenRemixImageAction(RemixFragment.this);
                        UploadRemixAction processErrorAction = new UploadRemixAction(RemixFragment.this);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                        // Inflated with no parent; cancel, imv and progress are checked in the
                        // same first-missing-id manner as createBinding.
                        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_upload_umagic, null, false);
                        int missingId = R.id.cancel;
                        if ((ImageView) ViewFinder.findChildViewById(view, R.id.cancel) != null) {
                            missingId = R.id.imv;
                            ImageView imv = (ImageView) ViewFinder.findChildViewById(view, R.id.imv);
                            if (imv != null) {
                                missingId = R.id.progress;
                                LinearProgressIndicator progress = (LinearProgressIndicator) ViewFinder.findChildViewById(view,
                                        R.id.progress);
                                if (progress != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    LinearProgressImageBinding linearProgressImageBinding = new LinearProgressImageBinding(root,
                                            imv, progress);
                                    builder.setView(root);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.show();

                                    // The picked bitmap is previewed in the dialog while the
                                    // upload runs.
                                    imv.setImageBitmap(bitmap);

                                    ImageUploader handler = new ImageUploader();
                                    // The upload runs in a new IO scope and is given the uploader,
                                    // the bitmap, the dialog, the progress binding and both action
                                    // callbacks.
                                    CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.IO), new UploadBitmapCoroutine(
                                            handler,
                                            bitmap,
                                            alertDialog,
                                            processErrorAction,
                                            linearProgressImageBinding,
                                            processOpenAction,
                                            null
                                    ));
                                    // Returning here skips the missing-view error below.
                                    return;
                                }
                            }
                        }
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            };

            // Plain commit throws IllegalStateException if the child manager has already saved
            // state; only the show step below guards against that.
            FragmentManager fm = getChildFragmentManager();
            fm.beginTransaction()
                    .add(R.id.fragmentContainer, cropFragment)
                    .commit();
        }

        PickerFragment fragment = cropFragment;

        // Showing is skipped when detached or after state save, but restoreDragPosition below
        // still runs whenever a picker is held.
        if (isAdded() && fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            if (!fm.isStateSaved()) {
                try {
                    fm.beginTransaction()
                            .show(fragment)
                            .commitAllowingStateLoss();
                } catch (Exception ignored) {
                }
            }
        }
        if (fragment != null) {
            fragment.restoreDragPosition();
        }
    }

    /**
     * Handles only code 132 and rechecks the permission through OverlayPermissionChecker instead
     * of reading grantResults, so a denial just leaves the picker closed.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissionsKey, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissionsKey, "permissions");
        // 132 is the request code used when asking for the permission
        if (requestCode == 132) {
            if (OverlayPermissionChecker.hasPermission(getActivity())) {
                showCropFragment();
            }
        }
    }

    /**
     * Sets reStyle to a vertical list of style groups and installs the click handler. It then
     * either loads the native ad or hides its placeholder, and finally starts the data load.
     */
    @Override
    public final void setupViews() {
        RemixBinding binding = (RemixBinding) getViewBinding();
        binding.reStyle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.reStyle.setAdapter(styleCategoryAdapter);

        // Called by the category adapter with a style group and a position inside that group.
        final class StyleClickLambda extends Lambda implements Function2 {
            public StyleClickLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object group, Object index) {
                RemixStyleGroup categoryStyleRemix = (RemixStyleGroup) group;
                int position = ((Number) index).intValue();
                Intrinsics.checkNotNullParameter(categoryStyleRemix, "categoryStyleRemix");
                if (position == 3) {
                    // the fourth entry lists every style of the group in a bottom sheet
                    FragmentActivity activity = RemixFragment.this.getActivity();
                    if (activity != null) {
                        List<RemixStyleItem> styleItems = categoryStyleRemix.items;
                        // A pick made in the sheet is handled by RemixItemSelectLambda for this
                        // fragment and activity.
                        RemixItemSelectLambda itemSelectLambda = new RemixItemSelectLambda(RemixFragment.this, activity);
                        BottomSheetDialog styleDialog = new BottomSheetDialog(activity);
                        View view = activity.getLayoutInflater().inflate(R.layout.dialog_style_remix, null, false);
                        // The sheet layout reuses the reStyle id for its own list, found inside
                        // the sheet's view rather than the fragment's.
                        RecyclerView styleList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.reStyle);
                        if (styleList == null) {
                            String resourceName = view.getResources().getResourceName(R.id.reStyle);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        styleDialog.setContentView((LinearLayout) view);
                        BindingListAdapter styleAdapter = new StyleItemAdapter();
                        styleAdapter.onItemClickListener = new StyleRemixSelectedCallback(itemSelectLambda, styleDialog);
                        styleAdapter.setItems((ArrayList) styleItems);
                        // Two-column vertical grid that holds every item of the group.
                        styleList.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
                        styleList.setAdapter(styleAdapter);
                        styleDialog.show();
                    }
                } else if (categoryStyleRemix.items.get(position).premium
                        && FeatureGate.shouldShowAdsOnCurrentScreen()) {
                    // A premium style goes to the paywall only while FeatureGate reports ads for
                    // this screen; otherwise it is handled like a free style in the branch below.
                    PremiumActivity.start(RemixFragment.this.getActivity());
                } else {
                    // Stored before the permission check, so it is already set when
                    // onRequestPermissionsResult opens the picker.
                    RemixFragment.this.selectedStyleId = categoryStyleRemix.items.get(position).styleId;
                    if (OverlayPermissionChecker.hasPermission(RemixFragment.this.getActivity())) {
                        RemixFragment.this.showCropFragment();
                    } else {
                        // The picker then opens from onRequestPermissionsResult once the
                        // permission is held.
                        OverlayPermissionChecker.requestPermission(RemixFragment.this);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        styleCategoryAdapter.onItemClickListener = new StyleClickLambda();

        // Ad loading needs both the remote flag and FeatureGate; otherwise the placeholder is
        // hidden right away.
        if (RemoteConfigManager.nativeRemix && FeatureGate.shouldShowAdsOnCurrentScreen()) {
            Context context = requireContext();
            String id = RemoteConfigManager.adIdConfig.nativeRemix;
            nativeAdLoader = new NativeAdLoader(context, id);
            // Each callback launches its view change in a fresh main-dispatcher scope, rather than
            // touching views directly.
            nativeAdLoader.load(new AdsInitializer.AdLoadListener() {
                @Override
                public void onLoaded() {
                    CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher),
                            new AdLoadedCoroutine(RemixFragment.this, null));
                }

                @Override
                public void onError(String e) {
                    // The error text is null-checked but not otherwise used; any error just hides
                    // the placeholder.
                    Intrinsics.checkNotNullParameter(e, "e");
                    CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher),
                            new AdLoadErrorCoroutine(RemixFragment.this, null));
                }
            });
        } else {
            // Same work as AdLoadErrorCoroutine, bound to this fragment: it sets the ad
            // placeholder to GONE when no ad is requested.
            @DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment$initData$3", f = "RemixFragment.kt", l = {}, m = "invokeSuspend")
            final class HideAdPlaceholderCoroutine extends ContinuationImpl implements Function2 {
                public HideAdPlaceholderCoroutine(Continuation<? super HideAdPlaceholderCoroutine> continuation) {
                    super(continuation);
                }

                @Override
                public final Continuation create(Continuation continuation) {
                    return new HideAdPlaceholderCoroutine(continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    HideAdPlaceholderCoroutine coroutine = new HideAdPlaceholderCoroutine((Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Analytics.throwOnFailure(result);
                    ((RemixBinding) RemixFragment.this.getViewBinding()).adPlaceholder.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
            }
            // Launched with a null completion, like the ad callbacks above.
            CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new HideAdPlaceholderCoroutine(null));
        }

        // The data load starts last, after the click handler is installed.
        dataObserver.load(new RemixListCallback(this));
    }
}
