/*
 * Stands in for EmojiCompat.Config.getMetadataRepoLoader() (androidx.emoji2:emoji2), which is
 * protected; app/ui/callbacks/ActionRunnable kind 4 reads the loader of a config it did not make.
 */
package standin.emoji2;

import androidx.emoji2.text.EmojiCompat;

import java.lang.reflect.Method;

public final class ConfigMetadataLoader {

    private ConfigMetadataLoader() {
    }

    public static EmojiCompat.MetadataRepoLoader of(EmojiCompat.Config config) {
        try {
            Method method = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            method.setAccessible(true);
            return (EmojiCompat.MetadataRepoLoader) method.invoke(config);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
