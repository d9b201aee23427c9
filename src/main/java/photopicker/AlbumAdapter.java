/*
 * Lists albums as rows showing each album's name, inflated from item_album. Tapping a row hands
 * the adapter, that album and mode 1 to a ModelSelectClickListener; the adapter keeps a listener
 * slot that the picker fills with a PickerAlbumListener.
 */
package photopicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;
import java.util.List;

import app.data.ItemInfo;
import app.ui.listeners.ModelSelectClickListener;

public final class AlbumAdapter extends RecyclerView.Adapter {
	/**
	 * Read directly on every count and bind, so the row count always follows this list's current
	 * size.
	 */
	public List<ItemInfo> albums = new ArrayList<>();
	public AlbumAdapterListener listener;

	@Override
	public final int getItemCount() {
		return albums.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		AlbumViewHolder albumHolder = (AlbumViewHolder) holder;
		final ItemInfo album = albums.get(position);
		albumHolder.title.setText(album.getName());
		// A new click listener is built on each bind, so a recycled row carries the album it now
		// shows.
		albumHolder.itemView.setOnClickListener(new ModelSelectClickListener(this, album, 1));
	}

	@Override
	public final RecyclerView.ViewHolder i(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v = inflater.inflate(R.layout.item_album, parent, false);
		return new AlbumViewHolder(v);
	}

	public interface AlbumAdapterListener {
	}

	public final class AlbumViewHolder extends RecyclerView.ViewHolder {
		public TextView title;

		public AlbumViewHolder(View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.tvName);
		}
	}
}
