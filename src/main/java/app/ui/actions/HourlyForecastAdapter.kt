/*
 * Binds a list of HourlyForecast items into RecyclerView rows. Each row shows a temperature
 * converted by the context's temperature format, an hour label or a "now" string, and a sky icon
 * loaded with Glide. The first row gets a start margin of 10dp converted to pixels, and every
 * other row has that margin cleared. Rows are inflated from RowBinding in onCreateViewHolder and
 * filled by position in onBindViewHolder.
 */
package app.ui.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import rows.RowBinding
import app.ui.callbacks.PageLoader
import com.bumptech.glide.Glide
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags
import com.velmelix.weather.iweather.weatheriphone.extension.currentDay
import com.velmelix.weather.iweather.weatheriphone.extension.currentHour
import com.velmelix.weather.iweather.weatheriphone.extension.dpToPx
import com.velmelix.weather.iweather.weatheriphone.extension.formatHour
import com.velmelix.weather.iweather.weatheriphone.extension.getHourFromDate
import com.velmelix.weather.iweather.weatheriphone.extension.getOnlyDayFromDate
import com.velmelix.weather.iweather.weatheriphone.extension.iconUrl
import com.velmelix.weather.iweather.weatheriphone.extension.setDebouncedClickListener
import com.velmelix.weather.iweather.weatheriphone.extension.setupTempFormat
import weather.HourlyForecast

/**
 * Any row click calls callback.invoke().
 */
internal class HourlyForecastAdapter(
    @JvmField val context: Context,
    private val items: ArrayList<HourlyForecast>,
    @JvmField val callback: PageLoader
) : RecyclerView.Adapter<LinearViewHolder>() {

    @JvmField val limit = 15
    /**
     * Computed from context on first access and then reused for every bind.
     */
    private val startMargin by lazy { context.dpToPx(10f) }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        val item = items[position]

        // 👉 Lấy view gốc Item để chỉnh Margin
        val view = holder.itemView

        // 👉 Áp dụng margin đầu dòng RÎng cho phần tử đầu tiên
        if (position == 0) {
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = startMargin
            view.layoutParams = lp
        } else {
            // Clearing the margin is needed because RecyclerView reuses holders. A view first
            // bound at position 0 would otherwise keep its 10dp margin at later positions.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = 0
            view.layoutParams = lp
        }

        // 👉 Hiển thị nhiệt độ
        holder.binding.temperature.text = item.temperature?.toInt()?.let { context.setupTempFormat()?.convertTemp(it).toString() }
        // Both branches append a single "°", so the text ends with "°" whatever the unit.
        when (context.setupTempFormat()?.unit) {
            "°" -> {
                holder.binding.temperature.text = "${holder.binding.temperature.text}°"
            }
            else -> {
                holder.binding.temperature.text = "${holder.binding.temperature.text}°"
            }
        }


        // The string resource label replaces the hour only when the day and hour match now and
        // AppFlags.selectedIndex is 0.
        val isOneDay = currentDay() == getOnlyDayFromDate(item.date).toInt()
        if (isOneDay && currentHour() == getHourFromDate(item.date).toInt() && AppFlags.selectedIndex == 0) {
            holder.binding.time.text = context.getString(R.string.now)
        } else {
            // Any other hour, day or tab selection shows the hour formatted from the item's date.
            holder.binding.time.text = formatHour(holder.binding.time.context, item.date)
        }
        // The sky icon is loaded from its URL into the row's icon view, using the time view's
        // context.
        Glide.with(holder.binding.time.context)
            .load(item.sky.iconUrl())
            .into(holder.binding.icon)
        // The callback takes no item or position, so every row triggers the same callback.
        holder.binding.root.setDebouncedClickListener(300L) {
            callback.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return LinearViewHolder(RowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
