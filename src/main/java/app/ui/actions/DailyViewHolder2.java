/*
 * Keeps a ChatRowBinding and hands its root view to the ViewHolder constructor.
 */
package app.ui.actions;

import app.binding.ChatRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DailyViewHolder2 extends ViewHolder {
    public final ChatRowBinding binding;

    public DailyViewHolder2(ChatRowBinding chatRowBinding) {
        super(chatRowBinding.getRoot());
        this.binding = chatRowBinding;
    }
}
