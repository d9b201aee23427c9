package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.n_2;

import v1.a_2;

abstract public class BindingFragment<V extends a_2> extends n_2 {

    public V binding;

    @Override
    final public void H(final Context context) {
        super.H(context);
    }

    /*
     * Inflate view
     * */
    public abstract V createBinding (ViewGroup parent);

    @Override
    final public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so setupViews and setupListeners can reach it after the
        // view exists.
        binding = createBinding(container);

        return getViewBinding().b();
    }

    @Override
    public void R() {
        Z = true;
    }

    @Override
    final public void V(View view) {
        // A clickable root consumes touches, so they do not pass through to views underneath this
        // fragment.
        getViewBinding().b().setClickable(true);
        setupViews();
        setupListeners();
    }

    @Override
    final public void P() {
        Z = true;
    }

    final public V getViewBinding() {
        return this.binding;
    }

    public void setupViews() {
        // Override this method if you want to initial view.
    }

    public void setupListeners() {
        // Override this method if you want to add a listener to your view.
    }

}
