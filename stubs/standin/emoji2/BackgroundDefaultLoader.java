/*
 * Stands in for androidx.emoji2.text.EmojiCompatInitializer.BackgroundDefaultLoader
 * (package-private in emoji2): its context, and the MetadataRepoLoaderCallback its doLoad() wraps
 * around the caller's callback (app/ui/callbacks/ActionRunnable kind 4 is that doLoad()).
 */
package standin.emoji2;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundDefaultLoader {

    public final Context context;

    public BackgroundDefaultLoader(Context context) {
        // Keeps the context exactly as passed, unlike emoji2's BackgroundDefaultLoader, which
        // stores context.getApplicationContext().
        this.context = context;
    }

    public static final class LoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {

        private final EmojiCompat.MetadataRepoLoaderCallback loaderCallback;
        private final ThreadPoolExecutor executor;

        public LoadCallback(EmojiCompat.MetadataRepoLoaderCallback loaderCallback, ThreadPoolExecutor executor) {
            this.loaderCallback = loaderCallback;
            this.executor = executor;
        }

        @Override
        public void onLoaded(MetadataRepo metadataRepo) {
            try {
                loaderCallback.onLoaded(metadataRepo);
            } finally {
                executor.shutdown();
            }
        }

        @Override
        public void onFailed(Throwable throwable) {
            try {
                loaderCallback.onFailed(throwable);
            } finally {
                executor.shutdown();
            }
        }
    }
}
