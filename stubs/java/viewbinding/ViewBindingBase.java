package viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under the short name viewbinding.ViewBindingBase the compiled code
 * uses; androidx.viewbinding.ViewBinding extends it.
 */
public interface ViewBindingBase extends v1.a_2 {
    View getRoot();

    @Override
    default View b() {
        return getRoot();
    }
}
