/*
 * Keeps a RowBinding and hands its root, cast to LinearLayout, to T_2.
 */
package app.ui.actions;

import android.widget.LinearLayout;

import rows.RowBinding;

import z0.T_2;

public final class LinearViewHolder extends T_2 {
    public final RowBinding binding;

    public LinearViewHolder(RowBinding rowBinding) {
        super((LinearLayout) rowBinding.root);
        this.binding = rowBinding;
    }
}
