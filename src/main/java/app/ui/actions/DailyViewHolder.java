/*
 * Row holder for the daily forecast list: keeps the DailyItemBinding and passes its d view up to
 * ViewHolder.
 */
package app.ui.actions;

import app.binding.DailyItemBinding;

import recycler.ViewHolder;

public final class DailyViewHolder extends ViewHolder {
    public final DailyItemBinding binding;

    public DailyViewHolder(DailyItemBinding binding) {
        super(binding.d);
        this.binding = binding;
    }

}
