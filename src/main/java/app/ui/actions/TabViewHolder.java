/*
 * Keeps the CardHeaderBinding that TabAdapter fills, handing its d view to T_2.
 */
package app.ui.actions;

import app.binding.CardHeaderBinding;

import z0.T_2;

public final class TabViewHolder extends T_2 {
    public final CardHeaderBinding binding;

    public TabViewHolder(CardHeaderBinding cardHeaderBinding) {
        super(cardHeaderBinding.d);
        this.binding = cardHeaderBinding;
    }
}
