/*
 * Holds typed references to the views of the setting_send_city layout so callers read fields
 * instead of calling findViewById. Either inflate overload turns the layout into a view tree,
 * attaches it to a parent only when asked, and hands the root to bind. bind can also be called on
 * its own for a tree that was inflated elsewhere. bind looks up each child ID in a fixed order,
 * stops and throws at the first absent one, and otherwise passes all the views to the private
 * constructor. The resulting object is immutable and keeps no state beyond these references.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.edittext.IranSansLightEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * Instances exist only through bind, so any binding a caller holds has every field filled.
 */
public final class SettingSendCityBinding implements ViewBinding {
  /**
   * Same object as linearLayout; bind casts the one root view for both, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a descendant of the root, like every field except linearLayout; the lookup never
   * matches the root view itself.
   */
  @NonNull
  public final LinearLayout calendarConverterLlParentContent;

  @NonNull
  public final ScrollView calendarConverterSvParentContent;

  /**
   * Not found by ID: bind assigns the root view here, so this field and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Views inside this card are looked up from the root, not through the card, so they are still
   * found if moved to another container, as long as their IDs stay under the root.
   */
  @NonNull
  public final CardView settingSendCityCardFirst;

  @NonNull
  public final CardView settingSendCityCardSecond;

  @NonNull
  public final IranSansLightEditText settingSendCityEtCity;

  @NonNull
  public final IranSansLightEditText settingSendCityEtCountry;

  @NonNull
  public final IranSansLightEditText settingSendCityEtLat;

  @NonNull
  public final IranSansLightEditText settingSendCityEtLong;

  @NonNull
  public final LinearLayout settingSendCityLlCity;

  @NonNull
  public final LinearLayout settingSendCityLlCountry;

  @NonNull
  public final LinearLayout settingSendCityLlFirstRootCard;

  @NonNull
  public final LinearLayout settingSendCityLlLat;

  @NonNull
  public final LinearLayout settingSendCityLlLong;

  @NonNull
  public final LinearLayout settingSendCityLlSecondRootCard;

  @NonNull
  public final LinearLayout settingSendCityLlState;

  @NonNull
  public final LinearLayout settingSendCityLlTimeZone;

  /**
   * bind only locates this Spinner; it sets no adapter, selection or listener, so that is left to
   * the caller.
   */
  @NonNull
  public final Spinner settingSendCitySpState;

  @NonNull
  public final Spinner settingSendCitySpTimeZone;

  @NonNull
  public final IranSansLightTextView settingSendCityTvCity;

  @NonNull
  public final IranSansLightTextView settingSendCityTvCountry;

  @NonNull
  public final IranSansLightTextView settingSendCityTvLat;

  @NonNull
  public final IranSansLightTextView settingSendCityTvLong;

  @NonNull
  public final IranSansLightTextView settingSendCityTvState;

  @NonNull
  public final IranSansLightTextView settingSendCityTvTimeZone;

  @NonNull
  public final IranSansRegularTextView settingSendCityTvTitleFirstRoot;

  @NonNull
  public final IranSansRegularTextView settingSendCityTvTitleSecondCard;

  @NonNull
  public final View settingSendCityViewSeparatorFirstRoot;

  @NonNull
  public final View settingSendCityViewSeparatorSecondCard;

  private SettingSendCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarConverterLlParentContent,
      @NonNull ScrollView calendarConverterSvParentContent,
      @NonNull LinearLayout linearLayout, @NonNull CardView settingSendCityCardFirst,
      @NonNull CardView settingSendCityCardSecond,
      @NonNull IranSansLightEditText settingSendCityEtCity,
      @NonNull IranSansLightEditText settingSendCityEtCountry,
      @NonNull IranSansLightEditText settingSendCityEtLat,
      @NonNull IranSansLightEditText settingSendCityEtLong,
      @NonNull LinearLayout settingSendCityLlCity, @NonNull LinearLayout settingSendCityLlCountry,
      @NonNull LinearLayout settingSendCityLlFirstRootCard,
      @NonNull LinearLayout settingSendCityLlLat, @NonNull LinearLayout settingSendCityLlLong,
      @NonNull LinearLayout settingSendCityLlSecondRootCard,
      @NonNull LinearLayout settingSendCityLlState,
      @NonNull LinearLayout settingSendCityLlTimeZone,
      @NonNull Spinner settingSendCitySpState, @NonNull Spinner settingSendCitySpTimeZone,
      @NonNull IranSansLightTextView settingSendCityTvCity,
      @NonNull IranSansLightTextView settingSendCityTvCountry,
      @NonNull IranSansLightTextView settingSendCityTvLat,
      @NonNull IranSansLightTextView settingSendCityTvLong,
      @NonNull IranSansLightTextView settingSendCityTvState,
      @NonNull IranSansLightTextView settingSendCityTvTimeZone,
      @NonNull IranSansRegularTextView settingSendCityTvTitleFirstRoot,
      @NonNull IranSansRegularTextView settingSendCityTvTitleSecondCard,
      @NonNull View settingSendCityViewSeparatorFirstRoot,
      @NonNull View settingSendCityViewSeparatorSecondCard) {
    // Assignments follow the parameter order. Adding a view means changing the field list, this
    // parameter list and the call in bind together, because arguments are matched by position.
    this.rootView = rootView;
    this.calendarConverterLlParentContent = calendarConverterLlParentContent;
    this.calendarConverterSvParentContent = calendarConverterSvParentContent;
    this.linearLayout = linearLayout;
    this.settingSendCityCardFirst = settingSendCityCardFirst;
    this.settingSendCityCardSecond = settingSendCityCardSecond;
    this.settingSendCityEtCity = settingSendCityEtCity;
    this.settingSendCityEtCountry = settingSendCityEtCountry;
    this.settingSendCityEtLat = settingSendCityEtLat;
    this.settingSendCityEtLong = settingSendCityEtLong;
    this.settingSendCityLlCity = settingSendCityLlCity;
    this.settingSendCityLlCountry = settingSendCityLlCountry;
    this.settingSendCityLlFirstRootCard = settingSendCityLlFirstRootCard;
    this.settingSendCityLlLat = settingSendCityLlLat;
    this.settingSendCityLlLong = settingSendCityLlLong;
    this.settingSendCityLlSecondRootCard = settingSendCityLlSecondRootCard;
    this.settingSendCityLlState = settingSendCityLlState;
    this.settingSendCityLlTimeZone = settingSendCityLlTimeZone;
    this.settingSendCitySpState = settingSendCitySpState;
    this.settingSendCitySpTimeZone = settingSendCitySpTimeZone;
    this.settingSendCityTvCity = settingSendCityTvCity;
    this.settingSendCityTvCountry = settingSendCityTvCountry;
    this.settingSendCityTvLat = settingSendCityTvLat;
    this.settingSendCityTvLong = settingSendCityTvLong;
    this.settingSendCityTvState = settingSendCityTvState;
    this.settingSendCityTvTimeZone = settingSendCityTvTimeZone;
    this.settingSendCityTvTitleFirstRoot = settingSendCityTvTitleFirstRoot;
    this.settingSendCityTvTitleSecondCard = settingSendCityTvTitleSecondCard;
    this.settingSendCityViewSeparatorFirstRoot = settingSendCityViewSeparatorFirstRoot;
    this.settingSendCityViewSeparatorSecondCard = settingSendCityViewSeparatorSecondCard;
  }

  /**
   * Returns the outermost LinearLayout of the layout; this view, not any field, is the one to
   * attach or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not turned into
   * LayoutParams, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static SettingSendCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static SettingSendCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent instead of the
    // layout root, and the cast in bind would act on the wrong view. parent is still used to build
    // LayoutParams.
    View root = inflater.inflate(R.layout.setting_send_city, parent, false);
    // Adding is done by hand after inflating, so the layout root can be passed to bind in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws while the incomplete tree is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one already on screen. Throws
   * ClassCastException if the root is not a LinearLayout, and NullPointerException if a required
   * ID is absent.
   */
  @NonNull
  public static SettingSendCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block; the code after it reads id, which
    // still holds the ID that failed.
    missingId: {
      // Lookups run in this order and stop at the first null. If both calendar_converter views are
      // gone, only calendar_converter_ll_parent_content is reported.
      id = R.id.calendar_converter_ll_parent_content;
      // findChildViewById searches the root's children and their subtrees, so an ID placed on the
      // root element itself would count as missing.
      LinearLayout calendarConverterLlParentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarConverterLlParentContent == null) {
        break missingId;
      }

      id = R.id.calendar_converter_sv_parentContent;
      ScrollView calendarConverterSvParentContent = ViewBindings.findChildViewById(rootView, id);
      if (calendarConverterSvParentContent == null) {
        break missingId;
      }

      // The root is reused here instead of looked up. If the layout's root is another view type,
      // this cast throws ClassCastException, after the two lookups above have already passed.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.setting_send_city_card_first;
      CardView settingSendCityCardFirst = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityCardFirst == null) {
        break missingId;
      }

      id = R.id.setting_send_city_card_second;
      CardView settingSendCityCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityCardSecond == null) {
        break missingId;
      }

      id = R.id.setting_send_city_et_city;
      IranSansLightEditText settingSendCityEtCity = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityEtCity == null) {
        break missingId;
      }

      id = R.id.setting_send_city_et_country;
      IranSansLightEditText settingSendCityEtCountry = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityEtCountry == null) {
        break missingId;
      }

      id = R.id.setting_send_city_et_lat;
      IranSansLightEditText settingSendCityEtLat = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityEtLat == null) {
        break missingId;
      }

      id = R.id.setting_send_city_et_long;
      IranSansLightEditText settingSendCityEtLong = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityEtLong == null) {
        break missingId;
      }

      id = R.id.setting_send_city_ll_city;
      LinearLayout settingSendCityLlCity = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlCity == null) {
        break missingId;
      }

      id = R.id.setting_send_city_ll_country;
      LinearLayout settingSendCityLlCountry = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlCountry == null) {
        break missingId;
      }

      // Nested containers such as this one are found from the root like any leaf view; no lookup
      // depends on an earlier one succeeding.
      id = R.id.setting_send_city_ll_firstRootCard;
      LinearLayout settingSendCityLlFirstRootCard = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlFirstRootCard == null) {
        break missingId;
      }

      id = R.id.setting_send_city_ll_lat;
      LinearLayout settingSendCityLlLat = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlLat == null) {
        break missingId;
      }

      id = R.id.setting_send_city_ll_long;
      LinearLayout settingSendCityLlLong = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlLong == null) {
        break missingId;
      }

      id = R.id.setting_send_city_ll_secondRootCard;
      LinearLayout settingSendCityLlSecondRootCard = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlSecondRootCard == null) {
        break missingId;
      }

      id = R.id.setting_send_city_ll_state;
      LinearLayout settingSendCityLlState = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlState == null) {
        break missingId;
      }

      id = R.id.setting_send_city_ll_timeZone;
      LinearLayout settingSendCityLlTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityLlTimeZone == null) {
        break missingId;
      }

      // If this ID is on a view that is not a Spinner, this assignment fails with
      // ClassCastException, because findChildViewById returns the found view cast to the declared
      // type.
      id = R.id.setting_send_city_sp_state;
      Spinner settingSendCitySpState = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCitySpState == null) {
        break missingId;
      }

      id = R.id.setting_send_city_sp_timeZone;
      Spinner settingSendCitySpTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCitySpTimeZone == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_city;
      IranSansLightTextView settingSendCityTvCity = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvCity == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_country;
      IranSansLightTextView settingSendCityTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvCountry == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_lat;
      IranSansLightTextView settingSendCityTvLat = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvLat == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_long;
      IranSansLightTextView settingSendCityTvLong = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvLong == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_state;
      IranSansLightTextView settingSendCityTvState = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvState == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_timeZone;
      IranSansLightTextView settingSendCityTvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvTimeZone == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_title_firstRoot;
      IranSansRegularTextView settingSendCityTvTitleFirstRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvTitleFirstRoot == null) {
        break missingId;
      }

      id = R.id.setting_send_city_tv_title_secondCard;
      IranSansRegularTextView settingSendCityTvTitleSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityTvTitleSecondCard == null) {
        break missingId;
      }

      id = R.id.setting_send_city_viewSeparator_firstRoot;
      View settingSendCityViewSeparatorFirstRoot = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityViewSeparatorFirstRoot == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup returned non-null.
      id = R.id.setting_send_city_viewSeparator_secondCard;
      View settingSendCityViewSeparatorSecondCard = ViewBindings.findChildViewById(rootView, id);
      if (settingSendCityViewSeparatorSecondCard == null) {
        break missingId;
      }

      // Casts rootView again; the cast for linearLayout already succeeded, so it cannot fail here,
      // and both references are the same object.
      return new SettingSendCityBinding((LinearLayout) rootView, calendarConverterLlParentContent,
          calendarConverterSvParentContent, linearLayout, settingSendCityCardFirst,
          settingSendCityCardSecond, settingSendCityEtCity, settingSendCityEtCountry,
          settingSendCityEtLat, settingSendCityEtLong, settingSendCityLlCity,
          settingSendCityLlCountry, settingSendCityLlFirstRootCard, settingSendCityLlLat,
          settingSendCityLlLong, settingSendCityLlSecondRootCard, settingSendCityLlState,
          settingSendCityLlTimeZone, settingSendCitySpState, settingSendCitySpTimeZone,
          settingSendCityTvCity, settingSendCityTvCountry, settingSendCityTvLat,
          settingSendCityTvLong, settingSendCityTvState, settingSendCityTvTimeZone,
          settingSendCityTvTitleFirstRoot, settingSendCityTvTitleSecondCard,
          settingSendCityViewSeparatorFirstRoot, settingSendCityViewSeparatorSecondCard);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, so a missing et_lat view yields a name ending in id/setting_send_city_et_lat.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException, so only the message tells which view was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
