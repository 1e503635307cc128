package app.ui.callbacks;

import app.binding.FragmentWidgetBinding;
import app.binding.LinearTextHolder;

import android.content.Intent;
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
     * Fixed at construction, so a runner always performs the same action. A chained step needs a
     * new runner with its own id, as cases 1 and 2 build.
     */
    public final int actionId;
    public final WidgetFragment fragment;

    public WidgetActionRunner(WidgetFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Pops one entry off the fragment's back stack. Case 8 is identical, and cases 1
                // and 2 each hand one of these two to showAdThenRun.
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            case 1:
                // The pop is wrapped in a second runner instead of done here, so it happens only
                // when showAdThenRun invokes that runner, not immediately.
                this.fragment.showAdThenRun(new WidgetActionRunner(this.fragment, 0));
                return Unit.INSTANCE;
            case 2:
                this.fragment.showAdThenRun(new WidgetActionRunner(this.fragment, 8));
                return Unit.INSTANCE;
            case 3:
                // The pin argument does not follow the case order: 3 gives 0, 4 gives 3, 5 gives 1
                // and 6 gives 2. Keep this mapping if cases are renumbered, because
                // requestWidgetPin receives the value, not the case id.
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
                // i holds the id being checked, or the id that turned out missing. Every throw
                // below passes it to getResourceName, so it must hold a real resource id whenever
                // a throw is reached.
                int i = 2131296384;
                LinearLayout adView = (LinearLayout) ViewBindings.findChildViewById(root, 2131296384);
                // A break out of rootMissing lands on the final throw, which resolves i through
                // root's resources. A missing child inside an include throws earlier instead,
                // through that include's own resources.
                rootMissing:
                {
                    if (adView != null) {
                        i = 2131296385;
                        View dayUpcoming3 = ViewBindings.findChildViewById(root, 2131296385);
                        if (dayUpcoming3 != null) {
                            i = 2131296546;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, 2131296546) != null) {
                            i = 2131296547;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, 2131296547) != null) {
                            i = 2131296548;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, 2131296548) != null) {
                            i = 2131296549;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, 2131296549) != null) {
                            i = 2131296550;
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, 2131296550) != null) {
                            i = 2131296585;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131296585) != null) {
                            // Checks with no assignment to i just before them get their id in the
                            // matching else branch instead, so the reported id is still the one
                            // that failed.
                            if ((ImageView) ViewBindings.findChildViewById(dayUpcoming3, 2131296612) != null) {
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131296609) != null) {
                            // fallbackId, clockId, textId, dayId and labelId hold the id to report
                            // when a later check in their group fails. Several else branches read
                            // these variables instead of a literal, so reassigning one changes
                            // which id an error names. fallbackId starts as the container id, and
                            // that is what a missing dayUpcoming7 container reports.
                            int fallbackId = 2131296781;
                            LinearLayout dayUpcoming3Container = (LinearLayout) ViewBindings.findChildViewById(dayUpcoming3, 2131296781);
                            if (dayUpcoming3Container != null) {
                            int clockId = 2131296990;
                            if ((TextClock) ViewBindings.findChildViewById(dayUpcoming3, 2131296990) != null) {
                            clockId = 2131297057;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297057) != null) {
                            int textId = 2131297060;
                            TextView dayUpcoming3Text = (TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297060);
                            if (dayUpcoming3Text != null) {
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297003) != null) {
                            int dayId = 2131297023;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297023) != null) {
                            dayId = 2131297024;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297024) != null) {
                            dayId = 2131297025;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297025) != null) {
                            dayId = 2131297026;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297026) != null) {
                            dayId = 2131297027;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297027) != null) {
                            dayId = 2131297029;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297029) != null) {
                            int labelId = 2131297070;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297070) != null) {
                            labelId = 2131297038;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297038) != null) {
                            labelId = 2131297039;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297039) != null) {
                            labelId = 2131297040;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297040) != null) {
                            labelId = 2131297041;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297041) != null) {
                            labelId = 2131297042;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297042) != null) {
                            labelId = 2131297074;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297074) != null) {
                            labelId = 2131297075;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297075) != null) {
                            labelId = 2131297076;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297076) != null) {
                            labelId = 2131297077;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297077) != null) {
                            labelId = 2131297078;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297078) != null) {
                            labelId = 2131297108;
                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming3, 2131297108) != null) {
                                // Reached only when every required child of dayUpcoming3 exists.
                                // Most children are checked for presence only, and only the
                                // container and the text view go into the holder.
                                LinearLayout dayUpcoming3Root = (LinearLayout) dayUpcoming3;
                                LinearTextHolder dayUpcoming3Holder = new LinearTextHolder(dayUpcoming3Container, dayUpcoming3Text);
                                // includeId names the include, or later the root-level view, being
                                // checked. A break out of includeMissing copies it into i and
                                // reports it through root's resources, because a null include
                                // cannot be searched.
                                int includeId = 2131296386;
                                View dayUpcoming4 = ViewBindings.findChildViewById(root, 2131296386);
                                includeMissing:
                                {
                                    if (dayUpcoming4 != null) {
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131296585) != null) {
                                        if ((ImageView) ViewBindings.findChildViewById(dayUpcoming4, 2131296612) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131296609) != null) {
                                        RelativeLayout dayUpcoming4Container = (RelativeLayout) ViewBindings.findChildViewById(dayUpcoming4, 2131296781);
                                        if (dayUpcoming4Container != null) {
                                        if ((RelativeLayout) ViewBindings.findChildViewById(dayUpcoming4, 2131296824) != null) {
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131297057) != null) {
                                        TextView dayUpcoming4Text = (TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131297060);
                                        if (dayUpcoming4Text != null) {
                                        // A literal is used here because textId is reassigned in
                                        // the else branch for this group's next check. textId
                                        // still names the text view when the dayUpcoming4 text
                                        // view itself is missing.
                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131297003) == null) {
                                            i = 2131297003;
                                        } else {
                                            textId = 2131297028;
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131297028) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131297029) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131297070) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(dayUpcoming4, 2131297073) != null) {
                                                LinearLayout dayUpcoming4Root = (LinearLayout) dayUpcoming4;
                                                // This include's container is looked up as a
                                                // RelativeLayout, unlike the LinearLayout containers
                                                // of the other two includes, and it is wrapped in
                                                // AppPreferences rather than LinearTextHolder. If the layout
                                                // declares a different container type, the cast
                                                // throws ClassCastException.
                                                LinearTextHolder dayUpcoming4Holder = new LinearTextHolder(dayUpcoming4Container, dayUpcoming4Text);
                                                includeId = 2131296387;
                                                View dayUpcoming7 = ViewBindings.findChildViewById(root, 2131296387);
                                                if (dayUpcoming7 != null) {
                                                    if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, 2131296585) != null) {
                                                    if ((ImageView) ViewBindings.findChildViewById(dayUpcoming7, 2131296612) != null) {
                                                    if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, 2131296609) != null) {
                                                    LinearLayout dayUpcoming7Container = (LinearLayout) ViewBindings.findChildViewById(dayUpcoming7, 2131296781);
                                                    if (dayUpcoming7Container != null) {
                                                        // In this include, each missing text view sets i
                                                        // directly through the else-if chain, without a
                                                        // tracking variable.
                                                        if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, 2131297057) == null) {
                                                            i = 2131297057;
                                                        } else if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, 2131297003) == null) {
                                                            i = 2131297003;
                                                        } else if ((TextView) ViewBindings.findChildViewById(dayUpcoming7, 2131297029) == null) {
                                                            i = 2131297029;
                                                        } else {
                                                            // fallbackId is reused for this include. It names
                                                            // the clock, then the text view, so a failure
                                                            // reports the last id assigned before it.
                                                            fallbackId = 2131297043;
                                                            if ((TextClock) ViewBindings.findChildViewById(dayUpcoming7, 2131297043) != null) {
                                                                fallbackId = 2131297044;
                                                                TextView dayUpcoming7Text = (TextView) ViewBindings.findChildViewById(dayUpcoming7, 2131297044);
                                                                if (dayUpcoming7Text != null) {
                                                                    LinearLayout dayUpcoming7Root = (LinearLayout) dayUpcoming7;
                                                                    LinearTextHolder linearTxtHolder7 = new LinearTextHolder(dayUpcoming7Container, dayUpcoming7Text);
                                                                    includeId = 2131296562;
                                                                    // This view is looked up and cast as an ImageView.
                                                                    // The layout must declare this id as an ImageView or
                                                                    // a subclass, or the cast throws ClassCastException
                                                                    // before any later check runs.
                                                                    ImageView webView = (ImageView) ViewBindings.findChildViewById(root, 2131296562);
                                                                    if (webView != null) {
                                                                        // From here on, views are looked up directly under
                                                                        // root, so each failure sets i and breaks to
                                                                        // rootMissing instead of throwing inside an include.
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131296585) != null) {
                                                                        if ((ImageView) ViewBindings.findChildViewById(root, 2131296612) != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131296609) != null) {
                                                                        i = 2131296618;
                                                                        LinearLayout bannerMain = (LinearLayout) ViewBindings.findChildViewById(root, 2131296618);
                                                                        if (bannerMain != null) {
                                                                        i = 2131296821;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296821) != null) {
                                                                        i = 2131296822;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(root, 2131296822) != null) {
                                                                        i = 2131296827;
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131296827) != null) {
                                                                        i = 2131296987;
                                                                        TextView tvDayUpcoming11 = (TextView) ViewBindings.findChildViewById(root, 2131296987);
                                                                        if (tvDayUpcoming11 != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131297057) != null) {
                                                                        i = 2131297001;
                                                                        TextView tvForcastTimeSplit10 = (TextView) ViewBindings.findChildViewById(root, 2131297001);
                                                                        if (tvForcastTimeSplit10 != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131297003) != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131297029) != null) {
                                                                        i = 2131297070;
                                                                        if ((TextView) ViewBindings.findChildViewById(root, 2131297070) != null) {
                                                                            // A missing view at this id leaves through
                                                                            // includeMissing, which copies includeId into i. It
                                                                            // therefore reports the same id a direct assignment
                                                                            // would.
                                                                            includeId = 2131297073;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131297073) == null) {
                                                                                break includeMissing;
                                                                            }
                                                                            i = 2131297108;
                                                                            if ((TextView) ViewBindings.findChildViewById(root, 2131297108) != null) {
                                                                                // The root cast comes last, so a wrong root type is
                                                                                // the only failure left once the presence checks
                                                                                // pass. The binding keeps nine references, and the
                                                                                // other verified views are not stored.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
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
                                                                            i = 2131297029;
                                                                        }
                                                                        } else {
                                                                            i = 2131297003;
                                                                        }
                                                                        }
                                                                        } else {
                                                                            i = 2131297057;
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        }
                                                                        } else {
                                                                            i = 2131296609;
                                                                        }
                                                                        } else {
                                                                            i = 2131296612;
                                                                        }
                                                                        }
                                                                        break rootMissing;
                                                                    }
                                                                    break includeMissing;
                                                                }
                                                            }
                                                            i = fallbackId;
                                                        }
                                                    } else {
                                                        i = fallbackId;
                                                    }
                                                    } else {
                                                        i = 2131296609;
                                                    }
                                                    } else {
                                                        i = 2131296612;
                                                    }
                                                    }
                                                    // Missing children of dayUpcoming7 are resolved
                                                    // through that include's resources, which match
                                                    // root's because it is part of the same inflated
                                                    // layout.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(dayUpcoming7.getResources().getResourceName(i)));
                                                }
                                                break includeMissing;
                                            }
                                            i = 2131297073;
                                            } else {
                                                i = 2131297070;
                                            }
                                            } else {
                                                i = 2131297029;
                                            }
                                            } else {
                                                i = textId;
                                            }
                                        }
                                        } else {
                                            i = textId;
                                        }
                                        } else {
                                            i = 2131297057;
                                        }
                                        } else {
                                            i = 2131296824;
                                        }
                                        } else {
                                            i = 2131296781;
                                        }
                                        } else {
                                            i = 2131296609;
                                        }
                                        } else {
                                            i = 2131296612;
                                        }
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(dayUpcoming4.getResources().getResourceName(i)));
                                    }
                                }
                                // Every break out of includeMissing arrives here, meaning the
                                // include or root-level view named by includeId was itself null.
                                i = includeId;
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
                            i = labelId;
                            } else {
                                i = dayId;
                            }
                            } else {
                                i = dayId;
                            }
                            } else {
                                i = dayId;
                            }
                            } else {
                                i = dayId;
                            }
                            } else {
                                i = dayId;
                            }
                            } else {
                                i = dayId;
                            }
                            } else {
                                i = 2131297003;
                            }
                            } else {
                                i = 2131297060;
                            }
                            } else {
                                i = clockId;
                            }
                            } else {
                                i = clockId;
                            }
                            } else {
                                i = 2131296781;
                            }
                            } else {
                                i = 2131296609;
                            }
                            } else {
                                i = 2131296612;
                            }
                            }
                            }
                            }
                            }
                            }
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(dayUpcoming3.getResources().getResourceName(i)));
                        }
                    }
                }
                // Single exit for views missing directly under root. An exception is thrown rather
                // than a null or partial binding, so a caller either gets every view or none.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            }
            case 8:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                // Handles every id without its own case, including 9, which
                // WidgetLocationContinuation passes to the location fetch alongside the caching
                // handler.
                androidx.fragment.app.Fragment fragment = this.fragment;
                try {
                    // Targets the platform location-source settings screen. Any exception from the
                    // call below is swallowed, so this action never fails its caller.
                    Intent locationSettingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    fragment.startActivity(locationSettingsIntent);
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
        }
    }
}
