/*
 * Runs one of three actions on a PromptDialog, chosen by type. Type 0 invokes its content as a
 * StartAction and type 1 its callback, and each then dismisses the dialog. Any other type asks the
 * system to open a fixed web link through a VIEW intent and leaves the dialog open.
 */
package app.dialog;

import app.ui.callbacks.StartAction;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionTask implements Function0 {
    public final int type;
    public final PromptDialog dialog;

    public DialogActionTask(PromptDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        PromptDialog promptDialog = this.dialog;
        switch (i) {
            case 0:
                ((StartAction) promptDialog.content).invoke();
                promptDialog.dismiss();
                break;
            case 1:
                ((StartAction) promptDialog.callback).invoke();
                promptDialog.dismiss();
                break;
            default:
                // The intent is started from the dialog's own context.
                Uri parse = Uri.parse("https://t.me/sample_channel");
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                // A missing handler for the link is silently ignored.
                try {
                    promptDialog.getContext().startActivity(intent);
                    break;
                } catch (Exception unused) {
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
