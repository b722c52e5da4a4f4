/*
 * Binds the views of layout aghsat_itemaghsat, rooted at a RelativeLayout, to seventeen typed
 * final fields. The two inflate methods inflate the layout and hand its root to bind, and bind can
 * also be called directly with a root inflated elsewhere. bind searches for each child by ID in
 * the order the fields are declared. It returns a filled instance only when all seventeen are
 * found and otherwise throws a NullPointerException naming the first missing ID. The references
 * never change after construction, so one instance stays tied to one inflated view tree.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AghsatItemaghsatBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a RelativeLayout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView aghsatItemCv;

  /**
   * Typed as plain View, so the layout may declare any view type under this ID.
   */
  @NonNull
  public final View aghsatItemDevider;

  /**
   * This field and aghsatItemLine are typed ImageView, so any ImageView subclass with the matching
   * ID binds.
   */
  @NonNull
  public final ImageView aghsatItemIvRemind;

  @NonNull
  public final ImageView aghsatItemLine;

  /**
   * The text fields use two view types: IranSansRegularTextView for account number, kind and
   * recipient, and IranSansLightTextView for the rest. The layout must declare each ID with a
   * matching type or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IranSansRegularTextView aghsatItemTvAccountNumber;

  @NonNull
  public final IranSansLightTextView aghsatItemTvCloseDate;

  @NonNull
  public final IranSansLightTextView aghsatItemTvCloseObledex;

  @NonNull
  public final IranSansLightTextView aghsatItemTvClosePrice;

  @NonNull
  public final IranSansLightTextView aghsatItemTvCountAll;

  @NonNull
  public final IranSansLightTextView aghsatItemTvCountDone;

  @NonNull
  public final IranSansLightTextView aghsatItemTvCountMoavaghe;

  @NonNull
  public final IranSansRegularTextView aghsatItemTvKind;

  @NonNull
  public final IranSansLightTextView aghsatItemTvPriceAll;

  @NonNull
  public final IranSansLightTextView aghsatItemTvPriceDone;

  @NonNull
  public final IranSansLightTextView aghsatItemTvPriceMoavaghe;

  @NonNull
  public final IranSansRegularTextView aghsatItemTvRecipient;

  /**
   * This LinearLayout is the last view bind looks for, so its absence is reported only when all
   * sixteen views before it were found.
   */
  @NonNull
  public final LinearLayout itemObledexLlInfo;

  /**
   * Takes the root plus the seventeen children in field order; being private, it is reached only
   * from bind after every lookup succeeded.
   */
  private AghsatItemaghsatBinding(@NonNull RelativeLayout rootView, @NonNull CardView aghsatItemCv,
      @NonNull View aghsatItemDevider, @NonNull ImageView aghsatItemIvRemind,
      @NonNull ImageView aghsatItemLine,
      @NonNull IranSansRegularTextView aghsatItemTvAccountNumber,
      @NonNull IranSansLightTextView aghsatItemTvCloseDate,
      @NonNull IranSansLightTextView aghsatItemTvCloseObledex,
      @NonNull IranSansLightTextView aghsatItemTvClosePrice,
      @NonNull IranSansLightTextView aghsatItemTvCountAll,
      @NonNull IranSansLightTextView aghsatItemTvCountDone,
      @NonNull IranSansLightTextView aghsatItemTvCountMoavaghe,
      @NonNull IranSansRegularTextView aghsatItemTvKind,
      @NonNull IranSansLightTextView aghsatItemTvPriceAll,
      @NonNull IranSansLightTextView aghsatItemTvPriceDone,
      @NonNull IranSansLightTextView aghsatItemTvPriceMoavaghe,
      @NonNull IranSansRegularTextView aghsatItemTvRecipient,
      @NonNull LinearLayout itemObledexLlInfo) {
    this.rootView = rootView;
    this.aghsatItemCv = aghsatItemCv;
    this.aghsatItemDevider = aghsatItemDevider;
    this.aghsatItemIvRemind = aghsatItemIvRemind;
    this.aghsatItemLine = aghsatItemLine;
    this.aghsatItemTvAccountNumber = aghsatItemTvAccountNumber;
    this.aghsatItemTvCloseDate = aghsatItemTvCloseDate;
    this.aghsatItemTvCloseObledex = aghsatItemTvCloseObledex;
    this.aghsatItemTvClosePrice = aghsatItemTvClosePrice;
    this.aghsatItemTvCountAll = aghsatItemTvCountAll;
    this.aghsatItemTvCountDone = aghsatItemTvCountDone;
    this.aghsatItemTvCountMoavaghe = aghsatItemTvCountMoavaghe;
    this.aghsatItemTvKind = aghsatItemTvKind;
    this.aghsatItemTvPriceAll = aghsatItemTvPriceAll;
    this.aghsatItemTvPriceDone = aghsatItemTvPriceDone;
    this.aghsatItemTvPriceMoavaghe = aghsatItemTvPriceMoavaghe;
    this.aghsatItemTvRecipient = aghsatItemTvRecipient;
    this.itemObledexLlInfo = itemObledexLlInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AghsatItemaghsatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AghsatItemaghsatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachment off, the parent only supplies layout params, and inflate
    // returns the layout's own root. Attaching by hand afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.aghsat_itemaghsat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AghsatItemaghsatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, so when a null result breaks out of this labeled
    // block, id identifies that view for the error below.
    missingId: {
      id = R.id.aghsat_item_cv;
      // findChildViewById searches the views below rootView and yields null when none has the ID.
      CardView aghsatItemCv = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemCv == null) {
        break missingId;
      }

      id = R.id.aghsat_item_devider;
      View aghsatItemDevider = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemDevider == null) {
        break missingId;
      }

      id = R.id.aghsat_item_iv_remind;
      ImageView aghsatItemIvRemind = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemIvRemind == null) {
        break missingId;
      }

      id = R.id.aghsat_item_line;
      ImageView aghsatItemLine = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemLine == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_accountNumber;
      IranSansRegularTextView aghsatItemTvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvAccountNumber == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_closeDate;
      IranSansLightTextView aghsatItemTvCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvCloseDate == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_closeObledex;
      IranSansLightTextView aghsatItemTvCloseObledex = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvCloseObledex == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_closePrice;
      IranSansLightTextView aghsatItemTvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvClosePrice == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_countAll;
      IranSansLightTextView aghsatItemTvCountAll = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvCountAll == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_countDone;
      IranSansLightTextView aghsatItemTvCountDone = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvCountDone == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_countMoavaghe;
      IranSansLightTextView aghsatItemTvCountMoavaghe = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvCountMoavaghe == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_kind;
      IranSansRegularTextView aghsatItemTvKind = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvKind == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_priceAll;
      IranSansLightTextView aghsatItemTvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvPriceAll == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_priceDone;
      IranSansLightTextView aghsatItemTvPriceDone = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvPriceDone == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_priceMoavaghe;
      IranSansLightTextView aghsatItemTvPriceMoavaghe = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvPriceMoavaghe == null) {
        break missingId;
      }

      id = R.id.aghsat_item_tv_recipient;
      IranSansRegularTextView aghsatItemTvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (aghsatItemTvRecipient == null) {
        break missingId;
      }

      id = R.id.item_obledex_llInfo;
      LinearLayout itemObledexLlInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemObledexLlInfo == null) {
        break missingId;
      }

      // Reached only if all seventeen lookups returned non-null views; the arguments follow the
      // constructor's parameter order.
      return new AghsatItemaghsatBinding((RelativeLayout) rootView, aghsatItemCv, aghsatItemDevider,
          aghsatItemIvRemind, aghsatItemLine, aghsatItemTvAccountNumber, aghsatItemTvCloseDate,
          aghsatItemTvCloseObledex, aghsatItemTvClosePrice, aghsatItemTvCountAll,
          aghsatItemTvCountDone, aghsatItemTvCountMoavaghe, aghsatItemTvKind, aghsatItemTvPriceAll,
          aghsatItemTvPriceDone, aghsatItemTvPriceMoavaghe, aghsatItemTvRecipient, itemObledexLlInfo);
    }
    // For example, if aghsat_item_tv_kind is missing, the first eleven lookups pass and the
    // twelfth breaks out with id set to R.id.aghsat_item_tv_kind, so the message ends with
    // <package>:id/aghsat_item_tv_kind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
