/*
 * Keeps an HourlyItemBinding and hands its d view to the T_2 constructor.
 */
package app.ui.actions;

import app.binding.HourlyItemBinding;

import z0.T_2;

public final class HourlyViewHolder extends T_2 {
    public final HourlyItemBinding binding;

    public HourlyViewHolder(HourlyItemBinding hourlyItemBinding) {
        super(hourlyItemBinding.d);
        this.binding = hourlyItemBinding;
    }
}
