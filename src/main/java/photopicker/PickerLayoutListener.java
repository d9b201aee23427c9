/*
 * Records the album list's laid-out height for the expand and collapse animations.
 */
package photopicker;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

// Measures the album list once, then hides it until it is opened.
public final class PickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final PickerFragment fragment;

	public PickerLayoutListener(PickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGlobalLayout() {
		PickerFragment picker = this.fragment;

		int height = picker.binding.reAlbum.getHeight();

		// Layout passes with height 0 are skipped, so measuring waits for a real size.
		if (height != 0) {
			picker.listHeight = height;

			picker.binding.reAlbum.setVisibility(4);

			RelativeLayout albumPanel = picker.binding.rlAlbum;

			albumPanel.setVisibility(4);

			ViewTreeObserver observer = picker.binding.reAlbum.getViewTreeObserver();

			// Removing itself keeps listHeight fixed while the animations later change the list's
			// height.
			observer.removeOnGlobalLayoutListener(this);
		}
	}
}
