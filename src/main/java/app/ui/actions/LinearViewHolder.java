/*
 * Keeps a RowBinding and hands its LinearLayout root to ViewHolder.
 */
package app.ui.actions;

import rows.RowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LinearViewHolder extends ViewHolder {
    public final RowBinding binding;

    public LinearViewHolder(RowBinding rowBinding) {
        super(rowBinding.root);
        this.binding = rowBinding;
    }
}
