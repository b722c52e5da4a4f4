/*
 * Binds a layout rooted in a ConstraintLayout that holds a radio button and a text view. inflate
 * and bind feed the same path: bind casts the root, then requires both children by id. If either
 * child is absent, bind throws with the missing view's resource name. clParent and rootView both
 * refer to the root.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemLorsaNoDestinationBinding implements ViewBinding {
     private final ConstraintLayout rootView;
     public final ConstraintLayout clParent;
     public final IranSansRegularRadioButton rbSelect;
     public final IranSansRegularTextView tvName;

     private ItemLorsaNoDestinationBinding(ConstraintLayout rootView, ConstraintLayout clParent, IranSansRegularRadioButton rbSelect, IranSansRegularTextView tvName) {
          this.rootView = rootView;
          this.clParent = clParent;
          this.rbSelect = rbSelect;
          this.tvName = tvName;
     }

     @NonNull
     public static ItemLorsaNoDestinationBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, (ViewGroup)null, false);
     }

     @NonNull
     public static ItemLorsaNoDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          View root = inflater.inflate(2131558792, parent, false);
          // With attachToParent true, parent must be non-null, because addView is called on it.
          if (attachToParent) {
               parent.addView(root);
          }

          return bind(root);
     }

     @NonNull
     public static ItemLorsaNoDestinationBinding bind(@NonNull View rootView) {
          // clParent is the root itself, so it needs no lookup and cannot be missing. The cast
          // happens before the child checks, so a root of another class fails first.
          ConstraintLayout clParent = (ConstraintLayout)rootView;
          // If rbSelect is found but tvName is not, id has moved on to tvName's value when the
          // throw is reached, so the message names tvName.
          int id = 2131364938;
          IranSansRegularRadioButton rbSelect = (IranSansRegularRadioButton)ViewBindings.findChildViewById(rootView, 2131364938);
          if (rbSelect != null) {
               id = 2131365896;
               IranSansRegularTextView tvName = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365896);
               if (tvName != null) {
                    // Both children are present at this point. The root is cast again for
                    // rootView, giving the same object as clParent.
                    return new ItemLorsaNoDestinationBinding((ConstraintLayout)rootView, clParent, rbSelect, tvName);
               }
          }

          // Resolves the failed id through the root's Resources to produce a readable view name
          // for the exception.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     @NonNull
     public ConstraintLayout getRoot() {
          // Returns the root as its concrete ConstraintLayout type rather than as a plain View.
          return this.rootView;
     }
}
