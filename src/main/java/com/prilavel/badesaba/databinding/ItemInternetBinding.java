/*
 * Binds a layout rooted in a ConstraintLayout with nine required children: two MaterialCardViews,
 * an image view and six text views in light, regular and medium variants. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to a parent, and pass it to bind.
 * bind resolves the children one by one in a fixed order. The binding is constructed only after
 * every lookup has returned a view, so all public fields are non-null for the life of the binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemInternetBinding implements ViewBinding {
     private final ConstraintLayout rootView;
     /**
      * Each field maps to its own id in bind, and any one of them being absent makes bind throw.
      */
     public final MaterialCardView cvNewSimCard;
     public final AppCompatImageView ivInternet;
     public final IranSansRegularTextView selectedInternetPackageBulkTv;
     public final IranSansRegularTextView selectedInternetPackageDescriptionTv;
     /**
      * The duration card and the duration text view are looked up independently by separate ids,
      * so both must exist in the layout.
      */
     public final MaterialCardView selectedInternetPackageDurationCv;
     public final IranSansMediumTextView selectedInternetPackageDurationTv;
     /**
      * The only light-weight text view here; the layout must use that class under this id, because
      * bind casts to IranSansLightTextView.
      */
     public final IranSansLightTextView selectedInternetPackagePriceRialTv;
     public final IranSansMediumTextView selectedInternetPackagePriceTv;
     public final IranSansMediumTextView tvNewUser;

     private ItemInternetBinding(ConstraintLayout rootView, MaterialCardView cvNewSimCard, AppCompatImageView ivInternet, IranSansRegularTextView selectedInternetPackageBulkTv, IranSansRegularTextView selectedInternetPackageDescriptionTv, MaterialCardView selectedInternetPackageDurationCv, IranSansMediumTextView selectedInternetPackageDurationTv, IranSansLightTextView selectedInternetPackagePriceRialTv, IranSansMediumTextView selectedInternetPackagePriceTv, IranSansMediumTextView tvNewUser) {
          this.rootView = rootView;
          this.cvNewSimCard = cvNewSimCard;
          this.ivInternet = ivInternet;
          this.selectedInternetPackageBulkTv = selectedInternetPackageBulkTv;
          this.selectedInternetPackageDescriptionTv = selectedInternetPackageDescriptionTv;
          this.selectedInternetPackageDurationCv = selectedInternetPackageDurationCv;
          this.selectedInternetPackageDurationTv = selectedInternetPackageDurationTv;
          this.selectedInternetPackagePriceRialTv = selectedInternetPackagePriceRialTv;
          this.selectedInternetPackagePriceTv = selectedInternetPackagePriceTv;
          this.tvNewUser = tvNewUser;
     }

     @NonNull
     public static ItemInternetBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent and no attachment, so the root gets no layout params from a
          // container.
          return inflate(inflater, (ViewGroup)null, false);
     }

     @NonNull
     public static ItemInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          // The inflater is never told to attach the view itself; a non-null parent only supplies
          // layout params at this step.
          View root = inflater.inflate(2131558795, parent, false);
          // Requires a non-null parent whenever attachToParent is true, since addView is called on
          // it directly.
          if (attachToParent) {
               parent.addView(root);
          }

          return bind(root);
     }

     @NonNull
     public static ItemInternetBinding bind(@NonNull View rootView) {
          // id tracks the lookup in progress. If the first seven lookups succeed but
          // selectedInternetPackagePriceTv is missing, id holds the value set just before that
          // lookup, and the exception names that view.
          int id = 2131362790;
          MaterialCardView cvNewSimCard = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131362790);
          if (cvNewSimCard != null) {
               id = 2131363940;
               AppCompatImageView ivInternet = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131363940);
               if (ivInternet != null) {
                    id = 2131365216;
                    IranSansRegularTextView selectedInternetPackageBulkTv = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365216);
                    if (selectedInternetPackageBulkTv != null) {
                         id = 2131365217;
                         IranSansRegularTextView selectedInternetPackageDescriptionTv = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365217);
                         if (selectedInternetPackageDescriptionTv != null) {
                              id = 2131365218;
                              // A MaterialCardView is expected under this id. A different class
                              // placed there fails with ClassCastException, which is distinct from
                              // the missing-view error.
                              MaterialCardView selectedInternetPackageDurationCv = (MaterialCardView)ViewBindings.findChildViewById(rootView, 2131365218);
                              if (selectedInternetPackageDurationCv != null) {
                                   id = 2131365219;
                                   IranSansMediumTextView selectedInternetPackageDurationTv = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, 2131365219);
                                   if (selectedInternetPackageDurationTv != null) {
                                        id = 2131365220;
                                        IranSansLightTextView selectedInternetPackagePriceRialTv = (IranSansLightTextView)ViewBindings.findChildViewById(rootView, 2131365220);
                                        if (selectedInternetPackagePriceRialTv != null) {
                                             id = 2131365221;
                                             IranSansMediumTextView selectedInternetPackagePriceTv = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, 2131365221);
                                             if (selectedInternetPackagePriceTv != null) {
                                                  id = 2131365899;
                                                  IranSansMediumTextView tvNewUser = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, 2131365899);
                                                  if (tvNewUser != null) {
                                                       // Reached only after all nine lookups succeed; the
                                                       // root, cast to ConstraintLayout, becomes rootView.
                                                       return new ItemInternetBinding((ConstraintLayout)rootView, cvNewSimCard, ivInternet, selectedInternetPackageBulkTv, selectedInternetPackageDescriptionTv, selectedInternetPackageDurationCv, selectedInternetPackageDurationTv, selectedInternetPackagePriceRialTv, selectedInternetPackagePriceTv, tvNewUser);
                                                  }
                                             }
                                        }
                                   }
                              }
                         }
                    }
               }
          }

          // The resource name of the failed id makes the message identify the missing view instead
          // of showing a bare number.
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     @NonNull
     public ConstraintLayout getRoot() {
          // Gives callers the root as a ConstraintLayout rather than a plain View.
          return this.rootView;
     }
}
