package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding: a holder of an inflated layout's views whose
 * getRoot() is the layout's root. The compiled code also names this type v1.a_2 (getRoot as b()),
 * v1.ViewBindingBase, viewbinding.ViewBinding, viewbinding.ViewBindingBase, ui.ViewBindingBase
 * and viewbase.ViewBindingBase; those are its super-interfaces, so every binding is each of them.
 */
public interface ViewBinding extends v1.ViewBindingBase, viewbinding.ViewBinding, viewbinding.ViewBindingBase,
        ui.ViewBindingBase, viewbase.ViewBindingBase {
    View getRoot();

    @Override
    default View b() {
        return getRoot();
    }
}
