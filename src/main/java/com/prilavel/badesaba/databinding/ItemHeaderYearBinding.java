/*
 * Wraps a layout whose only view is its root text view, so the binding's root and its tvYear field
 * are the same object. inflate builds the view from the layout resource, and bind wraps an
 * existing one without any child lookup.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemHeaderYearBinding implements ViewBinding {
     private final IranSansRegularTextView rootView;
     public final IranSansRegularTextView tvYear;

     private ItemHeaderYearBinding(IranSansRegularTextView rootView, IranSansRegularTextView tvYear) {
          this.rootView = rootView;
          this.tvYear = tvYear;
     }

     @NonNull
     public static ItemHeaderYearBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, (ViewGroup)null, false);
     }

     @NonNull
     public static ItemHeaderYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          View root = inflater.inflate(2131558793, parent, false);
          // parent must be non-null when attachToParent is true, because addView is called on it.
          if (attachToParent) {
               parent.addView(root);
          }

          return bind(root);
     }

     @NonNull
     public static ItemHeaderYearBinding bind(@NonNull View rootView) {
          // The @NonNull annotation does not stop a null at run time, so this explicit check
          // throws NullPointerException with the message "rootView".
          if (rootView == null) {
               throw new NullPointerException("rootView");
          } else {
               // tvYear is the root cast to IranSansRegularTextView; a root of another class fails
               // here with ClassCastException.
               IranSansRegularTextView tvYear = (IranSansRegularTextView)rootView;
               return new ItemHeaderYearBinding((IranSansRegularTextView)rootView, tvYear);
          }
     }

     @Override
     @NonNull
     public IranSansRegularTextView getRoot() {
          return this.rootView;
     }
}
