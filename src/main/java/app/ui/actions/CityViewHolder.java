/*
 * Keeps a ChatRowBinding and hands its root view to the ViewHolder constructor.
 */
package app.ui.actions;

import app.binding.ChatRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CityViewHolder extends ViewHolder {
    public final ChatRowBinding binding;

    public CityViewHolder(ChatRowBinding chatRowBinding) {
        super(chatRowBinding.getRoot());
        this.binding = chatRowBinding;
    }
}
