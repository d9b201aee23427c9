package viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under the short name viewbinding.ViewBinding the compiled code
 * uses; androidx.viewbinding.ViewBinding extends it.
 */
public interface ViewBinding extends v1.a_2 {
    View getRoot();

    @Override
    default View b() {
        return getRoot();
    }
}
