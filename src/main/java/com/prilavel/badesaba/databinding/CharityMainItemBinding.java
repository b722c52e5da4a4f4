/*
 * View binding for the charity_main_item layout, rooted at a RelativeLayout. It holds a list, a
 * separator, a "more" row and a title. inflate builds the layout and passes it to bind. bind looks
 * up the four children by id and throws a NullPointerException naming the first one absent.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class CharityMainItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView charityListRv;

  /**
   * Typed only as View, so any kind of view with the item_separator id satisfies the lookup.
   */
  @NonNull
  public final View itemSeparator;

  @NonNull
  public final LinearLayout moreCharityList;

  @NonNull
  public final IranSansMediumTextView titleCharityList;

  private CharityMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView charityListRv, @NonNull View itemSeparator,
      @NonNull LinearLayout moreCharityList, @NonNull IranSansMediumTextView titleCharityList) {
    this.rootView = rootView;
    this.charityListRv = charityListRv;
    this.itemSeparator = itemSeparator;
    this.moreCharityList = moreCharityList;
    this.titleCharityList = titleCharityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharityMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharityMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added manually. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.charity_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharityMainItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out with id still set. For example, a missing more_charity_list
    // leaves id at R.id.more_charity_list for the message below.
    missingId: {
      id = R.id.charity_list_rv;
      RecyclerView charityListRv = ViewBindings.findChildViewById(rootView, id);
      if (charityListRv == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View itemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparator == null) {
        break missingId;
      }

      id = R.id.more_charity_list;
      LinearLayout moreCharityList = ViewBindings.findChildViewById(rootView, id);
      if (moreCharityList == null) {
        break missingId;
      }

      id = R.id.title_charity_list;
      IranSansMediumTextView titleCharityList = ViewBindings.findChildViewById(rootView, id);
      if (titleCharityList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new CharityMainItemBinding((RelativeLayout) rootView, charityListRv, itemSeparator,
          moreCharityList, titleCharityList);
    }
    // Reached only via a break, and the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
