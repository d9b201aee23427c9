/*
 * Second onboarding page: it inflates fragment_onboard2, checks that fifteen expected children
 * exist, and keeps only the three topic rows in its OnboardBinding2. When startAnimations is
 * called, it posts three delayed tasks on the main thread. The last is DelayedAction type 0, which
 * slides topic3 in from the left. initViews does nothing, and onFinish is only stored.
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

import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

import app.binding.OnboardBinding2;

import jc.AnimationTask;

import li.DialogCallback;

import app.ui.listeners.RoutedRunnable;

import kotlin.Unit;

public final class OnboardPage2Fragment extends ViewBindingFragment<OnboardBinding2> {
    /**
     * DelayedAction's slide-in case reads this field, which the static block fixes at 0.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Null when the fragment is built with the no-argument constructor.
     */
    public DialogCallback<Unit> onFinish;

    static {
        DEFAULT_VALUE = 0;
    }

    public OnboardPage2Fragment() {
    }

    public OnboardPage2Fragment(DialogCallback<Unit> onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final OnboardBinding2 inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent; the root is cast to LinearLayout on success, so the layout's
        // root must be one.
        View view = inflater.inflate(R.layout.fragment_onboard2, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.clTitle;
        // The title, text and guideline views are looked up only to prove they exist and are then
        // dropped. Removing any of them from the layout still makes inflation throw, even though
        // the binding never holds it.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clTitle) != null) {
            missingId = R.id.topic1;
            ConstraintLayout topic1 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.topic1);
            if (topic1 != null) {
                missingId = R.id.topic2;
                ConstraintLayout topic2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.topic2);
                if (topic2 != null) {
                    missingId = R.id.topic3;
                    ConstraintLayout topic3 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.topic3);
                    if (topic3 != null) {
                        missingId = R.id.tvAI;
                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tvAI) != null) {
                            missingId = R.id.tvAsk;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tvAsk) != null) {
                                missingId = R.id.tvTopic;
                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTopic) != null) {
                                    missingId = R.id.tvTopic1;
                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTopic1) != null) {
                                        missingId = R.id.tvTopic2;
                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTopic2) != null) {
                                            missingId = R.id.ver02;
                                            if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver02) != null) {
                                                missingId = R.id.ver05;
                                                if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver05) != null) {
                                                    missingId = R.id.ver051;
                                                    if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver051) != null) {
                                                        missingId = R.id.ver052;
                                                        if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver052) != null) {
                                                            missingId = R.id.ver08;
                                                            if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver08) != null) {
                                                                missingId = R.id.ver082;
                                                                if ((Guideline) ViewFinder.findChildViewById(view, R.id.ver082) != null) {
                                                                    // Reached only after all fifteen lookups succeed;
                                                                    // only topic1, topic2 and topic3 survive into the
                                                                    // binding.
                                                                    return new OnboardBinding2((LinearLayout) view, topic1, topic2,
                                                                            topic3);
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
        // getResourceName gives the package:type/name form, so a missing topic2, for example, is
        // reported under its id/topic2 name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void startAnimations() {
        OnboardBinding2 binding = getViewBinding();
        // Tạo một Handler để delay các animation
        Handler handler = new Handler(Looper.getMainLooper());
        // Delays all count from this moment, so the tasks fire at 100, 400 and 700 ms on the UI
        // thread. A later task may start while an earlier animation is still running.
        handler.postDelayed(new RoutedRunnable(binding, 2), 100L);
        handler.postDelayed(new AnimationTask(binding, 1), 400L);
        // DelayedAction type 0 shows topic3, moves it one width left at once, then slides it back
        // over 200 ms, finishing about 900 ms after this call. It casts its target to
        // OnboardBinding2, so the binding passed here must be of that type.
        handler.postDelayed(new DelayedAction(binding, 0), 700L);
    }
}
