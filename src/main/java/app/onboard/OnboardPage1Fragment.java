/*
 * First onboarding page: it inflates fragment_onboard1 into an OnboardBinding1 that keeps every
 * child it looks up. ViewBindingFragment calls inflateBinding while creating the view and calls
 * initViews afterwards, which does nothing here. startAnimations is left to the caller and
 * staggers four delayed tasks on the main thread, each given the same binding. onFinish is only
 * stored by this class.
 */
package app.onboard;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j1_2;
import androidx.appcompat.widget.k1_2;

import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

import app.binding.OnboardBinding1;

import li.DialogCallback;

import n9.ViewTask;

import r9.PostedTask;

import kotlin.Unit;

public final class OnboardPage1Fragment extends ViewBindingFragment<OnboardBinding1> {
    public static final int DEFAULT_VALUE;
    /**
     * Null when the fragment is built with the no-argument constructor.
     */
    public DialogCallback<Unit> onFinish;

    static {
        DEFAULT_VALUE = 0;
    }

    public OnboardPage1Fragment() {
    }

    public OnboardPage1Fragment(DialogCallback<Unit> onFinish) {
        this.onFinish = onFinish;
    }

    @Override
    public final OnboardBinding1 inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent; the root is cast to LinearLayout on success, so the layout's
        // root must be one.
        View view = inflater.inflate(R.layout.fragment_onboard1, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.rate5;
        // Any null ends the chain and jumps to the throw below; for example, a layout without
        // tvHappy fails after rate5 and tv500k were found, and tvHappy's name appears in the
        // message.
        ImageView rate5 = (ImageView) ViewFinder.findChildViewById(view, R.id.rate5);
        if (rate5 != null) {
            missingId = R.id.tv500k;
            TextView tv500k = (TextView) ViewFinder.findChildViewById(view, R.id.tv500k);
            if (tv500k != null) {
                missingId = R.id.tvHappy;
                TextView tvHappy = (TextView) ViewFinder.findChildViewById(view, R.id.tvHappy);
                if (tvHappy != null) {
                    missingId = R.id.view1;
                    ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(view, R.id.view1);
                    if (imageView1 != null) {
                        missingId = R.id.view2;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.view2);
                        if (textView2 != null) {
                            missingId = R.id.view4;
                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.view4);
                            if (textView4 != null) {
                                missingId = R.id.view5;
                                TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.view5);
                                if (textView5 != null) {
                                    missingId = R.id.view6;
                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.view6);
                                    if (textView6 != null) {
                                        // Reached only when all eight views were found; each one
                                        // is handed to the binding in lookup order.
                                        return new OnboardBinding1((LinearLayout) view, rate5, tv500k, tvHappy,
                                                imageView1, textView2, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form, so the message names the exact view
        // that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void startAnimations() {
        OnboardBinding1 binding = getViewBinding();
        // Tạo một Handler để delay các animation
        Handler handler = new Handler(Looper.getMainLooper());
        // All delays count from this call rather than from the previous task, so the tasks start
        // at 100, 300, 500 and 700 ms, 200 ms apart. They run on the UI thread because the handler
        // uses the main looper.
        handler.postDelayed(new ViewTask(binding, 1), 100L);
        handler.postDelayed(new j1_2(binding, 1), 300L);
        handler.postDelayed(new k1_2(binding, 3), 500L);
        handler.postDelayed(new PostedTask(binding, 2), 700L);
    }
}
