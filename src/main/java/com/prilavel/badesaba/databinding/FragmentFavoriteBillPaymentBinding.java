package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;

/**
 * Binding for fragment_favorite_bill_payment (the saved-bills list that FavoriteListFragment
 * inflates): the list, its empty-list message and the add-bill button under a FrameLayout root.
 */
public final class FragmentFavoriteBillPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addBillIdFb;

  @NonNull
  public final RecyclerView favoriteRv;

  @NonNull
  public final TextView fragmentSavingBillMessageEmptyTv;

  private FragmentFavoriteBillPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addBillIdFb, @NonNull RecyclerView favoriteRv,
      @NonNull TextView fragmentSavingBillMessageEmptyTv) {
    this.rootView = rootView;
    this.addBillIdFb = addBillIdFb;
    this.favoriteRv = favoriteRv;
    this.fragmentSavingBillMessageEmptyTv = fragmentSavingBillMessageEmptyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBillPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBillIdFb;
      FloatingActionButton addBillIdFb = ViewBindings.findChildViewById(rootView, id);
      if (addBillIdFb == null) {
        break missingId;
      }

      id = R.id.favoriteRv;
      RecyclerView favoriteRv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRv == null) {
        break missingId;
      }

      id = R.id.fragment_saving_bill_message_empty_tv;
      TextView fragmentSavingBillMessageEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSavingBillMessageEmptyTv == null) {
        break missingId;
      }

      return new FragmentFavoriteBillPaymentBinding((FrameLayout) rootView, addBillIdFb, favoriteRv,
          fragmentSavingBillMessageEmptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
