/*
 * Keeps a ProfileItemBinding and hands its root view to the ViewHolder constructor.
 */
package app.ui.actions;

import app.binding.ProfileItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LocationViewHolder extends ViewHolder {
    public final ProfileItemBinding binding;

    public LocationViewHolder(ProfileItemBinding profileItemBinding) {
        super(profileItemBinding.getRoot());
        this.binding = profileItemBinding;
    }
}
