/*
 * Wraps a ContentBinding, passing its RelativeLayout root to T_2 and keeping the binding for d().
 */
package app.ui.actions;

import views.ContentBinding;

import android.widget.RelativeLayout;

import z0.T_2;

public final class DayViewHolder extends T_2 {
    public final ContentBinding binding;

    public DayViewHolder(ContentBinding contentBinding) {
        super((RelativeLayout) contentBinding.root);
        this.binding = contentBinding;
    }
}
