/*
 * Third onboarding page: it inflates fragment_onboard3 and checks that the title, the Lottie scan
 * view, the text views and the guidelines are present. Only the two topic containers are kept, in
 * a LinearConstraintBinding. startAnimations posts two delayed tasks to the main thread, 300 ms
 * apart, both given that binding. initViews does nothing, and onFinish is only stored.
 */
package app.onboard;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

import app.binding.LinearConstraintBinding;

import jc.DeferredTask;
import jc.ScheduledTask;

import li.DialogCallback;

import kotlin.Unit;

public final class OnboardPage3Fragment extends ViewBindingFragment<LinearConstraintBinding> {
    public static final int DEFAULT_VALUE;
    /**
     * Null when the fragment is built with the no-argument constructor.
     */
    public DialogCallback<Unit> onFinish;

    static {
        DEFAULT_VALUE = 0;
    }

    public OnboardPage3Fragment() {
    }

    public OnboardPage3Fragment(DialogCallback<Unit> onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final LinearConstraintBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent; the root is cast to LinearLayout on success, so the layout's
        // root must be one.
        View view = inflater.inflate(R.layout.fragment_onboard3, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.clTitle;
        // The Lottie view and the other children that are not kept are checked only for presence,
        // but their absence still makes inflation fail.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clTitle) != null) {
            missingId = R.id.scan;
            if ((LottieAnimationView) ViewFinder.findChildViewById(view, R.id.scan) != null) {
                missingId = R.id.topic1;
                ConstraintLayout topic1 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.topic1);
                if (topic1 != null) {
                    missingId = R.id.topic2;
                    ConstraintLayout topic2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.topic2);
                    if (topic2 != null) {
                        missingId = R.id.tvAI;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tvAI) != null) {
                            missingId = R.id.tvAsk;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tvAsk) != null) {
                                missingId = R.id.tvTopic;
                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTopic) != null) {
                                    missingId = R.id.tvTopic1;
                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTopic1) != null) {
                                        missingId = R.id.ver02;
                                        if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver02) != null) {
                                            missingId = R.id.ver05;
                                            if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver05) != null) {
                                                missingId = R.id.ver051;
                                                if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver051) != null) {
                                                    missingId = R.id.ver08;
                                                    if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver08) != null) {
                                                        // Reached only when all twelve lookups succeed.
                                                        // There is no topic3 here, so tasks written for
                                                        // OnboardBinding2, such as DelayedAction type 0,
                                                        // cannot be given this binding.
                                                        return new LinearConstraintBinding((LinearLayout) view, topic1, topic2);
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
        // getResourceName gives the package:type/name form, so the message names the first view
        // that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void startAnimations() {
        LinearConstraintBinding binding = getViewBinding();
        Handler handler = new Handler(Looper.getMainLooper());
        // The tasks fire 100 and 400 ms after this call on the UI thread. Both receive the same
        // binding, so getViewBinding must already succeed when startAnimations runs.
        handler.postDelayed(new ScheduledTask(binding, 3), 100L);
        handler.postDelayed(new DeferredTask(binding, 4), 400L);
    }
}
