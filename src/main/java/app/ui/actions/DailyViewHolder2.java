/*
 * Keeps a ChatRowBinding and hands its d view to the T_2 constructor.
 */
package app.ui.actions;

import app.binding.ChatRowBinding;

import z0.T_2;

public final class DailyViewHolder2 extends T_2 {
    public final ChatRowBinding binding;

    public DailyViewHolder2(ChatRowBinding chatRowBinding) {
        super(chatRowBinding.d);
        this.binding = chatRowBinding;
    }
}
