package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.RatingBar
import app.ui.actions.ClickAction
import app.ui.actions.DispatchAction
import com.velmelix.weather.iweather.weatheriphone.R

/**
 * Asks for a star rating. OK runs ClickAction kind 1 with what was chosen: no stars is not
 * accepted; five stars also open the store listing. Cancel runs DispatchAction kind 3 (closes).
 */
class RateDialog(val context: Context) {
    var accepted = false
    var openStore = false
    private val ratingBar = RatingBar(context).apply {
        numStars = 5
        stepSize = 1f
    }
    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(R.string.rate_app)
        .setView(ratingBar)
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    fun dialog(): AlertDialog = dialog

    fun show() {
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            accepted = ratingBar.rating > 0
            openStore = ratingBar.rating >= 5
            ClickAction(this, 1, context).invoke()
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { DispatchAction(this, 3).invoke() }
    }
}
