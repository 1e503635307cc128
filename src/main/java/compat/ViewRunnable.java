/*
 * Posted by FadeClickListener when a press starts. It gives the pressed view its full opacity back,
 * so a view dimmed by a press that never ends with a release does not stay dim.
 */
package compat;

import android.view.View;

public final class ViewRunnable implements Runnable {

    public final View view;

    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setAlpha(1.0f);
    }
}
