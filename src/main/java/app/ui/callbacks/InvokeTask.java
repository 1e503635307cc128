package app.ui.callbacks;

/**
 * Calls b() on the wrapped action exactly once. Every kind, including unknown values, behaves the
 * same, so kind does not change the result.
 */
public final class InvokeTask implements Runnable {

    public final int kind;

    public final m5.a action;

    public InvokeTask(m5.a action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.b();
                return;
            case 1:
                this.action.b();
                return;
            case 2:
                this.action.b();
                return;
            case 3:
                this.action.b();
                return;
            case 4:
                this.action.b();
                return;
            case 5:
                this.action.b();
                return;
            default:
                this.action.b();
                return;
        }
    }
}
