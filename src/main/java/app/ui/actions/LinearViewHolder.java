/*
 * Keeps a RowBinding and hands its root, cast to LinearLayout, to ViewHolder.
 */
package app.ui.actions;

import android.widget.LinearLayout;

import rows.RowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class LinearViewHolder extends ViewHolder {
    public final RowBinding binding;

    public LinearViewHolder(RowBinding rowBinding) {
        super((LinearLayout) rowBinding.root);
        this.binding = rowBinding;
    }
}
