/*
 * Wraps the item_suggest_city layout and exposes its CardView root and ten child views as final
 * fields, so callers reach them without repeated lookups. The constructor is private, so callers
 * get an instance only through inflate or bind. inflate builds the view tree from the layout and
 * hands it to bind. bind resolves every child by ID and throws as soon as one is absent. The
 * fields are set once, so each instance stays tied to the single view tree it was built from.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

public final class ItemSuggestCityBinding implements ViewBinding {
  /**
   * Holds the same object as itemSuggestCityCardRoot, and getRoot returns it with its CardView
   * type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind fills this with the root view itself rather than a child lookup, so it and rootView
   * always refer to one object.
   */
  @NonNull
  public final CardView itemSuggestCityCardRoot;

  @NonNull
  public final IranSansRegularRadioButton itemSuggestCityIvSelect;

  @NonNull
  public final LinearLayout itemSuggestCityLlParent;

  @NonNull
  public final LinearLayout itemSuggestCityLlRightPart;

  @NonNull
  public final RelativeLayout itemSuggestCityRlBottomRlSecondRow;

  @NonNull
  public final RelativeLayout itemSuggestCityRlFirstRow;

  @NonNull
  public final TextView itemSuggestCityTvCityName;

  @NonNull
  public final TextView itemSuggestCityTvGmt;

  @NonNull
  public final TextView itemSuggestCityTvLatLong;

  @NonNull
  public final TextView itemSuggestCityTvSend;

  @NonNull
  public final View itemSuggestCityViewSeparator;

  /**
   * Private, so every instance comes from bind, which has already checked that each child argument
   * was found.
   */
  private ItemSuggestCityBinding(@NonNull CardView rootView,
      @NonNull CardView itemSuggestCityCardRoot,
      @NonNull IranSansRegularRadioButton itemSuggestCityIvSelect,
      @NonNull LinearLayout itemSuggestCityLlParent,
      @NonNull LinearLayout itemSuggestCityLlRightPart,
      @NonNull RelativeLayout itemSuggestCityRlBottomRlSecondRow,
      @NonNull RelativeLayout itemSuggestCityRlFirstRow,
      @NonNull TextView itemSuggestCityTvCityName, @NonNull TextView itemSuggestCityTvGmt,
      @NonNull TextView itemSuggestCityTvLatLong, @NonNull TextView itemSuggestCityTvSend,
      @NonNull View itemSuggestCityViewSeparator) {
    this.rootView = rootView;
    this.itemSuggestCityCardRoot = itemSuggestCityCardRoot;
    this.itemSuggestCityIvSelect = itemSuggestCityIvSelect;
    this.itemSuggestCityLlParent = itemSuggestCityLlParent;
    this.itemSuggestCityLlRightPart = itemSuggestCityLlRightPart;
    this.itemSuggestCityRlBottomRlSecondRow = itemSuggestCityRlBottomRlSecondRow;
    this.itemSuggestCityRlFirstRow = itemSuggestCityRlFirstRow;
    this.itemSuggestCityTvCityName = itemSuggestCityTvCityName;
    this.itemSuggestCityTvGmt = itemSuggestCityTvGmt;
    this.itemSuggestCityTvLatLong = itemSuggestCityTvLatLong;
    this.itemSuggestCityTvSend = itemSuggestCityTvSend;
    this.itemSuggestCityViewSeparator = itemSuggestCityViewSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so a given parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_suggest_city, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was added to the parent, so a layout lacking a required child
    // still throws here.
    return bind(root);
  }

  @NonNull
  public static ItemSuggestCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found and skips the later lookups. For example, if the GMT text view is absent, the
    // six lookups before it succeed and id still holds R.id.itemSuggestCity_tvGmt when control
    // drops below the block.
    missingId: {
      // Casts the root without a check, so binding a view that is not a CardView throws
      // ClassCastException rather than the missing-view error below.
      CardView itemSuggestCityCardRoot = (CardView) rootView;

      id = R.id.itemSuggestCity_ivSelect;
      // findChildViewById returns null when no view below rootView carries the ID. The declared
      // type is applied without a check, so a view of another class under this ID throws
      // ClassCastException.
      IranSansRegularRadioButton itemSuggestCityIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityIvSelect == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_llParent;
      LinearLayout itemSuggestCityLlParent = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityLlParent == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_llRightPart;
      LinearLayout itemSuggestCityLlRightPart = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityLlRightPart == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_rlBottomRl_secondRow;
      RelativeLayout itemSuggestCityRlBottomRlSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityRlBottomRlSecondRow == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_rlFirstRow;
      RelativeLayout itemSuggestCityRlFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityRlFirstRow == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_tvCityName;
      TextView itemSuggestCityTvCityName = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvCityName == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_tvGmt;
      TextView itemSuggestCityTvGmt = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvGmt == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_tvLatLong;
      TextView itemSuggestCityTvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvLatLong == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_tvSend;
      TextView itemSuggestCityTvSend = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityTvSend == null) {
        break missingId;
      }

      id = R.id.itemSuggestCity_viewSeparator;
      View itemSuggestCityViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSuggestCityViewSeparator == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView is passed twice, once as the root and
      // once as itemSuggestCityCardRoot.
      return new ItemSuggestCityBinding((CardView) rootView, itemSuggestCityCardRoot,
          itemSuggestCityIvSelect, itemSuggestCityLlParent, itemSuggestCityLlRightPart,
          itemSuggestCityRlBottomRlSecondRow, itemSuggestCityRlFirstRow, itemSuggestCityTvCityName,
          itemSuggestCityTvGmt, itemSuggestCityTvLatLong, itemSuggestCityTvSend,
          itemSuggestCityViewSeparator);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources don't know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that doesn't match fails here at bind time, not later on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
