/*
 * Lists cities as tab rows. onBindViewHolder() shows each city's name, shows viewTop only on the first row, and
 * shows ivStart only on the row whose index equals the stored defaultTab. A row click passes its
 * binding, position and this adapter to SelectTabAction, which writes the new default and invokes
 * onSelect. onCreateViewHolder() inflates a CardHeaderBinding into a TabViewHolder.
 */
package app.ui.actions;

import app.binding.CardHeaderBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;
import standin.databinding.DataBindingUtilMapper;
import weather.City;

public final class TabAdapter extends RecyclerView.Adapter {
    /**
     * Holds City elements; onBindViewHolder() casts each one.
     */
    public final ArrayList items;
    public final DispatchAction onSelect;

    public TabAdapter(Context context, ArrayList items, DispatchAction onSelect) {

        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TabViewHolder tabViewHolder = (TabViewHolder) viewHolder;
        City city = (City) this.items.get(position);
        tabViewHolder.binding.tvName.setText(city.getCityName());
        View view = tabViewHolder.binding.viewTop;
        // Only the first row shows viewTop; every other row sets it gone, which covers a holder
        // that earlier showed the first row.
        if (position == 0) {
            Intrinsics.checkNotNullExpressionValue(view, "viewTop");
            ViewExtensions.visible(view);
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "viewTop");
            ViewExtensions.gone(view);
        }
        Context context = tabViewHolder.binding.contentLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // With no stored value the default is 0, so the first row is marked. Example: a stored 2
        // marks the third row, and a value past the end marks no row.
        int defaultTab = AppExtensionsKt.wrapAppContext(context).u.getInt("defaultTab", 0);
        ImageView imageView = tabViewHolder.binding.ivStart;
        // Both branches must run on every bind, because a holder may have shown the marked row
        // before.
        if (defaultTab == position) {
            Intrinsics.checkNotNullExpressionValue(imageView, "ivStart");
            ViewExtensions.visible(imageView);
        } else {
            Intrinsics.checkNotNullExpressionValue(imageView, "ivStart");
            ViewExtensions.makeInvisible(imageView);
        }
        View view2 = tabViewHolder.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
        // The position is captured now, so a later change to items leaves this click pointing at
        // the old index.
        ViewExtensions.setOnSafeClick(view2, 300, new SelectTabAction(tabViewHolder.binding, position, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // These static reads only trigger class initialization.
        int classId = CardHeaderBinding.noIdValue;
        DataBinderMapperImpl mapper = DataBindingUtilMapper.sMapper();
        // attachToRoot is false; the result is cast to CardHeaderBinding, and the check that
        // follows throws if it is null.
        CardHeaderBinding inflate = (CardHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_tab_start, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new TabViewHolder(inflate);
    }
}
