/*
 * Binds a layout whose root is a LinearLayout containing a RelativeLayout, two text views, two
 * image views and a plain View. Callers get a binding from inflate or bind. bind checks six
 * children in a fixed order and throws with the resource name of the first one that is missing.
 * The root is stored twice, as rootView and as itemKhatamatLlRoot, and both refer to the same
 * LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemKhatamatBinding implements ViewBinding {
     private final LinearLayout rootView;
     /**
      * The same object as rootView, exposed publicly under its own name.
      */
     public final LinearLayout itemKhatamatLlRoot;
     public final RelativeLayout itemKhatamatRlDownPart;
     public final TextView itemTitle;
     public final ImageView serviceIvShare;
     public final ImageView serviceIvType;
     public final TextView serviceTvExplian;
     /**
      * Kept as a plain View, so bind does no cast for it and any view class with that id satisfies
      * the lookup.
      */
     public final View view2;

     private ItemKhatamatBinding(LinearLayout rootView, LinearLayout itemKhatamatLlRoot, RelativeLayout itemKhatamatRlDownPart, TextView itemTitle, ImageView serviceIvShare, ImageView serviceIvType, TextView serviceTvExplian, View view2) {
          this.rootView = rootView;
          this.itemKhatamatLlRoot = itemKhatamatLlRoot;
          this.itemKhatamatRlDownPart = itemKhatamatRlDownPart;
          this.itemTitle = itemTitle;
          this.serviceIvShare = serviceIvShare;
          this.serviceIvType = serviceIvType;
          this.serviceTvExplian = serviceTvExplian;
          this.view2 = view2;
     }

     @NonNull
     public static ItemKhatamatBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, (ViewGroup)null, false);
     }

     @NonNull
     public static ItemKhatamatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          // Inflated without attaching; parent only supplies layout params here.
          View root = inflater.inflate(2131558796, parent, false);
          // parent must be non-null when attachToParent is true, since addView is called on it.
          if (attachToParent) {
               parent.addView(root);
          }

          return bind(root);
     }

     @NonNull
     public static ItemKhatamatBinding bind(@NonNull View rootView) {
          // itemKhatamatLlRoot is taken from the root before any lookup, so a root that is not a
          // LinearLayout fails with ClassCastException before the child checks start.
          LinearLayout itemKhatamatLlRoot = (LinearLayout)rootView;
          // id is updated before each lookup. For example, if itemKhatamatRlDownPart and itemTitle
          // are found but serviceIvShare is not, id holds serviceIvShare's value at the throw.
          int id = 2131363751;
          RelativeLayout itemKhatamatRlDownPart = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131363751);
          if (itemKhatamatRlDownPart != null) {
               id = 2131363801;
               TextView itemTitle = (TextView)ViewBindings.findChildViewById(rootView, 2131363801);
               if (itemTitle != null) {
                    id = 2131365246;
                    ImageView serviceIvShare = (ImageView)ViewBindings.findChildViewById(rootView, 2131365246);
                    if (serviceIvShare != null) {
                         id = 2131365247;
                         ImageView serviceIvType = (ImageView)ViewBindings.findChildViewById(rootView, 2131365247);
                         if (serviceIvType != null) {
                              id = 2131365248;
                              TextView serviceTvExplian = (TextView)ViewBindings.findChildViewById(rootView, 2131365248);
                              if (serviceTvExplian != null) {
                                   id = 2131366305;
                                   View view2 = ViewBindings.findChildViewById(rootView, 2131366305);
                                   if (view2 != null) {
                                        // Reached only when all six lookups have returned views.
                                        return new ItemKhatamatBinding((LinearLayout)rootView, itemKhatamatLlRoot, itemKhatamatRlDownPart, itemTitle, serviceIvShare, serviceIvType, serviceTvExplian, view2);
                                   }
                              }
                         }
                    }
               }
          }

          // Builds the error from the resource name of the id whose lookup failed.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     @NonNull
     public LinearLayout getRoot() {
          // Returns the root typed as LinearLayout.
          return this.rootView;
     }
}
