/*
 * Shows the saved cities, one row each, with a background drawable picked at bind time. Each row
 * carries two click handlers. A click on the row sends its position to onSelect. A click on the
 * delete icon removes that index from the stored cities and then invokes onRemoved. onCreateViewHolder() inflates a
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import standin.databinding.DataBindingUtilMapper;
import weather.City;

public final class SavedLocationAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Holds City elements; onBindViewHolder() casts each one.
     */
    public final ArrayList items;
    public final LocationFragmentAction onSelect;
    public final LocationFragmentInit onRemoved;


    public SavedLocationAdapter(Context context, ArrayList items, LocationFragmentAction onSelect, LocationFragmentInit onRemoved) {
        this.context = context;
        this.items = items;
        this.onSelect = onSelect;
        this.onRemoved = onRemoved;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Random random = Random.Default;
        LocationViewHolder locationViewHolder = (LocationViewHolder) viewHolder;

        City city = (City) this.items.get(position);
        // Its only effect is to fail if random is null.
        random.getClass();
        List list = ArraysKt.asList(new Integer[]{R.drawable.back1, R.drawable.back2, R.drawable.back3, R.drawable.back4, R.drawable.back5, R.drawable.back6, R.drawable.back7, R.drawable.back8});
        // The index comes from nextInt with the list size of 8. Because the pick is made on every
        // call of onBindViewHolder() and stored nowhere, a city's background is not fixed to it.
        int intValue = ((Number) list.get(random.nextInt(list.size()))).intValue();
        com.bumptech.glide.Glide.with(locationViewHolder.binding.ivBg.getContext()).load(intValue).into(locationViewHolder.binding.ivBg);
        locationViewHolder.binding.locationText.setText(city.getCityName());
        ImageView imageView = locationViewHolder.binding.ivDelete;
        // The first row's delete icon is hidden, so that city cannot be removed from this row.
        if (position == 0) {
            Intrinsics.checkNotNullExpressionValue(imageView, "ivDelete");
            ViewExtensions.gone(imageView);
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView, "ivDelete");
            ViewExtensions.visible(imageView);
        }
        View view = locationViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        ViewExtensions.setOnSafeClick(view, 300, new SavedLocationRowAction(this, position, 0));
        Intrinsics.checkNotNullExpressionValue(imageView, "ivDelete");
        // SavedLocationRowAction edits the stored city list, not this adapter's items, so items
        // keeps the city until the caller replaces or refreshes it.
        ViewExtensions.setDebouncedClickListener(imageView, 200, new SavedLocationRowAction(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // These static reads only trigger class initialization.
        int classId = ProfileItemBinding.noIdValue;
        DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
        // attachToRoot is false; the result is cast to ProfileItemBinding, and the check that
        // follows throws if it is null.
        ProfileItemBinding inflate = (ProfileItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_location, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LocationViewHolder(inflate);
    }
}
