/*
 * Binds the fragment_event_note layout's root and 24 of its descendant views into typed fields;
 * three of those views are included layouts wrapped in their own bindings. inflate builds the
 * layout and hands the root to bind. bind stores the root itself as clEventNote, then finds the
 * other 24 views by id, one after another. The first id that yields no view stops the work with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentEventNoteBinding implements ViewBinding {
  /**
   * Same object as clEventNote; both are set from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind stores the root itself here, so this is the same view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clEventNote;

  @NonNull
  public final IranSansRegularTextView emptyMessageTv;

  @NonNull
  public final ConstraintLayout eventNoteCardCl;

  @NonNull
  public final LinearLayout eventNoteGridLl;

  @NonNull
  public final FrameLayout frmShadow;

  @NonNull
  public final FontIconTextView imgNoteLeftArrow;

  /**
   * Each of the three included-layout bindings wraps the included root found under the include's
   * id; the inner views of that layout are reached through it.
   */
  @NonNull
  public final GeneralHintLayoutBinding includeEventHint;

  @NonNull
  public final AddEventReminderNoteFloatingLayoutBinding includeFloatingButton;

  @NonNull
  public final SearchLayoutBinding includeSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mainEventAllLl;

  @NonNull
  public final ConstraintLayout mainEventClNoteList;

  @NonNull
  public final LinearLayout mainEventDailyLl;

  @NonNull
  public final LinearLayout mainEventMonthlyLl;

  @NonNull
  public final LinearLayout mainEventWeeklyLl;

  @NonNull
  public final LinearLayout motionLayoutContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final IranSansMediumTextView tvAll;

  @NonNull
  public final IranSansMediumTextView tvCurrentMonth;

  @NonNull
  public final IranSansMediumTextView tvCurrentWeek;

  @NonNull
  public final IranSansMediumTextView tvNoteCount;

  @NonNull
  public final IranSansMediumTextView tvTitle;

  @NonNull
  public final IranSansMediumTextView tvToday;

  @NonNull
  public final IranSansMediumTextView weekTv;

  /**
   * The arguments are positional and many share a type, such as the seven LinearLayout and seven
   * IranSansMediumTextView parameters. Swapping two of them in bind still compiles but binds the
   * wrong views.
   */
  private FragmentEventNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventNote, @NonNull IranSansRegularTextView emptyMessageTv,
      @NonNull ConstraintLayout eventNoteCardCl, @NonNull LinearLayout eventNoteGridLl,
      @NonNull FrameLayout frmShadow, @NonNull FontIconTextView imgNoteLeftArrow,
      @NonNull GeneralHintLayoutBinding includeEventHint,
      @NonNull AddEventReminderNoteFloatingLayoutBinding includeFloatingButton,
      @NonNull SearchLayoutBinding includeSearch, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout mainEventAllLl, @NonNull ConstraintLayout mainEventClNoteList,
      @NonNull LinearLayout mainEventDailyLl, @NonNull LinearLayout mainEventMonthlyLl,
      @NonNull LinearLayout mainEventWeeklyLl, @NonNull LinearLayout motionLayoutContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvSearch,
      @NonNull IranSansMediumTextView tvAll, @NonNull IranSansMediumTextView tvCurrentMonth,
      @NonNull IranSansMediumTextView tvCurrentWeek, @NonNull IranSansMediumTextView tvNoteCount,
      @NonNull IranSansMediumTextView tvTitle, @NonNull IranSansMediumTextView tvToday,
      @NonNull IranSansMediumTextView weekTv) {
    this.rootView = rootView;
    this.clEventNote = clEventNote;
    this.emptyMessageTv = emptyMessageTv;
    this.eventNoteCardCl = eventNoteCardCl;
    this.eventNoteGridLl = eventNoteGridLl;
    this.frmShadow = frmShadow;
    this.imgNoteLeftArrow = imgNoteLeftArrow;
    this.includeEventHint = includeEventHint;
    this.includeFloatingButton = includeFloatingButton;
    this.includeSearch = includeSearch;
    this.linearLayout = linearLayout;
    this.mainEventAllLl = mainEventAllLl;
    this.mainEventClNoteList = mainEventClNoteList;
    this.mainEventDailyLl = mainEventDailyLl;
    this.mainEventMonthlyLl = mainEventMonthlyLl;
    this.mainEventWeeklyLl = mainEventWeeklyLl;
    this.motionLayoutContainer = motionLayoutContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvSearch = rvSearch;
    this.tvAll = tvAll;
    this.tvCurrentMonth = tvCurrentMonth;
    this.tvCurrentWeek = tvCurrentWeek;
    this.tvNoteCount = tvNoteCount;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root instead of the parent;
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_event_note, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers must pass a
    // container whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventNoteBinding bind(@NonNull View rootView) {
    int id;
    // Every null check below breaks out of this labeled block with id holding the id that failed;
    // only a run with no break reaches the return.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException rather than a message naming a missing id.
      ConstraintLayout clEventNote = (ConstraintLayout) rootView;

      id = R.id.emptyMessageTv;
      // findChildViewById searches the root's descendants, so a view nested deep inside another
      // child is still found.
      IranSansRegularTextView emptyMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTv == null) {
        break missingId;
      }

      id = R.id.eventNoteCardCl;
      ConstraintLayout eventNoteCardCl = ViewBindings.findChildViewById(rootView, id);
      if (eventNoteCardCl == null) {
        break missingId;
      }

      id = R.id.eventNoteGridLl;
      LinearLayout eventNoteGridLl = ViewBindings.findChildViewById(rootView, id);
      if (eventNoteGridLl == null) {
        break missingId;
      }

      id = R.id.frmShadow;
      FrameLayout frmShadow = ViewBindings.findChildViewById(rootView, id);
      if (frmShadow == null) {
        break missingId;
      }

      id = R.id.imgNoteLeftArrow;
      FontIconTextView imgNoteLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteLeftArrow == null) {
        break missingId;
      }

      id = R.id.includeEventHint;
      View includeEventHint = ViewBindings.findChildViewById(rootView, id);
      if (includeEventHint == null) {
        break missingId;
      }
      // Finds the included hint layout's own views. If one is missing, the nested bind throws with
      // that layout's id, and the ids after this one are not checked.
      GeneralHintLayoutBinding binding_includeEventHint = GeneralHintLayoutBinding.bind(includeEventHint);

      id = R.id.includeFloatingButton;
      View includeFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (includeFloatingButton == null) {
        break missingId;
      }
      // Same pattern for the included floating button layout: found as a plain View, then wrapped
      // by its own binding.
      AddEventReminderNoteFloatingLayoutBinding binding_includeFloatingButton = AddEventReminderNoteFloatingLayoutBinding.bind(includeFloatingButton);

      id = R.id.includeSearch;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // The search include is the last of the three to be wrapped. A failure inside
      // SearchLayoutBinding surfaces before linearLayout and the later views are looked up.
      SearchLayoutBinding binding_includeSearch = SearchLayoutBinding.bind(includeSearch);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainEventAllLl;
      LinearLayout mainEventAllLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventAllLl == null) {
        break missingId;
      }

      id = R.id.mainEventClNoteList;
      ConstraintLayout mainEventClNoteList = ViewBindings.findChildViewById(rootView, id);
      if (mainEventClNoteList == null) {
        break missingId;
      }

      id = R.id.mainEventDailyLl;
      LinearLayout mainEventDailyLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventDailyLl == null) {
        break missingId;
      }

      id = R.id.mainEventMonthlyLl;
      LinearLayout mainEventMonthlyLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventMonthlyLl == null) {
        break missingId;
      }

      id = R.id.mainEventWeeklyLl;
      LinearLayout mainEventWeeklyLl = ViewBindings.findChildViewById(rootView, id);
      if (mainEventWeeklyLl == null) {
        break missingId;
      }

      id = R.id.motionLayoutContainer;
      LinearLayout motionLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tvAll;
      // The text views are checked in field order, tvAll first and weekTv last, so if several are
      // absent the message names the earliest of them in that order.
      IranSansMediumTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCurrentMonth;
      IranSansMediumTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.tvCurrentWeek;
      IranSansMediumTextView tvCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeek == null) {
        break missingId;
      }

      id = R.id.tvNoteCount;
      IranSansMediumTextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      IranSansMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      IranSansMediumTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.weekTv;
      IranSansMediumTextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // All 24 lookups have passed here; the root is passed twice, once as rootView and once as
      // clEventNote.
      return new FragmentEventNoteBinding((ConstraintLayout) rootView, clEventNote, emptyMessageTv,
          eventNoteCardCl, eventNoteGridLl, frmShadow, imgNoteLeftArrow, binding_includeEventHint,
          binding_includeFloatingButton, binding_includeSearch, linearLayout, mainEventAllLl,
          mainEventClNoteList, mainEventDailyLl, mainEventMonthlyLl, mainEventWeeklyLl,
          motionLayoutContainer, nestedScrollView, rvSearch, tvAll, tvCurrentMonth, tvCurrentWeek,
          tvNoteCount, tvTitle, tvToday, weekTv);
    }
    // Reached only through a break. getResourceName gives the package:type/name form, so a missing
    // weekTv ends the message in id/weekTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
