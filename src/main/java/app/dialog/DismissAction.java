package app.dialog;

public final class DismissAction implements m5.a {
    public final int kind;
    public final PromptDialog dialog;
    public DismissAction(PromptDialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return b5.l_2.a;
            }
            // Any kind other than 0 runs the callback first and then dismisses.
            default: {
                dialog.callback.b();
                dialog.dismiss();
                return b5.l_2.a;
            }
        }
    }
}
