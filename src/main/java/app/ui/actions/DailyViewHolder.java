/*
 * Row holder for the daily forecast list: keeps the DailyItemBinding and passes its root view up to
 * ViewHolder.
 */
package app.ui.actions;

import app.binding.DailyItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DailyViewHolder extends ViewHolder {
    public final DailyItemBinding binding;

    public DailyViewHolder(DailyItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
