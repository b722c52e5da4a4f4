/*
 * Binds the obledex_fragment_second_step_add_gheast_frg layout: a ScrollView root holding three
 * edit texts, a spinner, a text view, a LinearLayout and three IranSansLightButtons. inflate
 * creates the view tree without attaching, adds it to parent on request and hands it to bind. bind
 * finds nine children in field order and stops at the first one that is absent. The resulting
 * binding holds only view references, with no listeners or state of its own.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.ui.customwidget.button.IranSansLightButton;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Holds the views of the second add step layout, found once in bind. addObledexEtDate is typed as a
 * button, so the field type and the layout element must change together or the lookup's cast
 * fails.
 */
public final class ObledexFragmentSecondStepAddGheastFrgBinding implements ViewBinding {
  /**
   * Kept only for getRoot; none of the nine public fields refers to the root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IranSansLightButton addObledexBtConfirm;

  @NonNull
  public final IranSansLightButton addObledexBtPrev;

  @NonNull
  public final IranSansLightEditText addObledexEtCountghest;

  @NonNull
  public final IranSansLightButton addObledexEtDate;

  @NonNull
  public final IranSansLightEditText addObledexEtPayedcount;

  @NonNull
  public final IranSansLightEditText addObledexEtPrice;

  @NonNull
  public final LinearLayout addObledexLlMastersecond;

  @NonNull
  public final Spinner addObledexSpRepeat;

  @NonNull
  public final IranSansRegularTextView textView3;

  /**
   * Receives views that bind has already checked for null; being private, it leaves bind as the
   * only way to build the binding.
   */
  private ObledexFragmentSecondStepAddGheastFrgBinding(@NonNull ScrollView rootView,
      @NonNull IranSansLightButton addObledexBtConfirm, @NonNull IranSansLightButton addObledexBtPrev,
      @NonNull IranSansLightEditText addObledexEtCountghest, @NonNull IranSansLightButton addObledexEtDate,
      @NonNull IranSansLightEditText addObledexEtPayedcount, @NonNull IranSansLightEditText addObledexEtPrice,
      @NonNull LinearLayout addObledexLlMastersecond, @NonNull Spinner addObledexSpRepeat,
      @NonNull IranSansRegularTextView textView3) {
    this.rootView = rootView;
    this.addObledexBtConfirm = addObledexBtConfirm;
    this.addObledexBtPrev = addObledexBtPrev;
    this.addObledexEtCountghest = addObledexEtCountghest;
    this.addObledexEtDate = addObledexEtDate;
    this.addObledexEtPayedcount = addObledexEtPayedcount;
    this.addObledexEtPrice = addObledexEtPrice;
    this.addObledexLlMastersecond = addObledexLlMastersecond;
    this.addObledexSpRepeat = addObledexSpRepeat;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ObledexFragmentSecondStepAddGheastFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself rather than parent, which
    // bind needs for its root cast.
    View root = inflater.inflate(R.layout.obledex_fragment_second_step_add_gheast_frg, parent, false);
    if (attachToParent) {
      // Attaching here requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObledexFragmentSecondStepAddGheastFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObledexFragmentSecondStepAddGheastFrgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.addObledex_btConfirm;
      // Order matters only for the error: with several children absent, the first in this
      // sequence, addObledex_btConfirm, is the one named.
      IranSansLightButton addObledexBtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addObledexBtConfirm == null) {
        break missingId;
      }

      id = R.id.addObledex_btPrev;
      IranSansLightButton addObledexBtPrev = ViewBindings.findChildViewById(rootView, id);
      if (addObledexBtPrev == null) {
        break missingId;
      }

      id = R.id.addObledex_etCountghest;
      IranSansLightEditText addObledexEtCountghest = ViewBindings.findChildViewById(rootView, id);
      if (addObledexEtCountghest == null) {
        break missingId;
      }

      id = R.id.addObledex_etDate;
      // A view of another class under this id causes a ClassCastException here instead of the
      // missing-view error.
      IranSansLightButton addObledexEtDate = ViewBindings.findChildViewById(rootView, id);
      if (addObledexEtDate == null) {
        break missingId;
      }

      id = R.id.addObledex_etPayedcount;
      IranSansLightEditText addObledexEtPayedcount = ViewBindings.findChildViewById(rootView, id);
      if (addObledexEtPayedcount == null) {
        break missingId;
      }

      id = R.id.addObledex_etPrice;
      IranSansLightEditText addObledexEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (addObledexEtPrice == null) {
        break missingId;
      }

      id = R.id.addObledex_ll_mastersecond;
      // Searched below the root by id, so this LinearLayout may sit at any depth inside the
      // ScrollView.
      LinearLayout addObledexLlMastersecond = ViewBindings.findChildViewById(rootView, id);
      if (addObledexLlMastersecond == null) {
        break missingId;
      }

      id = R.id.addObledex_spRepeat;
      Spinner addObledexSpRepeat = ViewBindings.findChildViewById(rootView, id);
      if (addObledexSpRepeat == null) {
        break missingId;
      }

      id = R.id.textView3;
      // textView3 is the last check; getting past it means all nine children exist.
      IranSansRegularTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed, so a wrong root type shows
      // up here as ClassCastException.
      return new ObledexFragmentSecondStepAddGheastFrgBinding((ScrollView) rootView,
          addObledexBtConfirm, addObledexBtPrev, addObledexEtCountghest, addObledexEtDate,
          addObledexEtPayedcount, addObledexEtPrice, addObledexLlMastersecond, addObledexSpRepeat, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup, for example addObledex_spRepeat when every earlier child was
    // found and the spinner was not; getResourceName turns it into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
