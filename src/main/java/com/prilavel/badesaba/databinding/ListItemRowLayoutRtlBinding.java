/*
 * Binds a simple row layout whose root is a LinearLayout with one required IranSansLightTextView
 * titled title. Inflating goes through bind, which checks for that title before constructing the
 * instance. The root also serves as the listItemRowLayoutRtlLlRoot field, so the layout's only
 * lookup is the title.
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
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class ListItemRowLayoutRtlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItemRowLayoutRtlLlRoot;

  @NonNull
  public final IranSansLightTextView title;

  private ListItemRowLayoutRtlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemRowLayoutRtlLlRoot, @NonNull IranSansLightTextView title) {
    this.rootView = rootView;
    this.listItemRowLayoutRtlLlRoot = listItemRowLayoutRtlLlRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRowLayoutRtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRowLayoutRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView means the bound root is always the inflated row
    // itself. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_row_layout_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRowLayoutRtlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step aliases the root instead of searching for a child, so listItemRowLayoutRtlLlRoot
      // and getRoot() are the same view.
      LinearLayout listItemRowLayoutRtlLlRoot = (LinearLayout) rootView;

      id = R.id.title;
      // The found view must be an IranSansLightTextView. A plain TextView with this id would fail
      // the assignment with ClassCastException, not take the missing-view path.
      IranSansLightTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemRowLayoutRtlBinding((LinearLayout) rootView,
          listItemRowLayoutRtlLlRoot, title);
    }
    // Only the title lookup can break out, so this message always names R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
