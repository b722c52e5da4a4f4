/*
 * Inflates the dialog_picker layout and keeps typed references to its views: a container, date and
 * time pickers with their text views, calendar and close icons, negative, positive and today
 * buttons, and a title. inflate looks up each view by ID in a fixed order and builds the binding
 * only when every view is found. Otherwise it logs the missing ID and returns null. getRoot
 * returns the inflated root FrameLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.prilavel.badesaba.R;
import com.prilavel.persiandatetimepicker.DatePicker;
import com.prilavel.persiandatetimepicker.TimePicker;

public final class DialogPickerBinding implements ViewBinding {
    /**
     * The root of the inflated layout. inflate casts it to FrameLayout, so the layout's root
     * element must be a FrameLayout or the cast throws ClassCastException.
     */
    public final FrameLayout rootView;

    public final LinearLayout container;

    public final DatePicker datePicker;

    public final TextView dateText;

    /**
     * Found under R.id.ivCalendar. closeIcon comes from R.id.ivClose.
     */
    public final ImageView calendarIcon;

    public final ImageView closeIcon;

    public final AppCompatButton negativeButton;

    public final AppCompatButton positiveButton;

    public final TimePicker timePicker;

    public final TextView timeText;

    /**
     * Found under R.id.today_button. dialogTitle comes from R.id.tvDialogTitle.
     */
    public final AppCompatButton todayButton;

    public final TextView dialogTitle;

    private DialogPickerBinding(FrameLayout rootView, LinearLayout container,
                                DatePicker datePicker, TextView dateText,
                                ImageView calendarIcon, ImageView closeIcon, AppCompatButton negativeButton, AppCompatButton positiveButton, TimePicker timePicker, TextView timeText, AppCompatButton todayButton, TextView dialogTitle) {
        this.rootView = rootView;
        this.container = container;
        this.datePicker = datePicker;
        this.dateText = dateText;
        this.calendarIcon = calendarIcon;
        this.closeIcon = closeIcon;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.timePicker = timePicker;
        this.timeText = timeText;
        this.todayButton = todayButton;
        this.dialogTitle = dialogTitle;
    }

    /**
     * @return a new instance of this binding class
     */
    public static DialogPickerBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the new view out of container. LayoutInflater still uses container
        // to build the root's layout parameters.
        View view = inflater.inflate(R.layout.dialog_picker, container, false);
        // id is updated before each lookup, so when a lookup returns null, id still holds the ID
        // that failed and the log below can name it.
        int id = R.id.container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.datePicker;
            DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, id);
            if (datePicker != null) {
                id = R.id.dateText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.ivCalendar;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.ivClose;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.negative_button;
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                            if (appCompatButton != null) {
                                id = R.id.positive_button;
                                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                if (appCompatButton2 != null) {
                                    id = R.id.timePicker;
                                    TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(view, id);
                                    if (timePicker != null) {
                                        id = R.id.timeText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.today_button;
                                            AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                                            if (appCompatButton3 != null) {
                                                id = R.id.tvDialogTitle;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // views. The inflated view itself becomes the root.
                                                    return new DialogPickerBinding((FrameLayout) view, linearLayout, datePicker, textView, imageView, imageView2, appCompatButton, appCompatButton2, timePicker, textView2, appCompatButton3, textView3);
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
        // Every failed lookup falls through to here. getResourceName turns the failing id into its
        // resource name for the log message.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

        // Callers get null instead of an exception, so they must check the result before using any
        // view.
        return null;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
