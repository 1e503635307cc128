package app.ui.callbacks;

import kotlin.jvm.functions.Function0;

/**
 * Calls invoke() on the wrapped action exactly once. Every kind, including unknown values, behaves the
 * same, so kind does not change the result.
 */
public final class InvokeTask implements Runnable {

    public final int kind;

    public final Function0 action;

    public InvokeTask(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            case 5:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
