/*
 * Shows the saved cities, one row each, with a background drawable picked at bind time. Each row
 * carries two click handlers. A click on the row sends its position to onDelete. A click on the
 * delete icon removes that index from the stored cities and then invokes onSelect. e() inflates a
 * ProfileItemBinding and wraps it in a LocationViewHolder.
 */
package app.ui.actions;

import app.binding.ProfileItemBinding;

import app.ui.callbacks.LocationFragmentAction;
import app.ui.callbacks.LocationFragmentInit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;
import weather.City;
import z0.T_2;
import z0.x_2;

public final class SavedLocationAdapter extends x_2 {
    public final Context context;
    /**
     * Holds City elements; d() casts each one.
     */
    public final ArrayList items;
    public final LocationFragmentAction onDelete;
    public final LocationFragmentInit onSelect;


    public SavedLocationAdapter(Context context, ArrayList arrayList, LocationFragmentAction locationFragmentAction, LocationFragmentInit locationFragmentInit) {
        this.context = context;
        this.items = arrayList;
        this.onDelete = locationFragmentAction;
        this.onSelect = locationFragmentInit;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(T_2 viewHolder, int position) {
        p5.c_2 random = p5.d_2.t;
        LocationViewHolder locationViewHolder = (LocationViewHolder) viewHolder;

        City city = (City) this.items.get(position);
        // Its only effect is to fail if random is null.
        random.getClass();
        List list = c5.i.a0(new Integer[]{app.iweather.R.drawable.back1, app.iweather.R.drawable.back2, app.iweather.R.drawable.back3, app.iweather.R.drawable.back4, app.iweather.R.drawable.back5, app.iweather.R.drawable.back6, app.iweather.R.drawable.back7, app.iweather.R.drawable.back8});
        // The index comes from nextInt with the list size of 8. Because the pick is made on every
        // call of d() and stored nowhere, a city's background is not fixed to it.
        int intValue = ((Number) list.get(p5.d_2.u.c().nextInt(list.size()))).intValue();
        com.bumptech.glide.Glide.with(locationViewHolder.binding.ivBackground.getContext()).load(intValue).into(locationViewHolder.binding.ivBackground);
        locationViewHolder.binding.tvName.setText(city.getName());
        ImageView imageView = locationViewHolder.binding.ivDelete;
        // The first row's delete icon is hidden, so that city cannot be removed from this row.
        if (position == 0) {
            Intrinsics.checkNotNullExpressionValue(imageView, "ivDelete");
            ViewExtensions.gone(imageView);
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView, "ivDelete");
            ViewExtensions.visible(imageView);
        }
        View view = locationViewHolder.binding.d;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        ViewExtensions.setOnSafeClick(view, 300, new DeleteAction(this, position, 0));
        Intrinsics.checkNotNullExpressionValue(imageView, "ivDelete");
        // DeleteAction edits the stored city list, not this adapter's items, so items keeps the
        // city until the caller replaces or refreshes it.
        ViewExtensions.setOnDelayedClick(imageView, 200, new DeleteAction(this, position, 1));
    }

    @Override
    public final T_2 e(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // These static reads only trigger class initialization.
        int classId = ProfileItemBinding.CLASS_ID;
        DataBinderMapperImpl mapper = androidx.databinding.b_2.a;
        // attachToRoot is false; the result is cast to ProfileItemBinding, and the check that
        // follows throws if it is null.
        ProfileItemBinding inflate = (ProfileItemBinding) androidx.databinding.e_2.C(inflater, 2131492942, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LocationViewHolder(inflate);
    }
}
