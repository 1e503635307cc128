/*
 * Runs one of four click behaviours chosen by kind, and each branch casts target and payload to
 * the types it expects. Kind 0 saves a City and then runs the adapter's action. Kind 1 handles the
 * outcome of a rating dialog. Kind 2 hides the keyboard and resets the search UI. Any other kind
 * calls target as a function and then dismisses payload as an AlertDialog. If kind does not match
 * the types passed in, the cast throws ClassCastException.
 */
package app.ui.actions

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.binding.SearchBindingBase
import app.dialog.RateDialog
import com.velmelix.weather.iweather.weatheriphone.R
import com.velmelix.weather.iweather.weatheriphone.extension.getPrefs
import com.velmelix.weather.iweather.weatheriphone.extension.getSavedCities
import com.velmelix.weather.iweather.weatheriphone.extension.saveCities
import com.velmelix.weather.iweather.weatheriphone.extension.setUpgradeLabel
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment
import weather.City

// kind 값에 따라 target 과 payload 로 클릭 동작을 처리한다.
internal class ClickAction(val target: Any, val kind: Int, val payload: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as WeatherListAdapter).run {
            val cities = context.getSavedCities()
            // A city is stored only while fewer than 6 are saved. For example, with 6 already
            // saved the toast shows and the list is left unchanged. Duplicates are not checked.
            if (cities.size < 6) {
                cities.add(payload as City)
                context.saveCities(cities)
            } else {
                Toast.makeText(context, context.getString(R.string.max_cities), Toast.LENGTH_SHORT).show()
            }
            // action() runs in both branches, after any save has finished.
            action()
        }
        1 -> (target as RateDialog).run {
            val ctx = payload as Context
            // Only an accepted rating stores the "rateApp" preference and dismisses the dialog.
            // Otherwise the dialog stays open and a toast is shown.
            if (accepted) {
                ctx.getPrefs().u.edit().putBoolean("rateApp", true).apply()
                if (openStore) {
                    // The market: URI is tried first. If no activity can handle it, startActivity
                    // throws ActivityNotFoundException and the web store page opens instead.
                    val uri = Uri.parse("market://details?id=" + ctx.packageName)
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    goToMarket.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    )
                    try {
                        ctx.startActivity(goToMarket)
                    } catch (e: ActivityNotFoundException) {
                        ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ctx.packageName)))
                    }
                    Toast.makeText(ctx, ctx.getString(R.string.rating_store_opened), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(ctx, ctx.getString(R.string.rating_thanks), Toast.LENGTH_LONG).show()
                    // The label becomes "Pro Version" when k() returns false, and an empty string
                    // otherwise.
                    ctx.setUpgradeLabel(if (!ctx.getPrefs().k()) "Pro Version" else "")
                }
                dialog().dismiss()
            } else {
                Toast.makeText(ctx, ctx.getString(R.string.rating_not_sent), Toast.LENGTH_LONG).show()
            }
        }
        2 -> (target as SearchBindingBase).run {
            // The keyboard is hidden using the search input's window token before the fragment
            // resets its search UI.
            val imm = searchInput.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
            (payload as LocationFragment).resetSearchUi()
        }
        else -> {
            (target as () -> Any?)()
            (payload as AlertDialog).dismiss()
        }
    }
}
