package app.common;

import android.view.View;

/**
 * The five star views of a rating row, filled in by app.dialog.IndicatorImageUpdater from the
 * first star to the fifth.
 */
public final class RatingStars {

    public View fourthStar;

    public View fifthStar;

    public View firstStar;

    public View thirdStar;

    public View secondStar;
}
