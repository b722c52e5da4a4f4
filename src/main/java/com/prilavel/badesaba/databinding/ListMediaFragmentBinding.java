/*
 * Binds a list screen whose root is a LinearLayout. It holds an add button area, a RecyclerView of
 * items, an editable title, and a warning area with icon and text. The inflate overloads delegate
 * to bind, which resolves seven child ids in sequence and uses the root itself for
 * listEydanehLlRoot. The constructor only stores what bind found, so callers get either a fully
 * populated binding or an exception naming the first absent view.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ListMediaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final LinearLayout listEydanehLlRoot;

  @NonNull
  public final EditText titleTv;

  @NonNull
  public final ImageView warrningIv;

  @NonNull
  public final RelativeLayout warrningRl;

  @NonNull
  public final TextView warrningTv;

  private ListMediaFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull RelativeLayout addRl, @NonNull RecyclerView itemsList,
      @NonNull LinearLayout listEydanehLlRoot, @NonNull EditText titleTv,
      @NonNull ImageView warrningIv, @NonNull RelativeLayout warrningRl,
      @NonNull TextView warrningTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.addRl = addRl;
    this.itemsList = itemsList;
    this.listEydanehLlRoot = listEydanehLlRoot;
    this.titleTv = titleTv;
    this.warrningIv = warrningIv;
    this.warrningRl = warrningRl;
    this.warrningTv = warrningTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. Attaching happens only through the explicit
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_media_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMediaFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups proceed add_iv, add_rl, items_list, title_tv, warrning_iv, warrning_rl,
      // warrning_tv. The first null stops the sequence, and later ids are not checked.
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_rl;
      RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      // Placed between lookups, but this step only casts the root. It can throw
      // ClassCastException, never the missing-view exception, and the root ends up in both
      // listEydanehLlRoot and rootView.
      LinearLayout listEydanehLlRoot = (LinearLayout) rootView;

      id = R.id.title_tv;
      // The title is bound as an EditText, so a view with this id of any other type fails the
      // assignment with ClassCastException.
      EditText titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warrning_iv;
      ImageView warrningIv = ViewBindings.findChildViewById(rootView, id);
      if (warrningIv == null) {
        break missingId;
      }

      id = R.id.warrning_rl;
      RelativeLayout warrningRl = ViewBindings.findChildViewById(rootView, id);
      if (warrningRl == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all eight fields are set.
      id = R.id.warrning_tv;
      TextView warrningTv = ViewBindings.findChildViewById(rootView, id);
      if (warrningTv == null) {
        break missingId;
      }

      return new ListMediaFragmentBinding((LinearLayout) rootView, addIv, addRl, itemsList,
          listEydanehLlRoot, titleTv, warrningIv, warrningRl, warrningTv);
    }
    // For example, with only warrning_rl absent, id is R.id.warrning_rl here, and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
