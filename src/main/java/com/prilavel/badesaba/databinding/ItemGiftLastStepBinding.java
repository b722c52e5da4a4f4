/*
 * Holds typed references to the views of one inflated layout whose root is a MaterialCardView: two
 * buttons, a ConstraintLayout, a LinearLayout and eight text views. Callers either inflate the
 * layout through one of the two inflate overloads or hand an existing view to bind. Both routes
 * end in bind, which looks up every child by resource id and builds the holder only when all
 * twelve are found. The fields are final and set once, so a binding reflects the view tree as it
 * stood when bound.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemGiftLastStepBinding implements ViewBinding {
     /**
      * Private and exposed through getRoot, which returns it typed as MaterialCardView; bind fills
      * it by casting the view it is given.
      */
     private final MaterialCardView rootView;
     /**
      * The public fields are the child views that bind found. None can be null, because bind
      * throws instead of constructing the holder when a lookup fails.
      */
     public final MaterialButtonRegular btnShare;
     public final MaterialButtonRegular btnSms;
     public final ConstraintLayout clParent;
     public final LinearLayout llbuttons;
     public final IranSansRegularTextView tvCount;
     public final IranSansRegularTextView tvCountTitle;
     public final IranSansRegularTextView tvDate;
     public final IranSansRegularTextView tvDateTitle;
     public final IranSansRegularTextView tvDestination;
     public final IranSansRegularTextView tvOwnerTitle;
     public final IranSansRegularTextView tvPathTitle;
     public final IranSansRegularTextView tvReceiver;

     /**
      * Private so that instances come only from bind, which has already checked every argument
      * against null.
      */
     private ItemGiftLastStepBinding(MaterialCardView rootView, MaterialButtonRegular btnShare, MaterialButtonRegular btnSms, ConstraintLayout clParent, LinearLayout llbuttons, IranSansRegularTextView tvCount, IranSansRegularTextView tvCountTitle, IranSansRegularTextView tvDate, IranSansRegularTextView tvDateTitle, IranSansRegularTextView tvDestination, IranSansRegularTextView tvOwnerTitle, IranSansRegularTextView tvPathTitle, IranSansRegularTextView tvReceiver) {
          this.rootView = rootView;
          this.btnShare = btnShare;
          this.btnSms = btnSms;
          this.clParent = clParent;
          this.llbuttons = llbuttons;
          this.tvCount = tvCount;
          this.tvCountTitle = tvCountTitle;
          this.tvDate = tvDate;
          this.tvDateTitle = tvDateTitle;
          this.tvDestination = tvDestination;
          this.tvOwnerTitle = tvOwnerTitle;
          this.tvPathTitle = tvPathTitle;
          this.tvReceiver = tvReceiver;
     }

     @NonNull
     public static ItemGiftLastStepBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent and no attachment, so the root gets no layout params from a
          // container.
          return inflate(inflater, (ViewGroup)null, false);
     }

     @NonNull
     public static ItemGiftLastStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
          // Passing false keeps the inflater from attaching the view, while a non-null parent
          // still supplies layout params; attachment, when asked for, is done by the explicit
          // addView below.
          View root = inflater.inflate(2131558791, parent, false);
          // When attachToParent is true, parent must be non-null, since addView is called on it
          // directly.
          if (attachToParent) {
               parent.addView(root);
          }

          // Both inflate paths end here, so the same missing-view checks apply whether the view
          // was inflated here or elsewhere.
          return bind(root);
     }

     @NonNull
     public static ItemGiftLastStepBinding bind(@NonNull View rootView) {
          // Before each lookup, id is set to the id of the view about to be looked up, so a failed
          // lookup falls through to the throw with id naming that view. For example, if btnShare
          // and btnSms are found but clParent is not, id still holds the value set just before the
          // clParent lookup.
          int id = 2131362408;
          // Each lookup casts the result to its expected widget class. A view with the right id
          // but a different class raises ClassCastException here, not the missing-view error
          // below.
          MaterialButtonRegular btnShare = (MaterialButtonRegular)ViewBindings.findChildViewById(rootView, 2131362408);
          if (btnShare != null) {
               id = 2131362411;
               MaterialButtonRegular btnSms = (MaterialButtonRegular)ViewBindings.findChildViewById(rootView, 2131362411);
               if (btnSms != null) {
                    id = 2131362693;
                    ConstraintLayout clParent = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362693);
                    if (clParent != null) {
                         id = 2131364319;
                         LinearLayout llbuttons = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131364319);
                         if (llbuttons != null) {
                              id = 2131365743;
                              IranSansRegularTextView tvCount = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365743);
                              if (tvCount != null) {
                                   id = 2131365745;
                                   IranSansRegularTextView tvCountTitle = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365745);
                                   if (tvCountTitle != null) {
                                        id = 2131365770;
                                        IranSansRegularTextView tvDate = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365770);
                                        if (tvDate != null) {
                                             id = 2131365773;
                                             IranSansRegularTextView tvDateTitle = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365773);
                                             if (tvDateTitle != null) {
                                                  id = 2131366178;
                                                  IranSansRegularTextView tvDestination = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131366178);
                                                  if (tvDestination != null) {
                                                       id = 2131365937;
                                                       IranSansRegularTextView tvOwnerTitle = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365937);
                                                       if (tvOwnerTitle != null) {
                                                            id = 2131365945;
                                                            IranSansRegularTextView tvPathTitle = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131365945);
                                                            if (tvPathTitle != null) {
                                                                 id = 2131366248;
                                                                 IranSansRegularTextView tvReceiver = (IranSansRegularTextView)ViewBindings.findChildViewById(rootView, 2131366248);
                                                                 if (tvReceiver != null) {
                                                                      // Reached only when all twelve lookups succeed. The
                                                                      // root itself is cast to MaterialCardView, so a root
                                                                      // of any other class fails here with
                                                                      // ClassCastException.
                                                                      return new ItemGiftLastStepBinding((MaterialCardView)rootView, btnShare, btnSms, clParent, llbuttons, tvCount, tvCountTitle, tvDate, tvDateTitle, tvDestination, tvOwnerTitle, tvPathTitle, tvReceiver);
                                                                 }
                                                            }
                                                       }
                                                  }
                                             }
                                        }
                                   }
                              }
                         }
                    }
               }
          }

          // Turns the numeric id that failed into its resource name, so the error says which view
          // is absent.
          String missingId = rootView.getResources().getResourceName(id);
          // A missing view is reported by throwing rather than by returning null, so callers never
          // receive a partly filled binding.
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }

     @Override
     @NonNull
     public MaterialCardView getRoot() {
          // Returns the same root view that was passed to bind, narrowed to MaterialCardView
          // through a covariant return type.
          return this.rootView;
     }
}
