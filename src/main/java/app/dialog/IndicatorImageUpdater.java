/*
 * Paints a row of five indicator images held on a RatingStars and records on a shared
 * DialogHolder that a choice was made. For a step index it gives the leading images one drawable
 * and the rest another, filling them from the first star to the fifth, so each higher type lights
 * one more image. The holder's allSelected flag tells whether the last step was reached.
 */
package app.dialog;

import com.velmelix.weather.iweather.weatheriphone.R;

import app.common.RatingStars;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndicatorImageUpdater implements Function0 {
    /**
     * Zero-based step: 0 to 3 light one to four images, and any other value lights all five.
     */
    public final int type;
    public final DialogHolder dialogHolder;
    /**
     * Its five star fields are cast to ImageView, so they must hold image views when invoke runs.
     */
    public final RatingStars stars;

    public IndicatorImageUpdater(DialogHolder dialogHolder, RatingStars stars, int type) {
        this.type = type;
        this.dialogHolder = dialogHolder;
        this.stars = stars;
    }

    // Fills the first (type + 1) indicators; any type beyond 3 fills all five and marks them all selected.
    @Override
    public final Object invoke() {
        int i = this.type;
        RatingStars stars = this.stars;
        DialogHolder dialogHolder = this.dialogHolder;
        switch (i) {
            case 0:
                // touched becomes true in every branch, so any invocation marks the holder as
                // used.
                dialogHolder.touched = true;
                dialogHolder.allSelected = false;
                ((ImageView) stars.firstStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.secondStar).setImageResource(R.drawable.ic_star_empty);
                ((ImageView) stars.thirdStar).setImageResource(R.drawable.ic_star_empty);
                ((ImageView) stars.fourthStar).setImageResource(R.drawable.ic_star_empty);
                ((ImageView) stars.fifthStar).setImageResource(R.drawable.ic_star_empty);
                break;
            case 1:
                dialogHolder.touched = true;
                dialogHolder.allSelected = false;
                ((ImageView) stars.firstStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.secondStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.thirdStar).setImageResource(R.drawable.ic_star_empty);
                ((ImageView) stars.fourthStar).setImageResource(R.drawable.ic_star_empty);
                ((ImageView) stars.fifthStar).setImageResource(R.drawable.ic_star_empty);
                break;
            // For type 2, the first three stars get the first drawable and the last two the second.
            case 2:
                dialogHolder.touched = true;
                dialogHolder.allSelected = false;
                ((ImageView) stars.firstStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.secondStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.thirdStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.fourthStar).setImageResource(R.drawable.ic_star_empty);
                ((ImageView) stars.fifthStar).setImageResource(R.drawable.ic_star_empty);
                break;
            case 3:
                dialogHolder.touched = true;
                dialogHolder.allSelected = false;
                ((ImageView) stars.firstStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.secondStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.thirdStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.fourthStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.fifthStar).setImageResource(R.drawable.ic_star_empty);
                break;
            default:
                dialogHolder.touched = true;
                // allSelected is true only here, with all five images filled; every lower step
                // resets it to false.
                dialogHolder.allSelected = true;
                ((ImageView) stars.firstStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.secondStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.thirdStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.fourthStar).setImageResource(R.drawable.ic_star_full);
                ((ImageView) stars.fifthStar).setImageResource(R.drawable.ic_star_full);
                break;
        }
        // Returns Unit so the class can serve as a Kotlin no-result callback.
        return Unit.INSTANCE;
    }
}
