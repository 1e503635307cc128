package app.common;

import android.view.View;

/**
 * The five star views of a rating row, filled in by app.dialog.IndicatorImageUpdater in the order
 * w, y, x, u, v (first to fifth star).
 */
public final class ClientContext {

    public View u;

    public View v;

    public View w;

    public View x;

    public View y;
}
