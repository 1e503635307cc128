/*
 * Stands in for the private static field DataBindingUtil.sMapper (androidx.databinding:databinding-runtime).
 * The app's inflate code reads that field once before inflating (a read whose value it never uses);
 * sMapper() reads the same field, so DataBindingUtil is initialised just as the read did.
 */
package standin.databinding;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;

public final class DataBindingUtilMapper {

    private DataBindingUtilMapper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T sMapper() {
        try {
            Field field = DataBindingUtil.class.getDeclaredField("sMapper");
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
