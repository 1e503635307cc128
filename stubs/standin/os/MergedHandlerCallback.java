/*
 * Stands in for an R8-merged android.os.Handler.Callback (its library unknown) that
 * provider/MainThreadValue builds as MergedHandlerCallback(owner, kind) for a main-looper Handler
 * nobody keeps. It handles no message.
 */
package standin.os;

import android.os.Handler;
import android.os.Message;

public final class MergedHandlerCallback implements Handler.Callback {

    public MergedHandlerCallback(Object owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
