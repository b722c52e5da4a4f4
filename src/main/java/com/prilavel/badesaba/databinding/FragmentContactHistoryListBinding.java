/*
 * Ties the fragment_contact_history_list layout to typed references for its root and its four
 * required children. Both inflate overloads build the view tree and then call bind, so every
 * instance comes out of bind and every field is set from a lookup that succeeded. bind finds each
 * child below the root and passes them all to the private constructor. A missing child stops
 * binding with a NullPointerException naming that resource, and a root that is not a
 * ConstraintLayout fails at the cast.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentContactHistoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contactHistoryListRecyclerView;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final FontIconTextView errorIcon;

  @NonNull
  public final IranSansRegularTextView genderTitle;

  /**
   * Private, so bind is the only caller; it stores the references without checking them and relies
   * on bind having rejected nulls.
   */
  private FragmentContactHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactHistoryListRecyclerView,
      @NonNull ConstraintLayout errorContainer, @NonNull FontIconTextView errorIcon,
      @NonNull IranSansRegularTextView genderTitle) {
    this.rootView = rootView;
    this.contactHistoryListRecyclerView = contactHistoryListRecyclerView;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.genderTitle = genderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false in this call, so the inflater uses parent only to build the
    // root's layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_contact_history_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactHistoryListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and falls to the throw, with id still
    // holding the lookup that failed; e.g. if error_container is absent, id equals
    // R.id.error_container when the block is left.
    missingId: {
      id = R.id.contact_history_list_recycler_view;
      RecyclerView contactHistoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactHistoryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_container;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_icon;
      FontIconTextView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.genderTitle;
      IranSansRegularTextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentContactHistoryListBinding((ConstraintLayout) rootView,
          contactHistoryListRecyclerView, errorContainer, errorIcon, genderTitle);
    }
    // getResourceName gives a package:id/entry name, so the message shows the layout id instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
