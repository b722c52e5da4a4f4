/*
 * Gives typed access to the views of the fragment_details_hamayesh layout, so callers use fields
 * instead of searching by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up all seventeen child views in a fixed order and either returns an instance
 * with every field filled, or throws an exception naming the first id it could not find. Every
 * field is final and set once by the private constructor, so an instance never holds a null view
 * reference or one that changes.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class FragmentDetailsHamayeshBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a layout with a different root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id. Its declared type is what
   * the lookup result is assigned to, so the layout must declare a compatible view class for that
   * id.
   */
  @NonNull
  public final ImageView hamayeshDetailsFrgIvImage;

  @NonNull
  public final LinearLayout hamayeshDetailsFrgLlMaster;

  @NonNull
  public final IranSansLightTextView hamayeshDetailsFrgTvDescription;

  @NonNull
  public final IranSansLightTextView hamayeshDetailsFrgTvOrganizers;

  @NonNull
  public final IranSansRegularTextView hamayeshDetailsFrgTvOrganizersText;

  @NonNull
  public final IranSansLightTextView hamayeshDetailsFrgTvPlace;

  @NonNull
  public final IranSansRegularTextView hamayeshDetailsFrgTvPlaceText;

  @NonNull
  public final IranSansLightTextView hamayeshDetailsFrgTvStartdate;

  @NonNull
  public final IranSansRegularTextView hamayeshDetailsFrgTvStartdateText;

  @NonNull
  public final IranSansRegularTextView hamayeshDetailsFrgTvSubject;

  @NonNull
  public final IranSansRegularTextView hamayeshDetailsFrgTvTitleDescription;

  /**
   * These four are typed only as View, so callers must cast them to reach widget-specific methods.
   */
  @NonNull
  public final View hamayeshDetailsFrgVOrganizersText;

  @NonNull
  public final View hamayeshDetailsFrgVPlaceText;

  @NonNull
  public final View hamayeshDetailsFrgVStartdateText;

  @NonNull
  public final View hamayeshDetailsFrgVTitleDescription;

  @NonNull
  public final ProgressBar hamayeshDetailsPbShowPhoto;

  /**
   * Found under R.id.item_news_frame_show_photo, whose id does not share the hamayesh_details
   * prefix of the others, so renaming it in the layout means changing it here too.
   */
  @NonNull
  public final FrameLayout itemNewsFrameShowPhoto;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor only stores references and does no checking of its own.
   */
  private FragmentDetailsHamayeshBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hamayeshDetailsFrgIvImage,
      @NonNull LinearLayout hamayeshDetailsFrgLlMaster,
      @NonNull IranSansLightTextView hamayeshDetailsFrgTvDescription,
      @NonNull IranSansLightTextView hamayeshDetailsFrgTvOrganizers,
      @NonNull IranSansRegularTextView hamayeshDetailsFrgTvOrganizersText,
      @NonNull IranSansLightTextView hamayeshDetailsFrgTvPlace,
      @NonNull IranSansRegularTextView hamayeshDetailsFrgTvPlaceText,
      @NonNull IranSansLightTextView hamayeshDetailsFrgTvStartdate,
      @NonNull IranSansRegularTextView hamayeshDetailsFrgTvStartdateText,
      @NonNull IranSansRegularTextView hamayeshDetailsFrgTvSubject,
      @NonNull IranSansRegularTextView hamayeshDetailsFrgTvTitleDescription,
      @NonNull View hamayeshDetailsFrgVOrganizersText, @NonNull View hamayeshDetailsFrgVPlaceText,
      @NonNull View hamayeshDetailsFrgVStartdateText,
      @NonNull View hamayeshDetailsFrgVTitleDescription,
      @NonNull ProgressBar hamayeshDetailsPbShowPhoto,
      @NonNull FrameLayout itemNewsFrameShowPhoto) {
    this.rootView = rootView;
    this.hamayeshDetailsFrgIvImage = hamayeshDetailsFrgIvImage;
    this.hamayeshDetailsFrgLlMaster = hamayeshDetailsFrgLlMaster;
    this.hamayeshDetailsFrgTvDescription = hamayeshDetailsFrgTvDescription;
    this.hamayeshDetailsFrgTvOrganizers = hamayeshDetailsFrgTvOrganizers;
    this.hamayeshDetailsFrgTvOrganizersText = hamayeshDetailsFrgTvOrganizersText;
    this.hamayeshDetailsFrgTvPlace = hamayeshDetailsFrgTvPlace;
    this.hamayeshDetailsFrgTvPlaceText = hamayeshDetailsFrgTvPlaceText;
    this.hamayeshDetailsFrgTvStartdate = hamayeshDetailsFrgTvStartdate;
    this.hamayeshDetailsFrgTvStartdateText = hamayeshDetailsFrgTvStartdateText;
    this.hamayeshDetailsFrgTvSubject = hamayeshDetailsFrgTvSubject;
    this.hamayeshDetailsFrgTvTitleDescription = hamayeshDetailsFrgTvTitleDescription;
    this.hamayeshDetailsFrgVOrganizersText = hamayeshDetailsFrgVOrganizersText;
    this.hamayeshDetailsFrgVPlaceText = hamayeshDetailsFrgVPlaceText;
    this.hamayeshDetailsFrgVStartdateText = hamayeshDetailsFrgVStartdateText;
    this.hamayeshDetailsFrgVTitleDescription = hamayeshDetailsFrgVTitleDescription;
    this.hamayeshDetailsPbShowPhoto = hamayeshDetailsPbShowPhoto;
    this.itemNewsFrameShowPhoto = itemNewsFrameShowPhoto;
  }

  /**
   * Returns the exact view that was handed to bind, not a copy, so repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build LayoutParams for the root's
   * layout_ attributes. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentDetailsHamayeshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentDetailsHamayeshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, so bind always
    // gets the layout's own top view. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_details_hamayesh, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. bind then runs on the same root whether or not
      // it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already contains these ids, not only one made by inflate. The
   * lookups run in field order and stop at the first view that is absent.
   */
  @NonNull
  public static FragmentDetailsHamayeshBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: break missingId skips the return and falls through to the throw, with id
    // still holding the id of the lookup that failed.
    missingId: {
      id = R.id.hamayesh_details_frg_iv_image;
      // findChildViewById searches below the root, and its generic result is assigned straight to
      // the declared type. A view of an incompatible class under this id therefore fails with
      // ClassCastException rather than producing null.
      ImageView hamayeshDetailsFrgIvImage = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgIvImage == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_ll_master;
      LinearLayout hamayeshDetailsFrgLlMaster = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgLlMaster == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_description;
      IranSansLightTextView hamayeshDetailsFrgTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvDescription == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_organizers;
      IranSansLightTextView hamayeshDetailsFrgTvOrganizers = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvOrganizers == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_organizers_text;
      IranSansRegularTextView hamayeshDetailsFrgTvOrganizersText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvOrganizersText == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_place;
      IranSansLightTextView hamayeshDetailsFrgTvPlace = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvPlace == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_place_text;
      IranSansRegularTextView hamayeshDetailsFrgTvPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvPlaceText == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_startdate;
      IranSansLightTextView hamayeshDetailsFrgTvStartdate = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvStartdate == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_startdate_text;
      IranSansRegularTextView hamayeshDetailsFrgTvStartdateText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvStartdateText == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_subject;
      IranSansRegularTextView hamayeshDetailsFrgTvSubject = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvSubject == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_tv_title_description;
      IranSansRegularTextView hamayeshDetailsFrgTvTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgTvTitleDescription == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_v_organizers_text;
      View hamayeshDetailsFrgVOrganizersText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgVOrganizersText == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_v_place_text;
      View hamayeshDetailsFrgVPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgVPlaceText == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_v_startdate_text;
      View hamayeshDetailsFrgVStartdateText = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgVStartdateText == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_frg_v_title_description;
      View hamayeshDetailsFrgVTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsFrgVTitleDescription == null) {
        break missingId;
      }

      id = R.id.hamayesh_details_pb_show_photo;
      ProgressBar hamayeshDetailsPbShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (hamayeshDetailsPbShowPhoto == null) {
        break missingId;
      }

      id = R.id.item_news_frame_show_photo;
      FrameLayout itemNewsFrameShowPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemNewsFrameShowPhoto == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so no argument is null. The cast of
      // rootView to LinearLayout is first checked here.
      return new FragmentDetailsHamayeshBinding((LinearLayout) rootView, hamayeshDetailsFrgIvImage,
          hamayeshDetailsFrgLlMaster, hamayeshDetailsFrgTvDescription,
          hamayeshDetailsFrgTvOrganizers, hamayeshDetailsFrgTvOrganizersText,
          hamayeshDetailsFrgTvPlace, hamayeshDetailsFrgTvPlaceText, hamayeshDetailsFrgTvStartdate,
          hamayeshDetailsFrgTvStartdateText, hamayeshDetailsFrgTvSubject,
          hamayeshDetailsFrgTvTitleDescription, hamayeshDetailsFrgVOrganizersText,
          hamayeshDetailsFrgVPlaceText, hamayeshDetailsFrgVStartdateText,
          hamayeshDetailsFrgVTitleDescription, hamayeshDetailsPbShowPhoto, itemNewsFrameShowPhoto);
    }
    // Worked case: if only the progress bar is absent, the first fifteen lookups pass and id holds
    // R.id.hamayesh_details_pb_show_photo. getResourceName then turns that id into its
    // package:id/hamayesh_details_pb_show_photo form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that disagree therefore fail at bind time, with the view's name in the
    // message, rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
