/*
 * Carries the picker fragment into the album adapter's listener slot.
 */
package photopicker;

public final class PickerAlbumListener implements AlbumAdapter.AlbumAdapterListener {
	public final PickerFragment fragment;

	public PickerAlbumListener(PickerFragment fragment) {
		this.fragment = fragment;
	}
}
