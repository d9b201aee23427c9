/*
 * RecyclerView adapter that lists bot profiles as avatar-and-name cards. Each card's click goes
 * through an ActionClickListener of kind 0, which calls `listener.onArtSelected` with that card's
 * profile. Callers fill `arts` directly and notify the adapter. `context` is captured when a
 * holder is created and used later when binding.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bot.BotProfile;

import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.ArrayList;
import java.util.List;

public final class TopicArtAdapter extends RecyclerView.Adapter {
    public ArtSelectListener listener;

    public List<BotProfile> arts=new ArrayList<>();
    /**
     * Set in onCreateViewHolder. RecyclerView always creates a holder before binding it, so it is
     * non-null in onBindViewHolder.
     */
    public Context context;

    @Override 
    public final int getItemCount() {
        return this.arts.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArtHolder artHolder=(ArtHolder) viewHolder;
        BotProfile botProfile=this.arts.get(position);
        // Uses the context captured at creation and the profile's `urlAvt`, ending the chain at
        // this holder's image view.
        com.bumptech.glide.b_2.f(this.context).k().D(botProfile.urlAvt).C(artHolder.imageView);
        artHolder.nameView.setText(botProfile.name);
        // Kind 0 makes ActionClickListener cast `this` to TopicArtAdapter and the profile to
        // BotProfile.
        artHolder.itemView.setOnClickListener(new ActionClickListener(this, botProfile, 0));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent's context is stored for use by later binds.
        this.context = viewGroup.getContext();
        return new ArtHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_topic_art, viewGroup, false));
    }

    /**
     * Callback for a tapped profile. ActionClickListener's kind 0 calls it with the tapped
     * profile.
     */
    public interface ArtSelectListener {
        void onArtSelected(BotProfile botProfile);
    }

    public final class ArtHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public ArtHolder(View view) {
            super(view);
            this.imageView=(ImageView)view.findViewById(R.id.imvAvt);
            this.nameView=(TextView)view.findViewById(R.id.tvName);
        }
    }
}
