/*
 * Shows a date picker, with an optional time picker, either as a centered dialog or as a bottom
 * sheet, configured entirely from the arguments bundle. onCreate copies the arguments into public
 * fields, onCreateView inflates the binding, and onViewCreated pushes those fields into the
 * pickers, buttons and header text and wires the listeners. The picker's current date is mirrored
 * into displayCalendar, which updateTitle formats into the header according to titleType. Sizing
 * is applied by updateBottomSheetLayout on every start and configuration change, and a
 * configuration change rebuilds the view in place after saving the current selection into hour,
 * minute and initialDate.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prilavel.persiandatetimepicker.DatePicker;
import com.prilavel.persiandatetimepicker.TimePicker;

import java.io.Serializable;

public final class PersianDatePickerFragment extends BaseDialogFragment {

    public final static Companion Companion = new Companion(null);
    /**
     * Font applied to every text view, button and picker; if it is still null after onCreate it
     * falls back to the shared TitleBarState typeface.
     */
    public Typeface typeface;
    public String negativeButtonString;
    public boolean todayButtonVisibility;
    public String todayButtonString;
    public String positiveButtonString;
    public boolean negativeButtonVisibility;
    public PickerCalendar initialDate;
    public String dialogTitle;
    /**
     * These three defaults survive only when there is no arguments bundle; with a bundle, getInt
     * returns 0 for any missing key and overwrites them.
     */
    public int backgroundColor = -1;
    public int titleColor = -16777216;
    public int actionColor = -7829368;
    public int pickerBackgroundColor;
    public int pickerTextColor;
    /**
     * Used only when pickerBackgroundColor is 0, because a nonzero color takes precedence in
     * onViewCreated.
     */
    public int pickerBackgroundDrawable;
    /**
     * For both year bounds a positive value is an explicit bound, the value TitleBarState.NO_COLOR
     * pins the bound to the initial date's year, and any other value leaves the picker's own
     * bound.
     */
    public int maxYear;
    public int minYear;
    /**
     * Selects the header format in updateTitle: 0, 1 or 2; any other value leaves the header
     * untouched.
     */
    public int titleType;
    public boolean hasTimePicker;
    public Drawable positiveButtonBackground;
    public boolean showClose;
    public boolean showCalendar;
    /**
     * A negative hour or minute leaves the time picker at its own value; both are refreshed from
     * the picker on a configuration change.
     */
    public int hour;
    public int minute;
    /**
     * Date the picker currently shows; set in onViewCreated and required to be non-null by
     * updateTitle for title types 1 and 2.
     */
    public PickerCalendar displayCalendar;
    /**
     * Null until onCreateView runs; updateBottomSheetLayout dereferences it in the bottom sheet
     * branch, so that method must not run before the view exists.
     */
    public DialogPickerBinding viewBinding;
    public PickerListener extraInfo;
    /**
     * Chooses between a BottomSheetDialog and the default dialog, and switches the theme, corner
     * rounding and sizing along with it.
     */
    public boolean showInBottomSheet;

    public final static class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Formats the time as zero-padded HH:MM, padding each part below 10; for example hour 9 and
     * minute 5 give "09:05", while 14 and 30 give "14:30".
     */
    public final static void setTimeText(int hour, int minute, TextView textView) {
        String hourString = String.valueOf(hour);
        String minuteString = String.valueOf(minute);
        if (minute < 10) {
            minuteString = StringUtils.concatStrings("0", minuteString);
        }
        if (hour < 10) {
            hourString = StringUtils.concatStrings("0", hourString);
        }
        String time = hourString + ":" + minuteString;
        textView.setText(time);
    }

    @Override
    public final int getTheme() {
        // The bottom sheet style is used only in bottom sheet mode; otherwise the theme field
        // inherited from the base class is returned.
        return showInBottomSheet ? com.prilavel.badesaba.R.style.AppBottomSheetDialogTheme : theme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Passing getTheme() here gives the bottom sheet the same style that getTheme reports.
        return showInBottomSheet ? new BottomSheetDialog(requireContext(), getTheme()) : super.onCreateDialog(bundle);
    }

    /**
     * Sizes the dialog for the current orientation; it is called from onStart and again at the end
     * of each configuration change.
     */
    public final void updateBottomSheetLayout() {
        if (showInBottomSheet) {
            // The cast is guarded because the dialog is a BottomSheetDialog only when it was built
            // in bottom sheet mode; anything else skips the sizing.
            BottomSheetDialog dialog = (this.dialog instanceof BottomSheetDialog) ? (BottomSheetDialog) this.dialog : null;
            if (dialog != null) {
                View view = dialog.findViewById(com.prilavel.badesaba.R.id.design_bottom_sheet);
                // If the sheet view cannot be found, nothing is resized.
                if (view == null) return;
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
                boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

                // In landscape the sheet is forced open and both the sheet and the content
                // container fill the height; in portrait it collapses and both wrap their content.
                if (isLandscape) {
                    behavior.f0 = true;
                    behavior.N(BottomSheetBehavior.STATE_EXPANDED);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    viewBinding.container.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    viewBinding.datePicker.setPickerTextSize(-1f);
                    viewBinding.timePicker.setPickerTextSize(-1f);
                } else {
                    behavior.f0 = false;
                    behavior.N(BottomSheetBehavior.STATE_COLLAPSED);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    viewBinding.container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    viewBinding.datePicker.setPickerTextSize(-1f);
                    viewBinding.timePicker.setPickerTextSize(-1f);
                    // Portrait requests layout on both views so the switch back to WRAP_CONTENT is
                    // measured again.
                    view.requestLayout();
                    viewBinding.container.requestLayout();
                }
            }
        } else {
            if (this.dialog != null) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    // As a plain dialog the window spans the full width and wraps its height.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }

        }
    }

    /**
     * Type 0 writes no text and only sets a 30 pixel bottom margin, which requires the view's
     * layout params to be LinearLayout params or the cast fails. Types 1 and 2 build the header
     * from displayCalendar and throw through RuntimeChecks if it is still null.
     */
    public final void updateTitle(TextView textView) {
        switch (titleType) {
            case 0:
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                layoutParams.getClass();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.setMargins(0, 0, 0, 30);
                textView.setLayoutParams(params);
                break;
            case 1:
                StringBuilder dateBuilder = new StringBuilder();
                PickerCalendar calendar = displayCalendar;
                if (calendar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pCalendar");
                    throw null;
                }
                // Type 1 yields "day monthName year"; for example day 5, month 3, year 1402 gives
                // "5 " + monthNames[2] + " 1402", since month is 1-based and is shifted by one to
                // index the array.
                dateBuilder.append(calendar.day).append(' ');
                PickerCalendar calendar2 = displayCalendar;
                if (calendar2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pCalendar");
                    throw null;
                }
                dateBuilder.append(calendar2.monthNames[calendar2.month - 1]).append(' ');
                PickerCalendar calendar3 = displayCalendar;
                if (calendar3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pCalendar");
                    throw null;
                }
                textView.setText(dateBuilder.append(calendar3.year)
                        .toString());
                break;
            case 2:
                StringBuilder dateBuilder2 = new StringBuilder();
                PickerCalendar calendar4 = displayCalendar;
                if (calendar4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pCalendar");
                    throw null;
                }
                // Type 2 is type 1 with the weekday name and a space placed in front.
                dateBuilder2.append(calendar4.getWeekdayName()).append(' ');
                PickerCalendar calendar5 = displayCalendar;
                if (calendar5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pCalendar");
                    throw null;
                }
                dateBuilder2.append(calendar5.day).append(' ');
                PickerCalendar calendar6 = displayCalendar;
                if (calendar6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pCalendar");
                    throw null;
                }
                dateBuilder2.append(calendar6.monthNames[calendar6.month - 1]).append(' ');
                PickerCalendar calendar7 = displayCalendar;
                if (calendar7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pCalendar");
                    throw null;
                }
                textView.setText(dateBuilder2.append(calendar7.year)
                        .toString());
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Arguments are read here, before any view exists, so every field is set by the time
        // onCreateView and onViewCreated use them.
        super.onCreate(bundle);
        Bundle bundle2 = arguments;
        if (bundle2 != null) {
            backgroundColor = bundle2.getInt("backgroundColor");
            titleColor = bundle2.getInt("titleColor");
            pickerBackgroundColor = bundle2.getInt("pickerBackgroundColor");
            pickerTextColor = bundle2.getInt("pickerTextColor");
            pickerBackgroundDrawable = bundle2.getInt("pickerBackgroundDrawable");
            maxYear = bundle2.getInt("maxYear");
            minYear = bundle2.getInt("minYear");
            titleType = bundle2.getInt("titleType");
            hasTimePicker = bundle2.getBoolean("hasTimePicker");
            hour = bundle2.getInt("hour");
            minute = bundle2.getInt("minute");
            positiveButtonString = bundle2.getString("positiveButtonString");
            negativeButtonVisibility = bundle2.getBoolean("negativeButtonVisibility");
            negativeButtonString = bundle2.getString("negativeButtonString");
            todayButtonString = bundle2.getString("todayButtonString");
            todayButtonVisibility = bundle2.getBoolean("todayButtonVisibility");
            actionColor = bundle2.getInt("actionColor");
            dialogTitle = bundle2.getString("dialogTitle");
            Serializable serializable = bundle2.getSerializable("initDate");
            // A missing initDate, or one that is not a PickerCalendar, leaves initialDate null,
            // and onViewCreated then skips all picker setup that depends on it.
            initialDate = serializable instanceof PickerCalendar ? (PickerCalendar) serializable : null;
            showClose = bundle2.getBoolean("showClose");
            showCalendar = bundle2.getBoolean("showCalendar");
            showInBottomSheet = bundle2.getBoolean("showInBottomSheet");
            boolean cancelable = bundle2.getBoolean("cancelable");
            this.cancelable = cancelable;
            // The flag is stored in the field as well, and a dialog that already exists is updated
            // directly.
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
        }
        // A typeface assigned before onCreate is kept; only a null one falls back to the shared
        // typeface.
        if (typeface == null) {
            typeface = TitleBarState.sharedTypeface;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // Inflated against the given parent and stored, so later methods and
        // onConfigurationChanged reach the same views.
        DialogPickerBinding dialogPickerBinding = DialogPickerBinding.inflate(layoutInflater, viewGroup);
        viewBinding = dialogPickerBinding;
        return dialogPickerBinding.root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart, so the dialog exists when it is sized.
        updateBottomSheetLayout();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // A plain dialog gets a transparent window background so only the rounded container drawn
        // below is visible.
        if (!showInBottomSheet) {
            if (this.dialog != null) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
        }

        AppCompatButton positiveButton = viewBinding.positiveButton;
        AppCompatButton negativeButton = viewBinding.negativeButton;
        AppCompatButton todayButton = viewBinding.todayButton;
        DatePicker datePicker = viewBinding.datePicker;
        TimePicker timePicker = viewBinding.timePicker;
        ImageView closeIcon = viewBinding.closeIcon;
        TextView dateText = viewBinding.dateText;
        TextView timeText = viewBinding.timeText;
        TextView dialogTitle = viewBinding.dialogTitle;
        ImageView calendarIcon = viewBinding.calendarIcon;


        GradientDrawable container = new GradientDrawable();
        container.setColor(backgroundColor);
        // The corner radius is 20 dp in pixels, for example 40 px at density 2.0. In bottom sheet
        // mode only the first four radii, the top-left and top-right corners, are rounded, so the
        // sheet sits flat on the bottom edge.
        float rectangle = 20 * this.getResources().getDisplayMetrics().density;
        if (showInBottomSheet) {
            container.setCornerRadii(new float[]{rectangle, rectangle, rectangle, rectangle, 0, 0, 0, 0});
        } else container.setCornerRadius(rectangle);
        viewBinding.container.setBackground(container);
        dateText.setTextColor(titleColor);
        timeText.setTextColor(titleColor);
        PickerCalendar initialDate = this.initialDate;
        if (initialDate != null) {
            datePicker.setMonthNames(initialDate.monthNames);
            datePicker.setIsPersianCalendar(initialDate.usePersianCalendar);
            // A zero color together with a zero drawable leaves the picker background unchanged.
            if (pickerBackgroundColor != 0) {
                datePicker.setBackgroundColor(pickerBackgroundColor);
            } else if (pickerBackgroundDrawable != 0) {
                datePicker.setBackgroundDrawable(pickerBackgroundDrawable);
            }
            if (pickerTextColor != 0) {
                datePicker.setDatePickerAndNumberPickerTextColor(pickerTextColor);
            }
            // For example, maxYear 1410 becomes the bound, maxYear equal to TitleBarState.NO_COLOR
            // uses initialDate.year, and a 0 from a missing argument sets no bound.
            if (maxYear > 0) {
                datePicker.setMaxYear(maxYear);
            } else if (maxYear == TitleBarState.NO_COLOR) {
                datePicker.setMaxYear(initialDate.year);
            }
            if (minYear > 0) {
                datePicker.setMinYear(minYear);
            } else if (minYear == TitleBarState.NO_COLOR) {
                datePicker.setMinYear(initialDate.year);
            }
            if (initialDate.year > maxYear || initialDate.year < minYear) {
                datePicker.setDisplayClassDate(initialDate);
            } else {
                datePicker.setDisplayClassDate(initialDate);
            }
        }

        Typeface typeface = this.typeface;
        if (typeface != null) {
            dateText.setTypeface(typeface);
            timeText.setTypeface(typeface);
            positiveButton.setTypeface(typeface);
            negativeButton.setTypeface(typeface);
            todayButton.setTypeface(typeface);
            dialogTitle.setTypeface(typeface);
            datePicker.setTypeFace(typeface);
            timePicker.setTypeFace(typeface);
        }
        // Only the negative and today buttons take actionColor; the positive button changes its
        // look only through positiveButtonBackground.
        negativeButton.setTextColor(actionColor);
        todayButton.setTextColor(actionColor);
        positiveButton.setText(positiveButtonString);
        // A null negativeButtonString keeps the button's existing text while still showing it.
        if (negativeButtonVisibility) {
            String negativeButtonString = this.negativeButtonString;
            if (negativeButtonString != null) {
                negativeButton.setText(negativeButtonString);
            }
            negativeButton.setVisibility(View.VISIBLE);
        } else
            negativeButton.setVisibility(View.GONE);

        todayButton.setText(todayButtonString);
        // Visibility is only ever turned on here; a false flag leaves whatever the layout
        // specifies.
        if (todayButtonVisibility) {
            todayButton.setVisibility(View.VISIBLE);
        }
        // Read back from the picker after setDisplayClassDate so the header matches what the
        // picker actually shows; this must come before updateTitle, which throws on a null
        // calendar.
        displayCalendar = datePicker.getDisplayDateClass();
        updateTitle(dateText);
        // A separate listener instance is created for each picker, both bound to this fragment and
        // the current binding.
        datePicker.setOnDateChangedListener(new PickerChangeListener(this, viewBinding));
        timePicker.setOnTimeChangedListener(new PickerChangeListener(this, viewBinding));
        if (hasTimePicker) {
            timePicker.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
        } else {
            timePicker.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);
        }
        // A negative hour or minute leaves the time picker at its own value, and the time text then
        // shows the picker's value for that part.
        if (hour >= 0) {
            timePicker.setHour(hour);
        }
        if (minute >= 0) {
            timePicker.setMinute(minute);
        }
        setTimeText(hour >= 0 ? hour : timePicker.getSelectedHour(), minute >= 0 ? minute : timePicker.getSelectedMinute(), timeText);
        Drawable positiveButtonBackground = this.positiveButtonBackground;
        if (positiveButtonBackground != null) {
            positiveButton.setBackgroundDrawable(positiveButtonBackground);
        }
        dialogTitle.setText(this.dialogTitle);
        // The two FragmentClickListener instances differ only by the index 0 or 1, for the
        // negative button and the close icon; the positive and today buttons both use
        // BindingClickListener, with the arguments in opposite order.
        negativeButton.setOnClickListener(new FragmentClickListener(this, 0));
        positiveButton.setOnClickListener(new BindingClickListener(this, viewBinding));
        closeIcon.setOnClickListener(new FragmentClickListener(this, 1));
        closeIcon.setVisibility(showClose ? View.VISIBLE : View.GONE);
        todayButton.setOnClickListener(new BindingClickListener(viewBinding, this));
        // The calendar icon's image is cleared, and only its visibility follows showCalendar.
        calendarIcon.setImageDrawable(null);
        calendarIcon.setVisibility(showCalendar ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        called = true;
        // The current selection is saved into hour, minute and initialDate before the view is
        // replaced, so the rebuilt pickers reopen on it instead of on the original arguments.
        if (viewBinding != null) {
            TimePicker timePicker = viewBinding.timePicker;
            hour = timePicker.getSelectedHour();
            minute = timePicker.getSelectedMinute();
            initialDate = viewBinding.datePicker.getDisplayDateClass();
        }
        View rootView = this.rootView;
        // The new view is inflated into the existing root and replaces all of its children, and
        // onViewCreated reapplies the whole configuration to the fresh binding; nothing is rebuilt
        // if the root is not a ViewGroup.
        ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
        if (viewGroup != null) {
            LayoutInflater layoutInflater = getLayoutInflater();
            layoutInflater.getClass();
            View view = onCreateView(layoutInflater, viewGroup, null);

            if (view != null) {
                viewGroup.removeAllViews();
                viewGroup.addView(view);

                onViewCreated(view, null);
            }
        }

        // Sizing runs again for the new orientation, for example expanding the sheet to full
        // height in landscape.
        updateBottomSheetLayout();
    }
}
