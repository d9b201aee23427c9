/*
 * Handles a tap on a photo cell: it reaches the PickerFragment through the photo adapter's
 * listener, builds a fresh CropFragment for the tapped photo and places it in the picker's
 * fragmentContainer through a BackStackRecord.
 */
package photopicker;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichatx.R;

import callbacks.PickerCropListener;
import crop.CropFragment;
import app.data.Photo;
import app.startup.AppGlobals;

public final class AlbumClickListener implements View.OnClickListener {
	public final PhotoAdapter adapter;
	public final Photo photo;
	public final int position;

	public AlbumClickListener(PhotoAdapter adapter, Photo photo, int position) {
		this.adapter = adapter;
		this.photo = photo;
		this.position = position;
	}

	// Opens the crop screen for the tapped photo inside the picker.
	@Override
	public final void onClick(View v) {
		PhotoAdapter adapter = this.adapter;
		Photo photo = this.photo;
		int position = this.position;

		PhotoAdapter.PhotoAdapterListener listener = adapter.adapterListener;

		// Requires the adapter's listener to be a PickerPhotoListener; any other type throws
		// ClassCastException.
		PickerFragment fragment = ((PickerPhotoListener) listener).fragment;

		fragment.selectedPosition = position;
		// Each tap replaces the previous crop fragment, so handleBackPress works on the latest
		// one.
		fragment.cropFragment = new CropFragment();
		fragment.cropFragment.defaultRatio = fragment.pendingOffset;
		fragment.cropFragment.cropConfig = new PickerCropListener(fragment);

		RecyclerView.ViewHolder holder =
			fragment.binding.rePhoto.G(fragment.selectedPosition);

		PhotoAdapter.PhotoViewHolder viewHolder =
			(PhotoAdapter.PhotoViewHolder) holder;

		// If the holder obtained for selectedPosition is null, this read throws
		// NullPointerException.
		fragment.cropFragment.thumbnailView = viewHolder.thumbnail;

		fragment.cropFragment.imageUrl = photo.path;

		int max = AppGlobals.logMaxLines / 2;

		FragmentManager manager = fragment.l();

		// The record is built on the manager from fragment.l(), given the container id and crop
		// fragment through g, then finished with c.
		BackStackRecord transaction = new BackStackRecord(manager);

		transaction.g(R.id.fragmentContainer, fragment.cropFragment);

		transaction.c();
	}
}
