package app.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands every value to action; kind only tells the callers apart (3
 * LocationFragment's city results, 4 MainFragment's states).
 */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 action;

    public ObserverAdapter(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onChanged(Object value) {
        action.invoke(value);
    }
}
