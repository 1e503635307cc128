package app.main;

import androidx.lifecycle.n_2;

// Ordinal lookup table used when switching over lifecycle events.
public abstract class LifecycleSwitchMap {
    /**
     * Indexed by enum ordinal; 0 means the constant has no case, 1 and 2 select the switch
     * branches.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] ordinals = new int[n_2.values().length];
        // Each entry is guarded on its own so a constant missing at runtime only drops that one
        // case.
        try {
            ordinals[n_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[n_2.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$n_2 = ordinals;
    }
}
