/*
 * Keeps an HourlyItemBinding and hands its root view to the ViewHolder constructor.
 */
package app.ui.actions;

import app.binding.HourlyItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class HourlyViewHolder extends ViewHolder {
    public final HourlyItemBinding binding;

    public HourlyViewHolder(HourlyItemBinding hourlyItemBinding) {
        super(hourlyItemBinding.getRoot());
        this.binding = hourlyItemBinding;
    }
}
