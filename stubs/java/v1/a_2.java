package v1;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding under its short name v1.a_2, b() being getRoot();
 * androidx.viewbinding.ViewBinding extends it.
 */
public interface a_2 {
    View b();
}
