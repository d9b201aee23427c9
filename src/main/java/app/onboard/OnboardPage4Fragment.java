/*
 * Fourth onboarding page: it inflates fragment_onboard4 and keeps the image and the RecyclerView
 * in a LinearImageRecyclerBinding. In initViews it fills the list with seven fixed review entries
 * through ReviewAdapter. It also makes the list ignore its own touch handling, starts
 * OnboardPage4Coroutine on a background dispatcher and wires a click listener on the image.
 * startAnimations does nothing, so this page has no staggered entry.
 */
package app.onboard;

import ag.ReviewItem;
import ag.ReviewAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichatx.R;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import views.ViewFinder;

import app.binding.LinearImageRecyclerBinding;
import app.binding.LinearTwoTextBinding;

import java.util.ArrayList;

import li.DialogCallback;

import q0.CoroutineLauncher;

import app.art.actions.ArtGenerateClickListener;

import app.base.BindingListAdapter;

import kotlin.Unit;

public final class OnboardPage4Fragment extends ViewBindingFragment<LinearImageRecyclerBinding> {
    public static final int DEFAULT_VALUE;
    public boolean isFirstLoad = true;
    /**
     * Final, and explicitly null when the fragment is built with the no-argument constructor.
     */
    public final DialogCallback<Unit> onFinish;

    static {
        DEFAULT_VALUE = 0;
    }

    public OnboardPage4Fragment() {
        this.onFinish = null;
    }

    public OnboardPage4Fragment(DialogCallback<Unit> onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final LinearImageRecyclerBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent; the root is cast to LinearLayout on success, so the layout's
        // root must be one.
        View view = inflater.inflate(R.layout.fragment_onboard4, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.imvNext;
        ImageView imvNext = (ImageView) ViewFinder.findChildViewById(view, R.id.imvNext);
        if (imvNext != null) {
            missingId = R.id.llNext;
            // llNext and tvJoining are checked only for presence; a layout without either still
            // throws here.
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.llNext) != null) {
                missingId = R.id.reReview;
                RecyclerView reReview = (RecyclerView) ViewFinder.findChildViewById(view, R.id.reReview);
                if (reReview != null) {
                    missingId = R.id.tvJoining;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.tvJoining) != null) {
                        // Reached only when all four lookups succeed; imvNext and reReview are the
                        // only children kept.
                        return new LinearImageRecyclerBinding((LinearLayout) view, imvNext, reReview);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void initViews() {
        // ConsumeTouchListener returns true for every event, so the list's own onTouchEvent never
        // runs and dragging does not scroll it.
        getViewBinding().screenList.setOnTouchListener(new ConsumeTouchListener());

        BindingListAdapter<ReviewItem, LinearTwoTextBinding> reviewAdapter = new ReviewAdapter();
        getViewBinding().screenList.setAdapter(reviewAdapter);
        getViewBinding().screenList.setLayoutManager(new LinearLayoutManager(m(), RecyclerView.VERTICAL, false));
        // The seven entries are built in order from paired title and content resources, then
        // handed to the adapter in a single setItems call after the list is complete.
        ArrayList<ag.ReviewItem> reviewItems = new ArrayList<>();
        reviewItems.add(new ag.ReviewItem(A(R.string.title_review_onboard1), A(R.string.content_reviwe_onboard1)));
        reviewItems.add(new ag.ReviewItem(A(R.string.title_review_onboard2), A(R.string.content_reviwe_onboard2)));
        reviewItems.add(new ag.ReviewItem(A(R.string.title_review_onboard3), A(R.string.content_reviwe_onboard3)));
        reviewItems.add(new ag.ReviewItem(A(R.string.title_review_onboard4), A(R.string.content_reviwe_onboard4)));
        reviewItems.add(new ag.ReviewItem(A(R.string.title_review_onboard5), A(R.string.content_reviwe_onboard5)));
        reviewItems.add(new ag.ReviewItem(A(R.string.title_review_onboard6), A(R.string.content_reviwe_onboard6)));
        reviewItems.add(new ag.ReviewItem(A(R.string.title_review_onboard7), A(R.string.content_reviwe_onboard7)));
        reviewAdapter.setItems(reviewItems);
        // The coroutine is started with a scope on Dispatchers.Default, so any view work inside it
        // has to switch back to the main thread.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), new OnboardPage4Coroutine(this, null));
        getViewBinding().imgBack.setOnClickListener(new ArtGenerateClickListener(this, 1));

    }

    @Override
    public final void startAnimations() {
    }
}
