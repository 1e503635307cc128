package app.binding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends e_2 {

    /**
     * Final field, assigned only in the constructor from the passed view.
     */
    public final RecyclerView recyclerList;
    public static final int noIdValue = 0;

    public RecyclerBinding(View root, RecyclerView recyclerList) {
        super(null, root, 0);
        this.recyclerList = recyclerList;
    }
}
