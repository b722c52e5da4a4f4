/*
 * Binds the search_item_row layout, a CardView row holding a date image, date and main-content
 * LinearLayouts, a separator view and title and date TextViews. inflate creates the view tree and
 * passes its root to bind. bind casts the root, looks up six required descendants by id and builds
 * the binding, or throws a NullPointerException carrying the resource name of the missing id. The
 * references are fixed at construction and never reassigned.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class SearchItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, not a descendant; bind fills it with the same cast object as
   * rootView.
   */
  @NonNull
  public final CardView cvRemid;

  @NonNull
  public final ImageView searchItemRowIvDate;

  @NonNull
  public final LinearLayout searchItemRowLlParentDate;

  @NonNull
  public final LinearLayout searchItemRowLlParentMainContent;

  @NonNull
  public final View searchItemRowViewFirstSeparator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  private SearchItemRowBinding(@NonNull CardView rootView, @NonNull CardView cvRemid,
      @NonNull ImageView searchItemRowIvDate, @NonNull LinearLayout searchItemRowLlParentDate,
      @NonNull LinearLayout searchItemRowLlParentMainContent,
      @NonNull View searchItemRowViewFirstSeparator, @NonNull TextView title,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cvRemid = cvRemid;
    this.searchItemRowIvDate = searchItemRowIvDate;
    this.searchItemRowLlParentDate = searchItemRowLlParentDate;
    this.searchItemRowLlParentMainContent = searchItemRowLlParentMainContent;
    this.searchItemRowViewFirstSeparator = searchItemRowViewFirstSeparator;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the view is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.search_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the id of the first missing view,
    // which the code below turns into the error message.
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any lookup runs.
      CardView cvRemid = (CardView) rootView;

      id = R.id.search_item_row_iv_date;
      ImageView searchItemRowIvDate = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowIvDate == null) {
        break missingId;
      }

      id = R.id.search_item_row_ll_parent_date;
      LinearLayout searchItemRowLlParentDate = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowLlParentDate == null) {
        break missingId;
      }

      id = R.id.search_item_row_ll_parent_main_content;
      LinearLayout searchItemRowLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowLlParentMainContent == null) {
        break missingId;
      }

      id = R.id.search_item_row_view_first_separator;
      View searchItemRowViewFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRowViewFirstSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and cvRemid receive the same object.
      return new SearchItemRowBinding((CardView) rootView, cvRemid, searchItemRowIvDate,
          searchItemRowLlParentDate, searchItemRowLlParentMainContent,
          searchItemRowViewFirstSeparator, title, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
