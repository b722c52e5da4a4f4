/*
 * Holds typed references to the views of the inflated bottom_sheet_recurrence layout, so callers
 * reach them without their own lookups. Callers either go through inflate, which inflates the
 * layout and hands its root to bind, or call bind directly on a view they already have. bind finds
 * every required child and wraps the two included layouts in their own binding classes. Only then
 * does it call the private constructor. The result cannot change after construction: every
 * reference is a final field set once. No binding is ever returned with a view missing, because
 * bind throws instead.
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
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Implements ViewBinding so that generic code can call getRoot. The fields are public and final,
 * so callers read views directly and cannot replace them.
 */
public final class BottomSheetRecurrenceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view. bind found the included layout's root and let
   * SmallConfirmButtonLayoutBinding.bind check that layout's own children, so its views are
   * reached through this object.
   */
  @NonNull
  public final SmallConfirmButtonLayoutBinding confirmButtons;

  /**
   * Typed as an edit text, unlike dialogRecurrenceEtRecurrenceEndDate below, which is a text view.
   */
  @NonNull
  public final IranSansMediumEditText dialogRecurrenceEtRecurrenceCount;

  @NonNull
  public final IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate;

  /**
   * The three dialogRecurrenceLl fields are held only as LinearLayouts. This class neither adds
   * children to them nor changes their visibility.
   */
  @NonNull
  public final LinearLayout dialogRecurrenceLlAlways;

  @NonNull
  public final LinearLayout dialogRecurrenceLlCount;

  @NonNull
  public final LinearLayout dialogRecurrenceLlEndDate;

  @NonNull
  public final IranSansMediumTextView dialogTitleTv;

  /**
   * The second nested binding, built by EventNoteWeeklyRemindBinding.bind from the included
   * layout's root. If that layout lacks one of its own children, that bind throws before this
   * class is constructed.
   */
  @NonNull
  public final EventNoteWeeklyRemindBinding includeWeeklyRemind;

  /**
   * The row containers and radioLayout are held only as LinearLayouts, next to separate fields for
   * the radio buttons and titles. Code can therefore reach any of those views without going
   * through a container.
   */
  @NonNull
  public final LinearLayout llEveryDay;

  @NonNull
  public final LinearLayout llEveryMonth;

  @NonNull
  public final LinearLayout llEveryWeek;

  @NonNull
  public final LinearLayout llEveryYear;

  @NonNull
  public final LinearLayout llFinishRecurrenceRadioButtons;

  @NonNull
  public final LinearLayout llNoRecurrence;

  @NonNull
  public final LinearLayout radioLayout;

  /**
   * The eight radio buttons are held as independent references. Nothing in this class groups them
   * or keeps only one checked.
   */
  @NonNull
  public final IranSansRegularRadioButton rbEveryDay;

  @NonNull
  public final IranSansRegularRadioButton rbEveryMonth;

  @NonNull
  public final IranSansRegularRadioButton rbEveryWeek;

  @NonNull
  public final IranSansRegularRadioButton rbEveryYear;

  @NonNull
  public final IranSansRegularRadioButton rbNoRecurrence;

  @NonNull
  public final IranSansRegularRadioButton rbRepeatCount;

  @NonNull
  public final IranSansRegularRadioButton rbRepeatDueDate;

  @NonNull
  public final IranSansRegularRadioButton rbRepeatEveryDay;

  /**
   * The title text views are separate fields from the radio buttons, so a label can be changed
   * without touching any button.
   */
  @NonNull
  public final IranSansRegularTextView titleEveryDay;

  @NonNull
  public final IranSansRegularTextView titleEveryMonth;

  @NonNull
  public final IranSansRegularTextView titleEveryWeek;

  @NonNull
  public final IranSansRegularTextView titleEveryYear;

  @NonNull
  public final IranSansRegularTextView titleNoRecurrence;

  /**
   * Five IranSansLightTextView fields are kept for overlap errors. This class never sets their
   * text or visibility.
   */
  @NonNull
  public final IranSansLightTextView tvDayRecurrenceOverlapError;

  @NonNull
  public final IranSansMediumTextView tvFinishRecurrence;

  @NonNull
  public final IranSansLightTextView tvMonthRecurrenceOverlapError;

  @NonNull
  public final IranSansLightTextView tvNoRecurrenceOverlapError;

  @NonNull
  public final IranSansLightTextView tvWeekRecurrenceOverlapError;

  @NonNull
  public final IranSansLightTextView tvYearRecurrenceOverlapError;

  /**
   * Private, so bind is the only way to build an instance. The parameter order must match bind's
   * final call argument for argument: many neighbouring parameters share a type, so a swap would
   * still compile but would wire the wrong views.
   */
  private BottomSheetRecurrenceBinding(@NonNull LinearLayout rootView,
      @NonNull SmallConfirmButtonLayoutBinding confirmButtons,
      @NonNull IranSansMediumEditText dialogRecurrenceEtRecurrenceCount,
      @NonNull IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate,
      @NonNull LinearLayout dialogRecurrenceLlAlways,
      @NonNull LinearLayout dialogRecurrenceLlCount,
      @NonNull LinearLayout dialogRecurrenceLlEndDate,
      @NonNull IranSansMediumTextView dialogTitleTv,
      @NonNull EventNoteWeeklyRemindBinding includeWeeklyRemind,
      @NonNull LinearLayout llEveryDay, @NonNull LinearLayout llEveryMonth,
      @NonNull LinearLayout llEveryWeek, @NonNull LinearLayout llEveryYear,
      @NonNull LinearLayout llFinishRecurrenceRadioButtons,
      @NonNull LinearLayout llNoRecurrence, @NonNull LinearLayout radioLayout,
      @NonNull IranSansRegularRadioButton rbEveryDay,
      @NonNull IranSansRegularRadioButton rbEveryMonth,
      @NonNull IranSansRegularRadioButton rbEveryWeek,
      @NonNull IranSansRegularRadioButton rbEveryYear,
      @NonNull IranSansRegularRadioButton rbNoRecurrence,
      @NonNull IranSansRegularRadioButton rbRepeatCount,
      @NonNull IranSansRegularRadioButton rbRepeatDueDate,
      @NonNull IranSansRegularRadioButton rbRepeatEveryDay,
      @NonNull IranSansRegularTextView titleEveryDay,
      @NonNull IranSansRegularTextView titleEveryMonth,
      @NonNull IranSansRegularTextView titleEveryWeek,
      @NonNull IranSansRegularTextView titleEveryYear,
      @NonNull IranSansRegularTextView titleNoRecurrence,
      @NonNull IranSansLightTextView tvDayRecurrenceOverlapError,
      @NonNull IranSansMediumTextView tvFinishRecurrence,
      @NonNull IranSansLightTextView tvMonthRecurrenceOverlapError,
      @NonNull IranSansLightTextView tvNoRecurrenceOverlapError,
      @NonNull IranSansLightTextView tvWeekRecurrenceOverlapError,
      @NonNull IranSansLightTextView tvYearRecurrenceOverlapError) {
    // Each reference is stored as given, with no re-inflation, so the fields point at the views
    // inside the tree under rootView.
    this.rootView = rootView;
    this.confirmButtons = confirmButtons;
    this.dialogRecurrenceEtRecurrenceCount = dialogRecurrenceEtRecurrenceCount;
    this.dialogRecurrenceEtRecurrenceEndDate = dialogRecurrenceEtRecurrenceEndDate;
    this.dialogRecurrenceLlAlways = dialogRecurrenceLlAlways;
    this.dialogRecurrenceLlCount = dialogRecurrenceLlCount;
    this.dialogRecurrenceLlEndDate = dialogRecurrenceLlEndDate;
    this.dialogTitleTv = dialogTitleTv;
    this.includeWeeklyRemind = includeWeeklyRemind;
    this.llEveryDay = llEveryDay;
    this.llEveryMonth = llEveryMonth;
    this.llEveryWeek = llEveryWeek;
    this.llEveryYear = llEveryYear;
    this.llFinishRecurrenceRadioButtons = llFinishRecurrenceRadioButtons;
    this.llNoRecurrence = llNoRecurrence;
    this.radioLayout = radioLayout;
    this.rbEveryDay = rbEveryDay;
    this.rbEveryMonth = rbEveryMonth;
    this.rbEveryWeek = rbEveryWeek;
    this.rbEveryYear = rbEveryYear;
    this.rbNoRecurrence = rbNoRecurrence;
    this.rbRepeatCount = rbRepeatCount;
    this.rbRepeatDueDate = rbRepeatDueDate;
    this.rbRepeatEveryDay = rbRepeatEveryDay;
    this.titleEveryDay = titleEveryDay;
    this.titleEveryMonth = titleEveryMonth;
    this.titleEveryWeek = titleEveryWeek;
    this.titleEveryYear = titleEveryYear;
    this.titleNoRecurrence = titleNoRecurrence;
    this.tvDayRecurrenceOverlapError = tvDayRecurrenceOverlapError;
    this.tvFinishRecurrence = tvFinishRecurrence;
    this.tvMonthRecurrenceOverlapError = tvMonthRecurrenceOverlapError;
    this.tvNoRecurrenceOverlapError = tvNoRecurrenceOverlapError;
    this.tvWeekRecurrenceOverlapError = tvWeekRecurrenceOverlapError;
    this.tvYearRecurrenceOverlapError = tvYearRecurrenceOverlapError;
  }

  /**
   * Returns the field typed as LinearLayout, narrowing ViewBinding's View return type, so callers
   * can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not generated
   * from any container. The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static BottomSheetRecurrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root by hand when asked. This keeps the
   * inflated root as the view bound below, while parent still supplies its layout params. Passing
   * attachToParent as true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static BottomSheetRecurrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_recurrence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing child therefore still throws even when the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Each id is stored in id before its lookup, so
   * whichever check fails leaves id naming the view that was not found.
   */
  @NonNull
  public static BottomSheetRecurrenceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed check leave with a single break, jumping to the shared
    // error code below with id still set.
    missingId: {
      // This lookup is written the other way round from the rest: the whole remaining body runs
      // only when the view is found. Its absence exits the block by falling past the if, not by a
      // break, yet id still names it.
      id = 2131362729;
      View confirmButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonsView != null) {
        // The nested bind checks the included layout's own children. It throws its own
        // NullPointerException if one is missing, before any later lookup here runs.
        SmallConfirmButtonLayoutBinding confirmButtons = SmallConfirmButtonLayoutBinding.bind(confirmButtonsView);
        id = R.id.dialog_recurrence_et_recurrence_count;
        // findChildViewById is generic, so the result is cast to the declared type at this
        // assignment. An id whose view has another class fails here with ClassCastException, not
        // at the null check.
        IranSansMediumEditText dialogRecurrenceEtRecurrenceCount = ViewBindings.findChildViewById(rootView, id);
        if (dialogRecurrenceEtRecurrenceCount == null) {
          break missingId;
        }

        id = R.id.dialog_recurrence_et_recurrence_end_date;
        IranSansMediumTextView dialogRecurrenceEtRecurrenceEndDate = ViewBindings.findChildViewById(rootView, id);
        if (dialogRecurrenceEtRecurrenceEndDate == null) {
          break missingId;
        }

        id = R.id.dialog_recurrence_ll_always;
        LinearLayout dialogRecurrenceLlAlways = ViewBindings.findChildViewById(rootView, id);
        if (dialogRecurrenceLlAlways == null) {
          break missingId;
        }

        id = R.id.dialog_recurrence_ll_count;
        LinearLayout dialogRecurrenceLlCount = ViewBindings.findChildViewById(rootView, id);
        if (dialogRecurrenceLlCount == null) {
          break missingId;
        }

        id = R.id.dialog_recurrence_ll_end_date;
        LinearLayout dialogRecurrenceLlEndDate = ViewBindings.findChildViewById(rootView, id);
        if (dialogRecurrenceLlEndDate == null) {
          break missingId;
        }

        id = R.id.dialog_title_tv;
        IranSansMediumTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (dialogTitleTv == null) {
          break missingId;
        }

        id = R.id.include_weekly_remind;
        // Looked up as a plain View because only its binding is kept. The raw root is passed to
        // EventNoteWeeklyRemindBinding.bind and not stored.
        View includeWeeklyRemind = ViewBindings.findChildViewById(rootView, id);
        if (includeWeeklyRemind == null) {
          break missingId;
        }
        EventNoteWeeklyRemindBinding binding_includeWeeklyRemind = EventNoteWeeklyRemindBinding.bind(includeWeeklyRemind);

        id = R.id.ll_every_day;
        LinearLayout llEveryDay = ViewBindings.findChildViewById(rootView, id);
        if (llEveryDay == null) {
          break missingId;
        }

        id = R.id.ll_every_month;
        LinearLayout llEveryMonth = ViewBindings.findChildViewById(rootView, id);
        if (llEveryMonth == null) {
          break missingId;
        }

        id = R.id.ll_every_week;
        LinearLayout llEveryWeek = ViewBindings.findChildViewById(rootView, id);
        if (llEveryWeek == null) {
          break missingId;
        }

        id = R.id.ll_every_year;
        LinearLayout llEveryYear = ViewBindings.findChildViewById(rootView, id);
        if (llEveryYear == null) {
          break missingId;
        }

        // This id is a numeric literal rather than an R.id name. It must therefore stay equal to
        // the resource id the layout gives this view, or the lookup returns null and bind throws.
        id = 2131364208;
        LinearLayout llFinishRecurrenceRadioButtons = ViewBindings.findChildViewById(rootView, id);
        if (llFinishRecurrenceRadioButtons == null) {
          break missingId;
        }

        id = R.id.ll_no_recurrence;
        LinearLayout llNoRecurrence = ViewBindings.findChildViewById(rootView, id);
        if (llNoRecurrence == null) {
          break missingId;
        }

        id = R.id.radioLayout;
        LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
        if (radioLayout == null) {
          break missingId;
        }

        // The lookups follow the alphabetical order of the field names. Reordering them changes
        // only which missing view is reported first, not whether bind succeeds.
        id = R.id.rb_every_day;
        IranSansRegularRadioButton rbEveryDay = ViewBindings.findChildViewById(rootView, id);
        if (rbEveryDay == null) {
          break missingId;
        }

        id = R.id.rb_every_month;
        IranSansRegularRadioButton rbEveryMonth = ViewBindings.findChildViewById(rootView, id);
        if (rbEveryMonth == null) {
          break missingId;
        }

        id = R.id.rb_every_week;
        IranSansRegularRadioButton rbEveryWeek = ViewBindings.findChildViewById(rootView, id);
        if (rbEveryWeek == null) {
          break missingId;
        }

        id = R.id.rb_every_year;
        IranSansRegularRadioButton rbEveryYear = ViewBindings.findChildViewById(rootView, id);
        if (rbEveryYear == null) {
          break missingId;
        }

        id = R.id.rb_no_recurrence;
        IranSansRegularRadioButton rbNoRecurrence = ViewBindings.findChildViewById(rootView, id);
        if (rbNoRecurrence == null) {
          break missingId;
        }

        id = R.id.rb_repeat_count;
        IranSansRegularRadioButton rbRepeatCount = ViewBindings.findChildViewById(rootView, id);
        if (rbRepeatCount == null) {
          break missingId;
        }

        id = R.id.rb_repeat_due_date;
        IranSansRegularRadioButton rbRepeatDueDate = ViewBindings.findChildViewById(rootView, id);
        if (rbRepeatDueDate == null) {
          break missingId;
        }

        id = R.id.rb_repeat_every_day;
        IranSansRegularRadioButton rbRepeatEveryDay = ViewBindings.findChildViewById(rootView, id);
        if (rbRepeatEveryDay == null) {
          break missingId;
        }

        id = R.id.title_every_day;
        IranSansRegularTextView titleEveryDay = ViewBindings.findChildViewById(rootView, id);
        if (titleEveryDay == null) {
          break missingId;
        }

        id = R.id.title_every_month;
        IranSansRegularTextView titleEveryMonth = ViewBindings.findChildViewById(rootView, id);
        if (titleEveryMonth == null) {
          break missingId;
        }

        id = R.id.title_every_week;
        IranSansRegularTextView titleEveryWeek = ViewBindings.findChildViewById(rootView, id);
        if (titleEveryWeek == null) {
          break missingId;
        }

        id = R.id.title_every_year;
        IranSansRegularTextView titleEveryYear = ViewBindings.findChildViewById(rootView, id);
        if (titleEveryYear == null) {
          break missingId;
        }

        id = R.id.title_no_recurrence;
        IranSansRegularTextView titleNoRecurrence = ViewBindings.findChildViewById(rootView, id);
        if (titleNoRecurrence == null) {
          break missingId;
        }

        // The error views come last. Reaching the constructor therefore means every earlier lookup
        // returned a non-null view.
        id = R.id.tv_day_recurrence_overlap_error;
        IranSansLightTextView tvDayRecurrenceOverlapError = ViewBindings.findChildViewById(rootView, id);
        if (tvDayRecurrenceOverlapError == null) {
          break missingId;
        }

        id = R.id.tv_finish_recurrence;
        IranSansMediumTextView tvFinishRecurrence = ViewBindings.findChildViewById(rootView, id);
        if (tvFinishRecurrence == null) {
          break missingId;
        }

        id = R.id.tv_month_recurrence_overlap_error;
        IranSansLightTextView tvMonthRecurrenceOverlapError = ViewBindings.findChildViewById(rootView, id);
        if (tvMonthRecurrenceOverlapError == null) {
          break missingId;
        }

        id = R.id.tv_no_recurrence_overlap_error;
        IranSansLightTextView tvNoRecurrenceOverlapError = ViewBindings.findChildViewById(rootView, id);
        if (tvNoRecurrenceOverlapError == null) {
          break missingId;
        }

        id = R.id.tv_week_recurrence_overlap_error;
        IranSansLightTextView tvWeekRecurrenceOverlapError = ViewBindings.findChildViewById(rootView, id);
        if (tvWeekRecurrenceOverlapError == null) {
          break missingId;
        }

        id = R.id.tv_year_recurrence_overlap_error;
        IranSansLightTextView tvYearRecurrenceOverlapError = ViewBindings.findChildViewById(rootView, id);
        if (tvYearRecurrenceOverlapError == null) {
          break missingId;
        }

        // The cast assumes rootView is itself a LinearLayout. Any other root type fails with
        // ClassCastException, and only after every child was already found.
        return new BottomSheetRecurrenceBinding((LinearLayout) rootView, confirmButtons,
            dialogRecurrenceEtRecurrenceCount, dialogRecurrenceEtRecurrenceEndDate,
            dialogRecurrenceLlAlways, dialogRecurrenceLlCount, dialogRecurrenceLlEndDate,
            dialogTitleTv, binding_includeWeeklyRemind, llEveryDay, llEveryMonth, llEveryWeek,
            llEveryYear, llFinishRecurrenceRadioButtons, llNoRecurrence, radioLayout, rbEveryDay,
            rbEveryMonth, rbEveryWeek, rbEveryYear, rbNoRecurrence, rbRepeatCount, rbRepeatDueDate,
            rbRepeatEveryDay, titleEveryDay, titleEveryMonth, titleEveryWeek, titleEveryYear,
            titleNoRecurrence, tvDayRecurrenceOverlapError, tvFinishRecurrence,
            tvMonthRecurrenceOverlapError, tvNoRecurrenceOverlapError, tvWeekRecurrenceOverlapError,
            tvYearRecurrenceOverlapError);
      }
    }
    // Reached only by a break or by the confirm-button check failing. getResourceName turns the
    // int into the qualified package:type/entry name for a readable message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException, never as a null field on a returned
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
