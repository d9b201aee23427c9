package app.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import li.p_2;

import zh.k_2;
import zh.m_2;

import v1.a_2;

abstract public class BindingListAdapter<T, V extends a_2> extends RecyclerView.e_2 {

    // Item list is created lazily on first access
    public final k_2 items = new k_2<>(ArrayList::new);

    /**
     * -1 means no item is selected.
     */
    public int selectedPosition = -1;

    public kotlin.jvm.functions.Function2<? super T, ? super Integer, m_2> onItemClickListener;

    public abstract V createBinding (ViewGroup parent);

    public void bindItem(V viewBinding, T item, int position) {
        return ;
    }

    /**
     * The list is cleared and refilled in place because items is final and created only once.
     */
    final public void setItems(ArrayList<T> listItem) {
        getItems().clear();
        getItems().addAll(listItem);
        e();
    }

    /**
     * Both the old and the new position are passed on, so the previous selection is redrawn as
     * well as the new one.
     */
    final public void setSelectedPosition(int position) {
        int eset = this.selectedPosition;
        this.selectedPosition = position;
        f(eset);
        f(this.selectedPosition);
    }

    final public void addItems(ArrayList<T> listItem) {
        // The size is taken before adding, so it marks where the new items start. Adding 3 items
        // to a list of 5 gives start 5 and count 3.
        int y = getItems().size();
        getItems().addAll(listItem);
        int z = listItem.size();
        a_5.d(y, z);
    }

    final public ArrayList<T> getItems() {
        return (ArrayList<T>) items.getValue();
    }

    @Override
    final public int c() {
        return this.getItems().size();
    }

    @Override
    final public void g(RecyclerView recyclerView) {
    }

    @Override
    final public RecyclerView.b0 i(ViewGroup parent) {
        V binding = this.createBinding(parent);
        return new BindingViewHolder(binding);
    }

    @Override
    final public void h(RecyclerView.b0 holder, int position) {
        // The cast holds because i always creates a BindingViewHolder.
        V binding = ((BindingViewHolder) holder).binding;
        bindItem(binding, getItems().get(position), position);
    }

    final public class BindingViewHolder extends RecyclerView.b0 {

        final public V binding;

        public BindingViewHolder(V item) {
            super(item.b());
            binding = item;
        }
    }

}
