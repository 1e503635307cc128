/*
 * Bundles the widget screen's small actions into one Function0 keyed by an integer. The actions
 * pop the back stack directly or after an ad, pass a variant number to requestWidgetPin, open the
 * system location settings, or bind the widget layout. The binding branch checks required views in
 * a fixed order: first under the root, then inside three included layouts, then under the root
 * again. It builds FragmentWidgetBinding only when every lookup succeeds, and the first missing
 * view ends the walk with a NullPointerException naming the id held in missingId. Runners with
 * other ids are created here for showAdThenRun and by WidgetLocationContinuation.
 */
package app.ui.callbacks;

import app.binding.FragmentWidgetBinding;
import app.binding.LinearTextHolder;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one fragment action chosen by actionId. Every branch returns Unit.INSTANCE except 7,
 * which returns the inflated FragmentWidgetBinding, so a caller of action 7 must use the result.
 * Actions 0 and 8 behave the same. Every id without its own case, including 9, falls to default.
 */
public final class WidgetActionRunner implements Function0 {
    /**
     * Ids 0 to 8 have their own cases. The ids created in the shown code are 0 and 8, for
     * showAdThenRun, and 9, from WidgetLocationContinuation, which reaches the default branch.
     */
    public final int actionId;
    public final WidgetFragment fragment;

    public WidgetActionRunner(WidgetFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // The boolean from popBackStack is ignored. With nothing left to pop it returns
                // false, and the action simply has no effect.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            case 1:
                // The pop does not happen here: showAdThenRun receives a runner with id 0 and
                // decides when to invoke it. Case 2 does the same with id 8, so both end in the
                // same pop.
                this.fragment.showAdThenRun(new WidgetActionRunner(this.fragment, 0));
                return Unit.INSTANCE;
            case 2:
                this.fragment.showAdThenRun(new WidgetActionRunner(this.fragment, 8));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 6 pass 0, 3, 1 and 2 to requestWidgetPin, not in their own order. A
                // new case must follow the fragment's numbering; case 4, for example, passes 3.
                this.fragment.requestWidgetPin(0);
                return Unit.INSTANCE;
            case 4:
                this.fragment.requestWidgetPin(3);
                return Unit.INSTANCE;
            case 5:
                this.fragment.requestWidgetPin(1);
                return Unit.INSTANCE;
            case 6:
                this.fragment.requestWidgetPin(2);
                return Unit.INSTANCE;
            case 7: {
                // Binds the inflated widget layout; the id of the first missing required view is reported.
                View root = this.fragment.getLayoutInflater().inflate(R.layout.fragment_widget, null, false);
                // missingId holds the id being checked, or the id that turned out missing. Every
                // throw below passes it to getResourceName, so it must hold a real resource id
                // whenever a throw is reached.
                int missingId = R.id.widgetAdView;
                // If adView is null, missingId still holds widgetAdView. Control then drops
                // straight to the final throw, which names it through root's resources.
                LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(root, R.id.widgetAdView);
                // A break out of rootMissing lands on the final throw, which resolves missingId
                // through root's resources. A missing child inside an include throws earlier
                // instead, through that include's own resources.
                rootMissing:
                {
                    if (adView != null) {
                        missingId = R.id.dayUpcoming3;
                        // dayUpcoming3 is an included layout, and its children are searched inside
                        // it rather than under root. If the include itself is null, its whole
                        // block is skipped and the final throw reports dayUpcoming3.
                        View dayUpcoming3 = ViewBindings.findChildViewById(root, R.id.dayUpcoming3);
                        if (dayUpcoming3 != null) {
                            missingId = R.id.hourImage1;
                            // Trace for the hour images: if hourImage3 is absent, missingId was
                            // set to hourImage3 just before the check. The nested bodies are
                            // skipped, none of these five checks has an else, and the throw after
                            // this include's block names hourImage3 through dayUpcoming3's
                            // resources.
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourImage1) != null) {
                            missingId = R.id.hourImage2;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourImage2) != null) {
                            missingId = R.id.hourImage3;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourImage3) != null) {
                            missingId = R.id.hourImage4;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourImage4) != null) {
                            missingId = R.id.hourImage5;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourImage5) != null) {
                            // This is the last direct assignment to missingId before the later
                            // include and root checks. The first weatherTemperatureMin lookups in
                            // dayUpcoming4, dayUpcoming7 and under root rely on it still holding
                            // this id.
                            missingId = R.id.weatherTemperatureMin;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.weatherTemperatureMin) != null) {
                            // Checks with no assignment to missingId just before them get their id in
                            // the matching else branch instead, so the reported id is still the one
                            // that failed.
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, R.id.weatherIcon) != null) {
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.weatherTemperatureMax) != null) {
                            // fallbackId starts as widgetLayout, so a missing container reports
                            // that id. It is reused in the dayUpcoming7 include, where it changes
                            // to textClock4 and then dateTime.
                            int fallbackId = R.id.widgetLayout;
                            // The container of dayUpcoming3 is kept and later wrapped with the
                            // cityName TextView in a LinearTextHolder. Most other children of this
                            // include are checked only for presence.
                            LinearLayout dayUpcoming3Container = (LinearLayout) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetLayout);
                            if (dayUpcoming3Container != null) {
                            // clockId covers textClock and then weatherDesc. Both matching else
                            // branches copy clockId, which by then names whichever of the two
                            // failed.
                            int clockId = R.id.textClock;
                            if ((TextClock) ViewBindings.findChildViewById(dayUpcoming3, R.id.textClock) != null) {
                            clockId = R.id.weatherDesc;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.weatherDesc) != null) {
                            // textId is shared with the dayUpcoming4 checks, where it later
                            // changes to weatherTemperature2.
                            int textId = R.id.cityName;
                            TextView dayUpcoming3Text = (TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.cityName);
                            if (dayUpcoming3Text != null) {
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetUpdated) != null) {
                            // dayId tracks hourText1 to hourText5 and temperatureSummary, and each
                            // of their else branches copies it. For example, if hourText4 is
                            // absent, dayId is hourText4 when that check fails, and its else
                            // reports hourText4.
                            int dayId = R.id.hourText1;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourText1) != null) {
                            dayId = R.id.hourText2;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourText2) != null) {
                            dayId = R.id.hourText3;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourText3) != null) {
                            dayId = R.id.hourText4;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourText4) != null) {
                            dayId = R.id.hourText5;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourText5) != null) {
                            dayId = R.id.temperatureSummary;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.temperatureSummary) != null) {
                            // labelId tracks the remaining checks, from weatherTemperature to
                            // widgetTime. None of them has its own else, so any failure among them
                            // falls to the single copy of labelId right after their closing
                            // braces.
                            int labelId = R.id.weatherTemperature;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.weatherTemperature) != null) {
                            labelId = R.id.hourTitle1;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourTitle1) != null) {
                            labelId = R.id.hourTitle2;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourTitle2) != null) {
                            labelId = R.id.hourTitle3;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourTitle3) != null) {
                            labelId = R.id.hourTitle4;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourTitle4) != null) {
                            labelId = R.id.hourTitle5;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.hourTitle5) != null) {
                            labelId = R.id.widgetDay1;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetDay1) != null) {
                            labelId = R.id.widgetDay2;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetDay2) != null) {
                            labelId = R.id.widgetDay3;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetDay3) != null) {
                            labelId = R.id.widgetDay4;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetDay4) != null) {
                            labelId = R.id.widgetDay5;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetDay5) != null) {
                            labelId = R.id.widgetTime;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, R.id.widgetTime) != null) {
                                LinearLayout dayUpcoming3Root = (LinearLayout) dayUpcoming3;
                                LinearTextHolder dayUpcoming3Holder = new LinearTextHolder(dayUpcoming3Container, dayUpcoming3Text);
                                // includeId names the include, or later the root-level view, being
                                // checked. A break out of includeMissing copies it into missingId and
                                // reports it through root's resources, because a null include
                                // cannot be searched.
                                int includeId = R.id.dayUpcoming4;
                                View dayUpcoming4 = ViewBindings.findChildViewById(root, R.id.dayUpcoming4);
                                includeMissing:
                                {
                                    if (dayUpcoming4 != null) {
                                        // No assignment precedes this check. A missing
                                        // weatherTemperatureMin here is reported through the value
                                        // left from the dayUpcoming3 chain, using dayUpcoming4's
                                        // resources. Adding an assignment to missingId anywhere in
                                        // between would change which id this failure reports.
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.weatherTemperatureMin) != null) {
                                        if ((ImageView) ViewBindings.findChildViewById(dayUpcoming4, R.id.weatherIcon) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.weatherTemperatureMax) != null) {
                                        RelativeLayout dayUpcoming4Container = (RelativeLayout) ViewBindings.findChildViewById(dayUpcoming4, R.id.widgetLayout);
                                        if (dayUpcoming4Container != null) {
                                        // widgetRowRight is required only inside this include and
                                        // is not kept.
                                        if ((RelativeLayout) ViewBindings.findChildViewById(dayUpcoming4, R.id.widgetRowRight) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.weatherDesc) != null) {
                                        TextView dayUpcoming4Text = (TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.cityName);
                                        if (dayUpcoming4Text != null) {
                                        // Unlike the checks around it, this one tests for null and
                                        // assigns missingId directly. Control then skips the
                                        // remaining checks of this include and reaches its throw.
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.widgetUpdated) == null) {
                                            missingId = R.id.widgetUpdated;
                                        } else {
                                            // Set before the check so that the else branch copying
                                            // textId reports weatherTemperature2 if that view is
                                            // absent.
                                            textId = R.id.weatherTemperature2;
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.weatherTemperature2) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.temperatureSummary) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.weatherTemperature) != null) {
                                            // If widgetTempRange is missing, the body is skipped
                                            // and control reaches the assignment of
                                            // widgetTempRange right after this block.
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, R.id.widgetTempRange) != null) {
                                                LinearLayout dayUpcoming4Root = (LinearLayout) dayUpcoming4;
                                                // This include's container is looked up as a
                                                // RelativeLayout, unlike the LinearLayout containers
                                                // of the other two includes, and it is wrapped in
                                                // AppPreferences rather than LinearTextHolder. If the layout
                                                // declares a different container type, the cast
                                                // throws ClassCastException.
                                                LinearTextHolder dayUpcoming4Holder = new LinearTextHolder(dayUpcoming4Container, dayUpcoming4Text);
                                                // includeId moves to dayUpcoming7 before the lookup.
                                                // A null include therefore reaches the break out of
                                                // includeMissing and is reported as dayUpcoming7.
                                                includeId = R.id.dayUpcoming7;
                                                View dayUpcoming7 = ViewBindings.findChildViewById(root, R.id.dayUpcoming7);
                                                if (dayUpcoming7 != null) {
                                                    // As in dayUpcoming4, the first check relies on
                                                    // missingId still holding weatherTemperatureMin.
                                                    // weatherIcon, weatherTemperatureMax and the
                                                    // container have else branches of their own.
                                                    if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, R.id.weatherTemperatureMin) != null) {
                                                    if ((ImageView) ViewBindings.findChildViewById(dayUpcoming7, R.id.weatherIcon) != null) {
                                                    if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, R.id.weatherTemperatureMax) != null) {
                                                    LinearLayout dayUpcoming7Container = (LinearLayout) ViewBindings.findChildViewById(dayUpcoming7, R.id.widgetLayout);
                                                    // A null container reaches the else that copies
                                                    // fallbackId, which still holds widgetLayout at that
                                                    // point.
                                                    if (dayUpcoming7Container != null) {
                                                        // In this include, each missing text view sets missingId
                                                        // directly through the else-if chain, without a
                                                        // tracking variable.
                                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, R.id.weatherDesc) == null) {
                                                            missingId = R.id.weatherDesc;
                                                        } else if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, R.id.widgetUpdated) == null) {
                                                            missingId = R.id.widgetUpdated;
                                                        } else if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, R.id.temperatureSummary) == null) {
                                                            missingId = R.id.temperatureSummary;
                                                        } else {
                                                            // fallbackId changes to textClock4 and then to
                                                            // dateTime, so the single copy after these two
                                                            // checks reports whichever failed. If textClock4 is
                                                            // present but dateTime is absent, fallbackId is left
                                                            // on dateTime.
                                                            fallbackId = R.id.textClock4;
                                                            if ((TextClock) ViewBindings.findChildViewById(dayUpcoming7, R.id.textClock4) != null) {
                                                                fallbackId = R.id.dateTime;
                                                                // The holder for this include pairs the container
                                                                // with dateTime, while the holders of the other two
                                                                // includes pair it with cityName.
                                                                TextView dayUpcoming7Text = (TextView) ViewBindings.findChildViewById(dayUpcoming7, R.id.dateTime);
                                                                if (dayUpcoming7Text != null) {
                                                                    LinearLayout dayUpcoming7Root = (LinearLayout) dayUpcoming7;
                                                                    LinearTextHolder linearTxtHolder7 = new LinearTextHolder(dayUpcoming7Container, dayUpcoming7Text);
                                                                    // imgBack sits under root. If it is missing, the
                                                                    // break out of includeMissing reports imgBack
                                                                    // through root's resources.
                                                                    includeId = R.id.imgBack;
                                                                    ImageView webView = (ImageView) ViewBindings.findChildViewById(root, R.id.imgBack);
                                                                    if (webView != null) {
                                                                        // From here on, views are looked up directly under
                                                                        // root, so each failure sets missingId and breaks to
                                                                        // rootMissing instead of throwing inside an include.
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.weatherTemperatureMin) != null) {
                                                                        if ((ImageView) ViewBindings.findChildViewById(root, R.id.weatherIcon) != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.weatherTemperatureMax) != null) {
                                                                        // From layoutAds on, most checks assign missingId
                                                                        // first. weatherDesc, widgetUpdated and
                                                                        // temperatureSummary get their ids from else
                                                                        // branches further down instead.
                                                                        missingId = R.id.layoutAds;
                                                                        LinearLayout bannerMain = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutAds);
                                                                        if (bannerMain != null) {
                                                                        missingId = R.id.rlReward;
                                                                        // rlReward, widgetRow and toolbar are only required
                                                                        // to exist; none of them is passed to the binding.
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.rlReward) != null) {
                                                                        missingId = R.id.widgetRow;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.widgetRow) != null) {
                                                                        missingId = R.id.toolbar;
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.toolbar) != null) {
                                                                        missingId = R.id.tvBack;
                                                                        TextView tvDayUpcoming11 = (TextView) ViewBindings.findChildViewById(root, R.id.tvBack);
                                                                        if (tvDayUpcoming11 != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.weatherDesc) != null) {
                                                                        missingId = R.id.locationText;
                                                                        // locationText is kept and becomes the last
                                                                        // constructor argument of the binding.
                                                                        TextView tvForcastTimeSplit10 = (TextView) ViewBindings.findChildViewById(root, R.id.locationText);
                                                                        if (tvForcastTimeSplit10 != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.widgetUpdated) != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.temperatureSummary) != null) {
                                                                        missingId = R.id.weatherTemperature;
                                                                        if ((TextView) ViewBindings.findChildViewById(root, R.id.weatherTemperature) != null) {
                                                                            // A missing view at this id leaves through
                                                                            // includeMissing, which copies includeId into missingId. It
                                                                            // therefore reports the same id a direct assignment
                                                                            // would.
                                                                            includeId = R.id.widgetTempRange;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.widgetTempRange) == null) {
                                                                                break includeMissing;
                                                                            }
                                                                            // If widgetTime is missing, missingId already names
                                                                            // it. Control falls through the closing braces to
                                                                            // the break out of rootMissing.
                                                                            missingId = R.id.widgetTime;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, R.id.widgetTime) != null) {
                                                                                // The layout's root must be a ConstraintLayout.
                                                                                // Otherwise this cast throws ClassCastException even
                                                                                // though every lookup passed.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                // Only these nine objects are kept: the root, the ad
                                                                                // container, the three include holders, imgBack,
                                                                                // layoutAds, tvBack and locationText. Every other
                                                                                // view above was checked for presence only.
                                                                                return new FragmentWidgetBinding(
                                                                                        rootLayout,
                                                                                        adView,
                                                                                        dayUpcoming3Holder,
                                                                                        dayUpcoming4Holder,
                                                                                        linearTxtHolder7,
                                                                                        webView,
                                                                                        bannerMain,
                                                                                        tvDayUpcoming11,
                                                                                        tvForcastTimeSplit10
                                                                                );
                                                                            }
                                                                        }
                                                                        } else {
                                                                            missingId = R.id.temperatureSummary;
                                                                        }
                                                                        } else {
                                                                            missingId = R.id.widgetUpdated;
                                                                        }
                                                                        }
                                                                        } else {
                                                                            missingId = R.id.weatherDesc;
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        } else {
                                                                            missingId = R.id.weatherTemperatureMax;
                                                                        }
                                                                        } else {
                                                                            missingId = R.id.weatherIcon;
                                                                        }
                                                                        }
                                                                        // Every failure among the root-level checks ends
                                                                        // here, including a missing widgetTime. It is then
                                                                        // reported through root's resources rather than
                                                                        // those of an include.
                                                                        break rootMissing;
                                                                    }
                                                                    break includeMissing;
                                                                }
                                                            }
                                                            missingId = fallbackId;
                                                        }
                                                    } else {
                                                        missingId = fallbackId;
                                                    }
                                                    } else {
                                                        missingId = R.id.weatherTemperatureMax;
                                                    }
                                                    } else {
                                                        missingId = R.id.weatherIcon;
                                                    }
                                                    }
                                                    // Failures inside dayUpcoming7 end here, including
                                                    // the three ids set by the else-if chain. Their
                                                    // names are resolved through that include's
                                                    // resources.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(dayUpcoming7.getResources().getResourceName(missingId)));
                                                }
                                                break includeMissing;
                                            }
                                            missingId = R.id.widgetTempRange;
                                            } else {
                                                missingId = R.id.weatherTemperature;
                                            }
                                            } else {
                                                missingId = R.id.temperatureSummary;
                                            }
                                            } else {
                                                missingId = textId;
                                            }
                                        }
                                        } else {
                                            // textId is still cityName here, because the change to
                                            // weatherTemperature2 happens only after cityName was
                                            // found.
                                            missingId = textId;
                                        }
                                        } else {
                                            missingId = R.id.weatherDesc;
                                        }
                                        } else {
                                            missingId = R.id.widgetRowRight;
                                        }
                                        } else {
                                            missingId = R.id.widgetLayout;
                                        }
                                        } else {
                                            missingId = R.id.weatherTemperatureMax;
                                        }
                                        } else {
                                            missingId = R.id.weatherIcon;
                                        }
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(dayUpcoming4.getResources().getResourceName(missingId)));
                                    }
                                }
                                // Reached for a missing dayUpcoming4, dayUpcoming7, imgBack or
                                // root-level widgetTempRange. For example, a missing imgBack
                                // breaks out of includeMissing, becomes missingId here, and is
                                // named by the final throw.
                                missingId = includeId;
                                break rootMissing;
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            missingId = labelId;
                            } else {
                                missingId = dayId;
                            }
                            } else {
                                missingId = dayId;
                            }
                            } else {
                                missingId = dayId;
                            }
                            } else {
                                missingId = dayId;
                            }
                            } else {
                                missingId = dayId;
                            }
                            } else {
                                missingId = dayId;
                            }
                            } else {
                                missingId = R.id.widgetUpdated;
                            }
                            } else {
                                missingId = R.id.cityName;
                            }
                            } else {
                                missingId = clockId;
                            }
                            } else {
                                missingId = clockId;
                            }
                            } else {
                                missingId = R.id.widgetLayout;
                            }
                            } else {
                                missingId = R.id.weatherTemperatureMax;
                            }
                            } else {
                                missingId = R.id.weatherIcon;
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            // Every failure inside dayUpcoming3 ends here once the include itself
                            // was found, with the name resolved through the include's resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(dayUpcoming3.getResources().getResourceName(missingId)));
                        }
                    }
                }
                // Reached for a missing widgetAdView or dayUpcoming3, for any root-level failure,
                // and through includeMissing.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            case 8:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                androidx.fragment.app.Fragment fragment = this.fragment;
                try {
                    // Any exception is swallowed, for instance when no activity handles the
                    // settings intent or the fragment is no longer attached. In that case the
                    // action does nothing.
                    Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    fragment.startActivity(locationSettingsIntent);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
