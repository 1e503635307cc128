/*
 * Implements ProfileItemBinding with no variables and no observed fields. Its only state is
 * dirtyFlags, which invalidateAll sets to 1 and executeBindings clears under the instance lock.
 * The constructor receives views that are already resolved. viewIdMap gives each layout id its
 * slot in a mapBindings result, and mapViews plus the public requestRebind let an outside builder
 * reach those protected ViewDataBinding steps in order.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileItemBindingImpl extends ProfileItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ProfileItemBindingImpl(View view, RoundedImageView roundedImageView, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(view, roundedImageView, imageView, relativeLayout, textView);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.ivBg, 1);
        viewIdMap.put(R.id.locationText, 2);
        // The highest index is 3, so mapViews needs a count of at least 4; with a count of 3,
        // ivDelete has no slot.
        viewIdMap.put(R.id.ivDelete, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The app's DataBinderMapperImpl builds this binding itself, outside ViewDataBinding's package,
    // and reaches its two protected steps through these members.
    public static Object[] mapViews(View view, int count, SparseIntArray ids) {
        return mapBindings(null, view, count, null, ids);
    }

    @Override
    public void requestRebind() {
        // Widens the protected requestRebind to public, so the outside builder can schedule the
        // first binding pass after constructing this binding.
        super.requestRebind();
    }
}
