/*
 * Keeps the CardHeaderBinding that TabAdapter fills, handing its root view to ViewHolder.
 */
package app.ui.actions;

import app.binding.CardHeaderBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TabViewHolder extends ViewHolder {
    public final CardHeaderBinding binding;

    public TabViewHolder(CardHeaderBinding cardHeaderBinding) {
        super(cardHeaderBinding.getRoot());
        this.binding = cardHeaderBinding;
    }
}
