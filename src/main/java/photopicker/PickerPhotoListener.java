/*
 * Carries the picker fragment so photo taps can reach it through the adapter.
 */
package photopicker;

public final class PickerPhotoListener implements PhotoAdapter.PhotoAdapterListener {
	public final PickerFragment fragment;

	public PickerPhotoListener(PickerFragment fragment) {
		this.fragment = fragment;
	}
}
