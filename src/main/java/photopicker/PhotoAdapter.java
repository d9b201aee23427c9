/*
 * Shows photos as image cells in the picker grid, loading each photo's path into the cell's
 * ImageView with Glide. Each bound cell gets an AlbumClickListener carrying the adapter, the photo
 * and its position, which opens cropping for that photo.
 */
package photopicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;
import java.util.List;

import app.data.Photo;

public final class PhotoAdapter extends RecyclerView.Adapter {
	public List<Photo> photos = new ArrayList<>();
	public PhotoAdapterListener adapterListener;
	/**
	 * Set only in i from the parent's context; onBindViewHolder passes it to Glide, so i must have
	 * run before any bind.
	 */
	public Context context;

	@Override
	public final int getItemCount() {
		return photos.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
		Photo photo = photos.get(position);
		Glide.with(this.context).load(photo.path).into(viewHolder.thumbnail);
		// The position is captured at bind time and later becomes the picker's selectedPosition.
		viewHolder.itemView.setOnClickListener(new AlbumClickListener(this, photo, position));
	}

	@Override
	public final RecyclerView.ViewHolder i(ViewGroup parent) {
		this.context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v = inflater.inflate(R.layout.item_photo, parent, false);
		return new PhotoViewHolder(v);
	}

	public interface PhotoAdapterListener {
	}

	public final class PhotoViewHolder extends RecyclerView.ViewHolder {
		public ImageView thumbnail;

		public PhotoViewHolder(View itemView) {
			super(itemView);
			thumbnail = itemView.findViewById(R.id.imv);
		}
	}
}
