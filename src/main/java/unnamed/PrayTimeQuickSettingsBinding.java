/*
 * Inflates the pray-time quick settings layout and looks up each child view it needs by resource
 * ID, wrapping included sub-layouts in their own binding classes through their bind methods.
 * inflate checks the views one after another in a fixed order, and a single missing view stops the
 * whole binding before the constructor runs. The constructor receives every view that was found,
 * but keeps only those exposed as public fields; the others are checked for presence and then
 * dropped. getRoot returns the ConstraintLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class PrayTimeQuickSettingsBinding implements ViewBinding {
   /**
    * Every field is final and is set once in the private constructor, which only inflate calls, so
    * any binding it returns holds non-null views.
    */
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView ivPlaySelectedAzan;
   /**
    * The three layout fields hold binding objects for included layouts, built by calling bind on
    * the view found under the include's ID, not the raw views.
    */
   @NonNull
   public final AzanHintLayoutBinding layoutAzanHint;
   @NonNull
   public final AzansLayoutBinding layoutAzans;
   @NonNull
   public final SelectedAzanLayoutBinding layoutSelectedAzan;
   @NonNull
   public final AppCompatSeekBar sbVolume;
   @NonNull
   public final SwitchMaterial swApplyForAll;
   @NonNull
   public final SwitchMaterial swVibrate;
   @NonNull
   public final IranSansMediumTextView tvSelectMoazzenTitle;
   @NonNull
   public final IranSansMediumTextView tvVibrateTitle;
   @NonNull
   public final View vwApplyForAll;
   @NonNull
   public final View vwVibrate;

   /**
    * Takes all eighteen looked-up views in layout order; appCompatImageView4, appCompatImageView8,
    * both guidelines, tvApplyForAllTitle and tvPreferredAzansTitle are accepted but not stored, so
    * they cannot be reached from a binding instance.
    */
   private PrayTimeQuickSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView8, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivPlaySelectedAzan, @NonNull AzanHintLayoutBinding layoutAzanHint, @NonNull AzansLayoutBinding layoutAzans, @NonNull SelectedAzanLayoutBinding layoutSelectedAzan, @NonNull AppCompatSeekBar sbVolume, @NonNull SwitchMaterial swApplyForAll, @NonNull SwitchMaterial swVibrate, @NonNull IranSansMediumTextView tvApplyForAllTitle, @NonNull IranSansMediumTextView tvPreferredAzansTitle, @NonNull IranSansMediumTextView tvSelectMoazzenTitle, @NonNull IranSansMediumTextView tvVibrateTitle, @NonNull View vwApplyForAll, @NonNull View vwVibrate) {
      this.rootView = rootView;
      this.ivPlaySelectedAzan = ivPlaySelectedAzan;
      this.layoutAzanHint = layoutAzanHint;
      this.layoutAzans = layoutAzans;
      this.layoutSelectedAzan = layoutSelectedAzan;
      this.sbVolume = sbVolume;
      this.swApplyForAll = swApplyForAll;
      this.swVibrate = swVibrate;
      this.tvSelectMoazzenTitle = tvSelectMoazzenTitle;
      this.tvVibrateTitle = tvVibrateTitle;
      this.vwApplyForAll = vwApplyForAll;
      this.vwVibrate = vwVibrate;
   }

   /**
    * Inflates with a null parent and attachToRoot false, so the returned root has no parent and no
    * layout params from a container; the caller has to add it to a hierarchy itself.
    */
   public static PrayTimeQuickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      View rootView = inflater.inflate(R.layout.fragment_pray_time_quick_settings, null, false);
      // id always holds the ID being looked up, because each step overwrites it just before its
      // lookup. When a lookup yields null, the fall-through error therefore names exactly that
      // view: if sbVolume is absent, id is R.id.sbVolume when control reaches the failure call.
      int id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.appCompatImageView4);
      if (appCompatImageView4 != null) {
         id = R.id.appCompatImageView8;
         AppCompatImageView appCompatImageView8 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.appCompatImageView8);
         if (appCompatImageView8 != null) {
            id = R.id.guidelineEnd;
            Guideline guidelineEnd = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guidelineEnd);
            if (guidelineEnd != null) {
               id = R.id.guidelineStart;
               Guideline guidelineStart = (Guideline)ViewBindings.findChildViewById(rootView, R.id.guidelineStart);
               if (guidelineStart != null) {
                  id = R.id.ivPlaySelectedAzan;
                  AppCompatImageView ivPlaySelectedAzan = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.ivPlaySelectedAzan);
                  if (ivPlaySelectedAzan != null) {
                     id = R.id.layoutAzanHint;
                     // Included layouts are fetched as plain View and then wrapped by the matching
                     // binding's bind method, which receives the include's root view.
                     View layoutAzanHint = ViewBindings.findChildViewById(rootView, R.id.layoutAzanHint);
                     if (layoutAzanHint != null) {
                        AzanHintLayoutBinding layoutAzanHintBinding = AzanHintLayoutBinding.bind(layoutAzanHint);
                        id = R.id.layoutAzans;
                        View layoutAzans = ViewBindings.findChildViewById(rootView, R.id.layoutAzans);
                        if (layoutAzans != null) {
                           AzansLayoutBinding layoutAzansBinding = AzansLayoutBinding.bind(layoutAzans);
                           id = R.id.layoutSelectedAzan;
                           View layoutSelectedAzan = ViewBindings.findChildViewById(rootView, R.id.layoutSelectedAzan);
                           if (layoutSelectedAzan != null) {
                              SelectedAzanLayoutBinding layoutSelectedAzanBinding = SelectedAzanLayoutBinding.bind(layoutSelectedAzan);
                              id = R.id.sbVolume;
                              AppCompatSeekBar sbVolume = (AppCompatSeekBar)ViewBindings.findChildViewById(rootView, R.id.sbVolume);
                              if (sbVolume != null) {
                                 id = R.id.swApplyForAll;
                                 SwitchMaterial swApplyForAll = (SwitchMaterial)ViewBindings.findChildViewById(rootView, R.id.swApplyForAll);
                                 if (swApplyForAll != null) {
                                    id = R.id.swVibrate;
                                    SwitchMaterial swVibrate = (SwitchMaterial)ViewBindings.findChildViewById(rootView, R.id.swVibrate);
                                    if (swVibrate != null) {
                                       id = R.id.tvApplyForAllTitle;
                                       IranSansMediumTextView tvApplyForAllTitle = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, R.id.tvApplyForAllTitle);
                                       if (tvApplyForAllTitle != null) {
                                          id = R.id.tvPreferredAzansTitle;
                                          IranSansMediumTextView tvPreferredAzansTitle = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, R.id.tvPreferredAzansTitle);
                                          if (tvPreferredAzansTitle != null) {
                                             id = R.id.tvSelectMoazzenTitle;
                                             IranSansMediumTextView tvSelectMoazzenTitle = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, R.id.tvSelectMoazzenTitle);
                                             if (tvSelectMoazzenTitle != null) {
                                                id = R.id.tvVibrateTitle;
                                                IranSansMediumTextView tvVibrateTitle = (IranSansMediumTextView)ViewBindings.findChildViewById(rootView, R.id.tvVibrateTitle);
                                                if (tvVibrateTitle != null) {
                                                   id = R.id.vwApplyForAll;
                                                   View vwApplyForAll = ViewBindings.findChildViewById(rootView, R.id.vwApplyForAll);
                                                   if (vwApplyForAll != null) {
                                                      id = R.id.vwVibrate;
                                                      View vwVibrate = ViewBindings.findChildViewById(rootView, R.id.vwVibrate);
                                                      if (vwVibrate != null) {
                                                         // Reached only when every lookup above returned
                                                         // non-null; rootView is cast to ConstraintLayout,
                                                         // which requires the layout's root element to be
                                                         // that type or a ClassCastException is thrown.
                                                         return new PrayTimeQuickSettingsBinding((ConstraintLayout)rootView, appCompatImageView4, appCompatImageView8, guidelineEnd, guidelineStart, ivPlaySelectedAzan, layoutAzanHintBinding, layoutAzansBinding, layoutSelectedAzanBinding, sbVolume, swApplyForAll, swVibrate, tvApplyForAllTitle, tvPreferredAzansTitle, tvSelectMoazzenTitle, tvVibrateTitle, vwApplyForAll, vwVibrate);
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
                  }
               }
            }
         }
      }

      // Every failed null check falls through the nested ifs to here; getResourceName turns the
      // numeric id into its full resource name for the message. If Errors.fail returns instead of
      // throwing, inflate yields null.
      Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }
}
