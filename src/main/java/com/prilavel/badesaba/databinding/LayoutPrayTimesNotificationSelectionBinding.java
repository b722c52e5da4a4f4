/*
 * Wraps one inflated layout and exposes eight named rows as typed fields. Each row has a custom
 * checkbox, a LinearLayout and a TextView, and the layout also has three guidelines. Callers get
 * an instance from inflate, which inflates the layout and passes the root to bind, or from bind on
 * a view that is already inflated. bind looks up all 27 children by id in a fixed order and builds
 * the object only if every one is found. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class LayoutPrayTimesNotificationSelectionBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, after bind cast it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are eight checkboxes, one per row; their checked state lives in the views, and this
   * class stores none of it.
   */
  @NonNull
  public final CheckBoxCustom cbEvening;

  @NonNull
  public final CheckBoxCustom cbIsha;

  @NonNull
  public final CheckBoxCustom cbMaghrib;

  @NonNull
  public final CheckBoxCustom cbMidnight;

  @NonNull
  public final CheckBoxCustom cbMorning;

  @NonNull
  public final CheckBoxCustom cbNoon;

  @NonNull
  public final CheckBoxCustom cbSunrise;

  @NonNull
  public final CheckBoxCustom cbSunset;

  /**
   * The row containers follow the id pattern cl + name + Root, one for each checkbox above.
   */
  @NonNull
  public final LinearLayout clEveningRoot;

  @NonNull
  public final LinearLayout clIshaRoot;

  @NonNull
  public final LinearLayout clMaghribRoot;

  @NonNull
  public final LinearLayout clMidnightRoot;

  @NonNull
  public final LinearLayout clMorningRoot;

  @NonNull
  public final LinearLayout clNoonRoot;

  @NonNull
  public final LinearLayout clSunriseRoot;

  @NonNull
  public final LinearLayout clSunsetRoot;

  /**
   * The guidelines are held only because they carry ids, yet bind still requires all three to be
   * present.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * These are the label views, paired by name with the checkboxes above.
   */
  @NonNull
  public final TextView tvEveningText;

  @NonNull
  public final TextView tvIshaText;

  @NonNull
  public final TextView tvMaghribText;

  @NonNull
  public final TextView tvMidnightText;

  @NonNull
  public final TextView tvMorningText;

  @NonNull
  public final TextView tvNoonText;

  @NonNull
  public final TextView tvSunriseText;

  @NonNull
  public final TextView tvSunsetText;

  /**
   * The constructor is private, so the only way in is through bind, which has already checked
   * every view for null; the parameter order must match the argument list at the end of bind.
   */
  private LayoutPrayTimesNotificationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBoxCustom cbEvening, @NonNull CheckBoxCustom cbIsha,
      @NonNull CheckBoxCustom cbMaghrib, @NonNull CheckBoxCustom cbMidnight,
      @NonNull CheckBoxCustom cbMorning, @NonNull CheckBoxCustom cbNoon,
      @NonNull CheckBoxCustom cbSunrise, @NonNull CheckBoxCustom cbSunset,
      @NonNull LinearLayout clEveningRoot, @NonNull LinearLayout clIshaRoot,
      @NonNull LinearLayout clMaghribRoot, @NonNull LinearLayout clMidnightRoot,
      @NonNull LinearLayout clMorningRoot, @NonNull LinearLayout clNoonRoot,
      @NonNull LinearLayout clSunriseRoot, @NonNull LinearLayout clSunsetRoot,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView tvEveningText, @NonNull TextView tvIshaText, @NonNull TextView tvMaghribText,
      @NonNull TextView tvMidnightText, @NonNull TextView tvMorningText,
      @NonNull TextView tvNoonText, @NonNull TextView tvSunriseText, @NonNull TextView tvSunsetText) {
    this.rootView = rootView;
    this.cbEvening = cbEvening;
    this.cbIsha = cbIsha;
    this.cbMaghrib = cbMaghrib;
    this.cbMidnight = cbMidnight;
    this.cbMorning = cbMorning;
    this.cbNoon = cbNoon;
    this.cbSunrise = cbSunrise;
    this.cbSunset = cbSunset;
    this.clEveningRoot = clEveningRoot;
    this.clIshaRoot = clIshaRoot;
    this.clMaghribRoot = clMaghribRoot;
    this.clMidnightRoot = clMidnightRoot;
    this.clMorningRoot = clMorningRoot;
    this.clNoonRoot = clNoonRoot;
    this.clSunriseRoot = clSunriseRoot;
    this.clSunsetRoot = clSunsetRoot;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.tvEveningText = tvEveningText;
    this.tvIshaText = tvIshaText;
    this.tvMaghribText = tvMaghribText;
    this.tvMidnightText = tvMidnightText;
    this.tvMorningText = tvMorningText;
    this.tvNoonText = tvNoonText;
    this.tvSunriseText = tvSunriseText;
    this.tvSunsetText = tvSunsetText;
  }

  /**
   * For instances made by inflate, this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout params cannot be resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static LayoutPrayTimesNotificationSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false; when attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutPrayTimesNotificationSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout root itself rather than
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(2131558883, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPrayTimesNotificationSelectionBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; it is declared outside the block so the code
    // after the block can report which view was absent.
    int id;
    // This labeled block is a jump target: break missingId skips the return and falls through to
    // the throw, while the success path returns from inside the block.
    missingId: {
      // Example: if cbEvening is found but cbIsha is not, id holds R.id.cbIsha when the break
      // fires, so only that id is reported and the later lookups never run.
      id = R.id.cbEvening;
      CheckBoxCustom cbEvening = ViewBindings.findChildViewById(rootView, id);
      if (cbEvening == null) {
        break missingId;
      }

      id = R.id.cbIsha;
      CheckBoxCustom cbIsha = ViewBindings.findChildViewById(rootView, id);
      if (cbIsha == null) {
        break missingId;
      }

      id = R.id.cbMaghrib;
      CheckBoxCustom cbMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (cbMaghrib == null) {
        break missingId;
      }

      id = R.id.cbMidnight;
      CheckBoxCustom cbMidnight = ViewBindings.findChildViewById(rootView, id);
      if (cbMidnight == null) {
        break missingId;
      }

      id = R.id.cbMorning;
      CheckBoxCustom cbMorning = ViewBindings.findChildViewById(rootView, id);
      if (cbMorning == null) {
        break missingId;
      }

      id = R.id.cbNoon;
      CheckBoxCustom cbNoon = ViewBindings.findChildViewById(rootView, id);
      if (cbNoon == null) {
        break missingId;
      }

      id = R.id.cbSunrise;
      CheckBoxCustom cbSunrise = ViewBindings.findChildViewById(rootView, id);
      if (cbSunrise == null) {
        break missingId;
      }

      id = R.id.cbSunset;
      CheckBoxCustom cbSunset = ViewBindings.findChildViewById(rootView, id);
      if (cbSunset == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from the variable, so a view of another
      // class under this id fails with ClassCastException rather than taking the null path.
      id = R.id.clEveningRoot;
      LinearLayout clEveningRoot = ViewBindings.findChildViewById(rootView, id);
      if (clEveningRoot == null) {
        break missingId;
      }

      id = R.id.clIshaRoot;
      LinearLayout clIshaRoot = ViewBindings.findChildViewById(rootView, id);
      if (clIshaRoot == null) {
        break missingId;
      }

      id = R.id.clMaghribRoot;
      LinearLayout clMaghribRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMaghribRoot == null) {
        break missingId;
      }

      id = R.id.clMidnightRoot;
      LinearLayout clMidnightRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMidnightRoot == null) {
        break missingId;
      }

      id = R.id.clMorningRoot;
      LinearLayout clMorningRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMorningRoot == null) {
        break missingId;
      }

      id = R.id.clNoonRoot;
      LinearLayout clNoonRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNoonRoot == null) {
        break missingId;
      }

      id = R.id.clSunriseRoot;
      LinearLayout clSunriseRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSunriseRoot == null) {
        break missingId;
      }

      id = R.id.clSunsetRoot;
      LinearLayout clSunsetRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSunsetRoot == null) {
        break missingId;
      }

      // The guidelines go through the same null check, so a layout without any one of these ids
      // fails to bind.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.tvEveningText;
      TextView tvEveningText = ViewBindings.findChildViewById(rootView, id);
      if (tvEveningText == null) {
        break missingId;
      }

      id = R.id.tvIshaText;
      TextView tvIshaText = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaText == null) {
        break missingId;
      }

      id = R.id.tvMaghribText;
      TextView tvMaghribText = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribText == null) {
        break missingId;
      }

      id = R.id.tvMidnightText;
      TextView tvMidnightText = ViewBindings.findChildViewById(rootView, id);
      if (tvMidnightText == null) {
        break missingId;
      }

      id = R.id.tvMorningText;
      TextView tvMorningText = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningText == null) {
        break missingId;
      }

      id = R.id.tvNoonText;
      TextView tvNoonText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoonText == null) {
        break missingId;
      }

      id = R.id.tvSunriseText;
      TextView tvSunriseText = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseText == null) {
        break missingId;
      }

      id = R.id.tvSunsetText;
      TextView tvSunsetText = ViewBindings.findChildViewById(rootView, id);
      if (tvSunsetText == null) {
        break missingId;
      }

      // This is reached only when all 27 lookups returned non-null; the cast needs the layout root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutPrayTimesNotificationSelectionBinding((ConstraintLayout) rootView, cbEvening,
          cbIsha, cbMaghrib, cbMidnight, cbMorning, cbNoon, cbSunrise, cbSunset, clEveningRoot,
          clIshaRoot, clMaghribRoot, clMidnightRoot, clMorningRoot, clNoonRoot, clSunriseRoot,
          clSunsetRoot, guideline1, guideline2, guideline3, tvEveningText, tvIshaText,
          tvMaghribText, tvMidnightText, tvMorningText, tvNoonText, tvSunriseText, tvSunsetText);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
