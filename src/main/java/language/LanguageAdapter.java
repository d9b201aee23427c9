package language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.f_2;
import com.solvalor.ai.chat.bot.aichatx.R;

/**
 * Lists the languages by their own names with the chosen one marked; a tap marks it and tells
 * the listener.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public f_2[] items = new f_2[0];
    public int selectedPosition = -1;
    public OnLanguageSelected listener;

    public interface OnLanguageSelected {
        void onLanguageSelected(f_2 language);
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    @Override
    public final LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public final void onBindViewHolder(LanguageHolder holder, int position) {
        f_2 language = items[position];
        boolean selected = position == selectedPosition;
        holder.nameView.setText(language.a);
        holder.checkView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setBackgroundResource(selected ? R.drawable.bg_item_app_select : R.drawable.bg_item_app);
        holder.itemView.setOnClickListener(view -> {
            int old = selectedPosition;
            selectedPosition = position;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(position);
            if (listener != null) {
                listener.onLanguageSelected(language);
            }
        });
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView checkView;

        public LanguageHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tvLanguage);
            checkView = view.findViewById(R.id.imvCheck);
        }
    }
}
