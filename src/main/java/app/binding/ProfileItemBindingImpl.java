package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileItemBindingImpl extends ProfileItemBinding {
    /**
     * Maps view ids to indices 1 through 3, and nothing maps to 0. Ids must stay unique, because
     * SparseIntArray.put replaces the index stored for a repeated id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.e_2
    public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.e_2
    public final boolean B() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ProfileItemBindingImpl(View view, RoundedImageView roundedImageView, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(view, roundedImageView, imageView, relativeLayout, textView);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(2131296582, 1);
        // This id is also index 2 in ChatRowBindingImpl's map.
        viewIdMap.put(2131297001, 2);
        viewIdMap.put(2131296584, 3);
    }
}
