/*
 * Keeps a ProfileItemBinding and hands its d view to the T_2 constructor.
 */
package app.ui.actions;

import app.binding.ProfileItemBinding;

import z0.T_2;

public final class LocationViewHolder extends T_2 {
    public final ProfileItemBinding binding;

    public LocationViewHolder(ProfileItemBinding profileItemBinding) {
        super(profileItemBinding.d);
        this.binding = profileItemBinding;
    }
}
