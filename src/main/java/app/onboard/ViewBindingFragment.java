/*
 * Base class for the onboarding pages. J asks the subclass for its binding, stores it and returns
 * its root view. V then calls initViews, and getViewBinding hands out the stored binding.
 * getViewBinding throws until J has run, so initViews, startAnimations and any task they post must
 * not run before the view exists.
 */
package app.onboard;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import v1.ViewBindingBase;

public abstract class ViewBindingFragment<T extends ViewBindingBase> extends n_2 {
    public T viewBinding;

    public abstract void initViews();

    public abstract T inflateBinding(LayoutInflater inflater);

    public abstract void startAnimations();

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        viewBinding = inflateBinding(inflater);
        return getViewBinding().getRoot();
    }

    @Override
    public final void V(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViews();
    }
    public final T getViewBinding() {
        T t = this.viewBinding;
        if (t != null) {
            return t;
        }
        // Throws with the property's name; the following throw null is never reached, because that
        // call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }


}
