/*
 * Inflates the bottom_sheet_auto_backup_time_duration layout and gathers its views into one object
 * of final fields. inflate looks up each required view by ID in a nested chain, where each lookup
 * runs only after the previous one succeeded. The first missing view is named through
 * ErrorHandler.error and null is returned. When all views are present, the private constructor
 * keeps the confirm button, the date and time pickers, and the four period rows with their radio
 * buttons, and getRoot returns the top LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.persiandatetimepicker.DatePicker;
import com.prilavel.persiandatetimepicker.TimePicker;

public final class AutoBackupTimeDurationBinding implements RootViewProvider {
    /**
     * Top LinearLayout of the inflated sheet, returned by getRoot.
     */
    public final LinearLayout rootView;
    public final MaterialButtonMedium btnConfirm;
    public final DatePicker datePicker;
    /**
     * Rows for the four backup periods; each one pairs with the radio button of the same period
     * name.
     */
    public final LinearLayout llDaily;
    public final LinearLayout llMonthly;
    public final LinearLayout llWeekly;
    public final LinearLayout llYearly;
    public final IranSansRegularRadioButton rbDaily;
    public final IranSansRegularRadioButton rbMonthly;
    public final IranSansRegularRadioButton rbWeekly;
    public final IranSansRegularRadioButton rbYearly;
    public final TimePicker timePicker;
    /**
     * Arguments are positional and must match inflate's call. The second LinearLayout argument is
     * the llCalendar row, so linearLayout3 to linearLayout6 carry llDaily, llMonthly, llWeekly and
     * llYearly. llCalendar and the three text views are checked by inflate but not stored.
     */
    private AutoBackupTimeDurationBinding(LinearLayout linearLayout, MaterialButtonMedium materialButton, DatePicker datePicker2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, IranSansRegularRadioButton materialRadioButton, IranSansRegularRadioButton materialRadioButton2, IranSansRegularRadioButton materialRadioButton3, IranSansRegularRadioButton materialRadioButton4, TimePicker timePicker2, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView textView5, IranSansMediumTextView textView6
    ) {
        this.rootView = linearLayout;
        this.btnConfirm = materialButton;
        this.datePicker = datePicker2;
        this.llDaily = linearLayout3;
        this.llMonthly = linearLayout4;
        this.llWeekly = linearLayout5;
        this.llYearly = linearLayout6;
        this.rbDaily = materialRadioButton;
        this.rbMonthly = materialRadioButton2;
        this.rbWeekly = materialRadioButton3;
        this.rbYearly = materialRadioButton4;
        this.timePicker = timePicker2;
    }
    public static AutoBackupTimeDurationBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own top view, unattached. It
        // is cast to LinearLayout only at the end, once every lookup has passed.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_auto_backup_time_duration, null, false);
        // i always holds the ID currently being looked up, so when the chain stops it names the
        // view that was missing.
        int i = R.id.btnConfirm;
        MaterialButtonMedium materialButton = (MaterialButtonMedium) ViewBindings.findChildViewById(inflate, R.id.btnConfirm);
        // Each nested if runs the next lookup only after this one found its view, so the first
        // missing ID ends the chain and the later IDs are never searched.
        if (materialButton != null) {
            i = R.id.datePicker;
            DatePicker datePicker2 = (DatePicker) ViewBindings.findChildViewById(inflate, R.id.datePicker);
            if (datePicker2 != null) {
                i = R.id.llCalendar;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llCalendar);
                if (linearLayout != null) {
                    i = R.id.llDaily;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llDaily);
                    if (linearLayout2 != null) {
                        i = R.id.llMonthly;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llMonthly);
                        if (linearLayout3 != null) {
                            i = R.id.llWeekly;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llWeekly);
                            if (linearLayout4 != null) {
                                i = R.id.llYearly;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llYearly);
                                if (linearLayout5 != null) {
                                    i = R.id.rbDaily;
                                    IranSansRegularRadioButton materialRadioButton = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rbDaily);
                                    if (materialRadioButton != null) {
                                        i = R.id.rbMonthly;
                                        IranSansRegularRadioButton materialRadioButton2 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rbMonthly);
                                        if (materialRadioButton2 != null) {
                                            i = R.id.rbWeekly;
                                            IranSansRegularRadioButton materialRadioButton3 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rbWeekly);
                                            if (materialRadioButton3 != null) {
                                                i = R.id.rbYearly;
                                                IranSansRegularRadioButton materialRadioButton4 = (IranSansRegularRadioButton) ViewBindings.findChildViewById(inflate, R.id.rbYearly);
                                                if (materialRadioButton4 != null) {
                                                    i = R.id.timePicker;
                                                    TimePicker timePicker2 = (TimePicker) ViewBindings.findChildViewById(inflate, R.id.timePicker);
                                                    if (timePicker2 != null) {
                                                        i = R.id.tvHeaderTitle;
                                                        IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(inflate, R.id.tvHeaderTitle);
                                                        if (iranSansRegularTextView != null) {
                                                            i = R.id.tvSelectDateAndHour;
                                                            IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectDateAndHour);
                                                            if (iranSansMediumTextView != null) {
                                                                i = R.id.tvSelectPeriod;
                                                                IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(inflate, R.id.tvSelectPeriod);
                                                                if (iranSansMediumTextView2 != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The inflated top view must be a LinearLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    return new AutoBackupTimeDurationBinding((LinearLayout) inflate, materialButton, datePicker2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, materialRadioButton, materialRadioButton2, materialRadioButton3, materialRadioButton4, timePicker2, iranSansRegularTextView, iranSansMediumTextView, iranSansMediumTextView2);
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
        // Every failed lookup falls through to here. For example, if rbWeekly is absent, i was
        // last set to R.id.rbWeekly, so the message names that resource. If ErrorHandler.error
        // returns, the caller receives null and must check for it.
        ErrorHandler.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
