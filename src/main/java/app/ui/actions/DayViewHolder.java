/*
 * Wraps a ContentBinding, passing its RelativeLayout root to ViewHolder and keeping the binding for
 * onBindViewHolder().
 */
package app.ui.actions;

import views.ContentBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class DayViewHolder extends ViewHolder {
    public final ContentBinding binding;

    public DayViewHolder(ContentBinding contentBinding) {
        super(contentBinding.root);
        this.binding = contentBinding;
    }
}
