/*
 * Binds an already inflated alarm settings view to typed fields by finding eight checkboxes, two
 * guidelines and eight text labels by id under the given root. The lookups run in a fixed order
 * and stop at the first missing view, whose resource name is logged before null is returned.
 * Unlike an inflate-style binding it takes an existing view, so inflating and attaching stay with
 * the caller, and every field it keeps is non-null once bind succeeds.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class AlarmSettingsBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The view passed to bind; the lookups searched its children.
     */
    public final ConstraintLayout root;

    /**
     * One checkbox per alarm time, each found under the root by its own id.
     */
    public final CheckBoxCustom afternoonAlarmCheck;
    public final CheckBoxCustom eshaAlarmCheck;
    public final CheckBoxCustom maghrebAlarmCheck;
    public final CheckBoxCustom midnightAlarmCheck;
    public final CheckBoxCustom morningAlarmCheck;
    public final CheckBoxCustom noonAlarmCheck;
    public final CheckBoxCustom sunriseAlarmCheck;
    public final CheckBoxCustom sunsetAlarmCheck;

    /**
     * Private so that instances come only from bind, which passes a non-null value for every
     * argument.
     */
    private AlarmSettingsBinding(
            ConstraintLayout rootView,
            CheckBoxCustom afternoonAlarmCheck,
            CheckBoxCustom eshaAlarmCheck,
            CheckBoxCustom maghrebAlarmCheck,
            CheckBoxCustom midnightAlarmCheck,
            CheckBoxCustom morningAlarmCheck,
            CheckBoxCustom noonAlarmCheck,
            CheckBoxCustom sunriseAlarmCheck,
            CheckBoxCustom sunsetAlarmCheck,
            Guideline guideline1,
            Guideline guideline2,
            ConstraintLayout rootLayout,
            IranSansMediumTextView afternoonAlarmText,
            IranSansMediumTextView eshaAlarmText,
            IranSansMediumTextView maghrebAlarmText,
            IranSansMediumTextView midnightAlarmText,
            IranSansMediumTextView morningAlarmText,
            IranSansMediumTextView noonAlarmText,
            IranSansMediumTextView sunriseAlarmText,
            IranSansMediumTextView sunsetAlarmText) {
        this.root = rootView;
        this.afternoonAlarmCheck = afternoonAlarmCheck;
        this.eshaAlarmCheck = eshaAlarmCheck;
        this.maghrebAlarmCheck = maghrebAlarmCheck;
        this.midnightAlarmCheck = midnightAlarmCheck;
        this.morningAlarmCheck = morningAlarmCheck;
        this.noonAlarmCheck = noonAlarmCheck;
        this.sunriseAlarmCheck = sunriseAlarmCheck;
        this.sunsetAlarmCheck = sunsetAlarmCheck;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout. If it is not, the cast after the
     * guidelines throws ClassCastException instead of returning null, but a missing checkbox or
     * guideline still ends in null first, because those lookups come before the cast.
     */
    public static AlarmSettingsBinding bind(View rootView) {
        // id is set before each lookup so that after a failure it still names the missing view;
        // e.g. if cbNoonAlarm is absent, the log names that id and the sunrise, sunset, guideline
        // and label ids are never searched.
        int id;
        {

            CheckBoxCustom afternoonAlarmCheck;
            CheckBoxCustom eshaAlarmCheck;
            CheckBoxCustom maghrebAlarmCheck;
            CheckBoxCustom midnightAlarmCheck;
            CheckBoxCustom morningAlarmCheck;
            CheckBoxCustom noonAlarmCheck;
            CheckBoxCustom sunriseAlarmCheck;
            CheckBoxCustom sunsetAlarmCheck;
            Guideline guideline1;
            Guideline guideline2;
            ConstraintLayout root;
            IranSansMediumTextView afternoonAlarmText;
            IranSansMediumTextView eshaAlarmText;
            IranSansMediumTextView maghrebAlarmText;
            IranSansMediumTextView midnightAlarmText;
            IranSansMediumTextView morningAlarmText;
            IranSansMediumTextView noonAlarmText;
            IranSansMediumTextView sunriseAlarmText;
            IranSansMediumTextView sunsetAlarmText;

            // The order only decides which missing id is reported when several are absent; one
            // missing view is enough to fail the whole bind.
            id = R.id.cbAfternoonAlarm;
            afternoonAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
            if (afternoonAlarmCheck != null) {

                id = R.id.cbEshaAlarm;
                eshaAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
                if (eshaAlarmCheck != null) {

                    id = R.id.cbMaghrebAlarm;
                    maghrebAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
                    if (maghrebAlarmCheck != null) {

                        id = R.id.cbMidnightAlarm;
                        midnightAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
                        if (midnightAlarmCheck != null) {

                            id = R.id.cbMorningAlarm;
                            morningAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
                            if (morningAlarmCheck != null) {

                                id = R.id.cbNoonAlarm;
                                noonAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
                                if (noonAlarmCheck != null) {

                                    id = R.id.cbSunriseAlarm;
                                    sunriseAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
                                    if (sunriseAlarmCheck != null) {

                                        id = R.id.cbSunsetAlarm;
                                        sunsetAlarmCheck = (CheckBoxCustom) ViewBindings.findChildViewById(rootView, id);
                                        if (sunsetAlarmCheck != null) {

                                            // The guidelines are required too; a layout missing
                                            // either one fails binding.
                                            id = R.id.guideline1;
                                            guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (guideline1 != null) {

                                                id = R.id.guideline2;
                                                guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline2 != null) {

                                                    // Not a lookup: the given view is cast and id is
                                                    // left unchanged, so this step is never the one
                                                    // reported in the log.
                                                    root = (ConstraintLayout) rootView;

                                                    // The labels are searched in the same order as the
                                                    // checkboxes, each one required.
                                                    id = R.id.tvAfternoonAlarm;
                                                    afternoonAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (afternoonAlarmText != null) {

                                                        id = R.id.tvEshaAlarm;
                                                        eshaAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (eshaAlarmText != null) {

                                                            id = R.id.tvMaghrebAlarm;
                                                            maghrebAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (maghrebAlarmText != null) {

                                                                id = R.id.tvMidnightAlarm;
                                                                midnightAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (midnightAlarmText != null) {

                                                                    id = R.id.tvMorningAlarm;
                                                                    morningAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (morningAlarmText != null) {

                                                                        id = R.id.tvNoonAlarm;
                                                                        noonAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (noonAlarmText != null) {

                                                                            id = R.id.tvSunriseAlarm;
                                                                            sunriseAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (sunriseAlarmText != null) {

                                                                                id = R.id.tvSunsetAlarm;
                                                                                sunsetAlarmText = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (sunsetAlarmText != null) {

                                                                                    // Reached only when all eighteen child lookups have
                                                                                    // succeeded.
                                                                                    return new AlarmSettingsBinding(
                                                                                            (ConstraintLayout) rootView,
                                                                                            afternoonAlarmCheck,
                                                                                            eshaAlarmCheck,
                                                                                            maghrebAlarmCheck,
                                                                                            midnightAlarmCheck,
                                                                                            morningAlarmCheck,
                                                                                            noonAlarmCheck,
                                                                                            sunriseAlarmCheck,
                                                                                            sunsetAlarmCheck,
                                                                                            guideline1,
                                                                                            guideline2,
                                                                                            root,
                                                                                            afternoonAlarmText,
                                                                                            eshaAlarmText,
                                                                                            maghrebAlarmText,
                                                                                            midnightAlarmText,
                                                                                            morningAlarmText,
                                                                                            noonAlarmText,
                                                                                            sunriseAlarmText,
                                                                                            sunsetAlarmText);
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
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shared exit for every failed lookup; id holds the R.id value that returned null.
        Resources res = rootView.getResources();
        String resourceName = res.getResourceName(id);
        // Logs and returns null rather than throwing, so a caller that uses the result must handle
        // null.
        Logger2.logError("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
