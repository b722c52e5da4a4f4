/*
 * Binds the bottom_sheet_auto_backup_time_duration layout to fifteen typed views under a
 * LinearLayout root: a confirm button, a date picker, a time picker, five LinearLayouts, four
 * radio buttons and three text views. Both inflate overloads end in bind. bind resolves each view
 * by id in declaration order and stops at the first miss, so a single absent view makes the whole
 * binding fail. The daily, weekly, monthly and yearly options each appear as a LinearLayout and a
 * radio button in separate fields, and callers pair them by name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.persiandatetimepicker.DatePicker;
import com.prilavel.persiandatetimepicker.TimePicker;

public final class BottomSheetAutoBackupTimeDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonMedium btnConfirm;

  /**
   * DatePicker and TimePicker are the persiandatetimepicker library's types, not the platform
   * widgets of the same names, as the imports show.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * The four period LinearLayouts and the four radio buttons below share the period names, but
   * nothing in this class links a row to its button.
   */
  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final IranSansRegularRadioButton rbDaily;

  @NonNull
  public final IranSansRegularRadioButton rbMonthly;

  @NonNull
  public final IranSansRegularRadioButton rbWeekly;

  @NonNull
  public final IranSansRegularRadioButton rbYearly;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final IranSansRegularTextView tvHeaderTitle;

  @NonNull
  public final IranSansMediumTextView tvSelectDateAndHour;

  @NonNull
  public final IranSansMediumTextView tvSelectPeriod;

  /**
   * Takes sixteen arguments in declaration order; bind passes them by position, so reordering
   * fields or parameters must be mirrored in its call.
   */
  private BottomSheetAutoBackupTimeDurationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonMedium btnConfirm, @NonNull DatePicker datePicker,
      @NonNull LinearLayout llCalendar, @NonNull LinearLayout llDaily,
      @NonNull LinearLayout llMonthly, @NonNull LinearLayout llWeekly,
      @NonNull LinearLayout llYearly, @NonNull IranSansRegularRadioButton rbDaily,
      @NonNull IranSansRegularRadioButton rbMonthly, @NonNull IranSansRegularRadioButton rbWeekly,
      @NonNull IranSansRegularRadioButton rbYearly, @NonNull TimePicker timePicker,
      @NonNull IranSansRegularTextView tvHeaderTitle,
      @NonNull IranSansMediumTextView tvSelectDateAndHour,
      @NonNull IranSansMediumTextView tvSelectPeriod) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.datePicker = datePicker;
    this.llCalendar = llCalendar;
    this.llDaily = llDaily;
    this.llMonthly = llMonthly;
    this.llWeekly = llWeekly;
    this.llYearly = llYearly;
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rbYearly = rbYearly;
    this.timePicker = timePicker;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSelectDateAndHour = tvSelectDateAndHour;
    this.tvSelectPeriod = tvSelectPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoBackupTimeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent, and the caller must
    // add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoBackupTimeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, and the manual addView keeps root
    // as the inflated layout; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_backup_time_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoBackupTimeDurationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The first miss decides the message; if btnConfirm exists but datePicker does not, id holds
      // R.id.datePicker at the break and the remaining thirteen lookups are skipped.
      id = R.id.btnConfirm;
      MaterialButtonMedium btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_daily;
      LinearLayout llDaily = ViewBindings.findChildViewById(rootView, id);
      if (llDaily == null) {
        break missingId;
      }

      id = R.id.ll_monthly;
      LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = ViewBindings.findChildViewById(rootView, id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.ll_yearly;
      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      // The radio buttons are looked up after all five LinearLayouts, so a layout missing both
      // ll_yearly and rb_daily reports ll_yearly.
      id = R.id.rb_daily;
      IranSansRegularRadioButton rbDaily = ViewBindings.findChildViewById(rootView, id);
      if (rbDaily == null) {
        break missingId;
      }

      id = R.id.rb_monthly;
      IranSansRegularRadioButton rbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.rb_weekly;
      IranSansRegularRadioButton rbWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rbWeekly == null) {
        break missingId;
      }

      id = R.id.rb_yearly;
      IranSansRegularRadioButton rbYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbYearly == null) {
        break missingId;
      }

      // timePicker is checked after the radio buttons rather than beside datePicker, because
      // lookups follow the alphabetical field list, not the views' roles.
      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      IranSansRegularTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_date_and_hour;
      IranSansMediumTextView tvSelectDateAndHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateAndHour == null) {
        break missingId;
      }

      id = R.id.tv_select_period;
      IranSansMediumTextView tvSelectPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPeriod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException even
      // after all fifteen children were found.
      return new BottomSheetAutoBackupTimeDurationBinding((LinearLayout) rootView, btnConfirm,
          datePicker, llCalendar, llDaily, llMonthly, llWeekly, llYearly, rbDaily, rbMonthly, rbWeekly,
          rbYearly, timePicker, tvHeaderTitle, tvSelectDateAndHour, tvSelectPeriod);
    }
    // Reached only by break; getResourceName expands id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
