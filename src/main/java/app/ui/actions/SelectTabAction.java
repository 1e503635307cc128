/*
 * Runs when a tab row is clicked. It stores that row's position as defaultTab in the config
 * preferences, then invokes the adapter's onSelect. TabAdapter reads the same key on every bind,
 * so the next bind marks the new row.
 */
package app.ui.actions;

import app.binding.CardHeaderBinding;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SelectTabAction implements Function0 {
    public final CardHeaderBinding binding;
    public final int position;
    public final TabAdapter adapter;

    public SelectTabAction(CardHeaderBinding cardHeaderBinding, int position, TabAdapter tabAdapter) {

        this.binding = cardHeaderBinding;
        this.position = position;
        this.adapter = tabAdapter;
    }

    @Override
    public final Object invoke() {
        // The context comes from the row's own layout, so no context needs to be held here.
        Context context = this.binding.contentLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppExtensionsKt.wrapAppContext(context).u.edit().putInt("defaultTab", this.position).apply();
        // apply() updates the in-memory preferences right away, so onSelect already sees the new
        // defaultTab.
        this.adapter.onSelect.invoke();
        return Unit.INSTANCE;
    }
}
