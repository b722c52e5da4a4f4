/*
 * Binds the frg_ads_video layout to typed view fields. inflate expands the layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up ten child views by id and throws if
 * any is absent, so a caller gets either a complete binding or an exception, never a partly filled
 * one. All fields are final and set once in the private constructor. The root view is exposed
 * twice: through getRoot and through frgAdsVideoLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

public final class FrgAdsVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast rootView here and to frgAdsVideoLlRoot, so
     * both refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout frgAdsVideoLlRoot;

    /**
     * Found under R.id.frg_ads_video_surface_view. It is non-null because bind throws before
     * construction if this lookup fails.
     */
    @NonNull
    public final CustomSurfaceView frgAdsVideoSurfaceView;

    @NonNull
    public final IranSansLightTextView frgAdsVideoTvAction;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvDate;

    @NonNull
    public final IranSansLightTextView frgAdsVideoTvDescription;

    @NonNull
    public final IranSansLightTextView frgAdsVideoTvName;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvSeen;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvTitleDescription;

    @NonNull
    public final IranSansRegularTextView frgAdsVideoTvTitleTime;

    /**
     * Typed as a plain View, so any widget with this id satisfies the lookup without a type cast
     * failing.
     */
    @NonNull
    public final View frgAdsVideoVTitleDescription;

    @NonNull
    public final View frgAdsVideoVTitleTime;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument it
     * passes in.
     */
    private FrgAdsVideoBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout frgAdsVideoLlRoot, @NonNull CustomSurfaceView frgAdsVideoSurfaceView,
                               @NonNull IranSansLightTextView frgAdsVideoTvAction,
                               @NonNull IranSansRegularTextView frgAdsVideoTvDate,
                               @NonNull IranSansLightTextView frgAdsVideoTvDescription,
                               @NonNull IranSansLightTextView frgAdsVideoTvName,
                               @NonNull IranSansRegularTextView frgAdsVideoTvSeen,
                               @NonNull IranSansRegularTextView frgAdsVideoTvTitleDescription,
                               @NonNull IranSansRegularTextView frgAdsVideoTvTitleTime,
                               @NonNull View frgAdsVideoVTitleDescription, @NonNull View frgAdsVideoVTitleTime) {
        this.rootView = rootView;
        this.frgAdsVideoLlRoot = frgAdsVideoLlRoot;
        this.frgAdsVideoSurfaceView = frgAdsVideoSurfaceView;
        this.frgAdsVideoTvAction = frgAdsVideoTvAction;
        this.frgAdsVideoTvDate = frgAdsVideoTvDate;
        this.frgAdsVideoTvDescription = frgAdsVideoTvDescription;
        this.frgAdsVideoTvName = frgAdsVideoTvName;
        this.frgAdsVideoTvSeen = frgAdsVideoTvSeen;
        this.frgAdsVideoTvTitleDescription = frgAdsVideoTvTitleDescription;
        this.frgAdsVideoTvTitleTime = frgAdsVideoTvTitleTime;
        this.frgAdsVideoVTitleDescription = frgAdsVideoVTitleDescription;
        this.frgAdsVideoVTitleTime = frgAdsVideoVTitleTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and stays
     * unattached.
     */
    @NonNull
    public static FrgAdsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgAdsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot is false so the call returns the inflated root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.frg_ads_video, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgAdsVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup breaks to the code after it, where id still holds the
        // id of the missing view. Only the first missing view in lookup order is reported.
        missingId:
        {
            // Cast with no id check. A root that is not a LinearLayout fails here with a
            // ClassCastException before any lookup runs.
            LinearLayout frgAdsVideoLlRoot = (LinearLayout) rootView;

            id = R.id.frg_ads_video_surface_view;
            // findChildViewById returns null when no matching view is found, and the check below
            // turns that into a break. A view of the wrong widget type instead throws a
            // ClassCastException at this assignment.
            CustomSurfaceView frgAdsVideoSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoSurfaceView == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_action;
            IranSansLightTextView frgAdsVideoTvAction = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvAction == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_date;
            IranSansRegularTextView frgAdsVideoTvDate = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvDate == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_description;
            IranSansLightTextView frgAdsVideoTvDescription = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvDescription == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_name;
            IranSansLightTextView frgAdsVideoTvName = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvName == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_seen;
            IranSansRegularTextView frgAdsVideoTvSeen = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvSeen == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_title_description;
            IranSansRegularTextView frgAdsVideoTvTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvTitleDescription == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_tv_title_time;
            IranSansRegularTextView frgAdsVideoTvTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoTvTitleTime == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_v_title_description;
            View frgAdsVideoVTitleDescription = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoVTitleDescription == null) {
                break missingId;
            }

            id = R.id.frg_ads_video_v_title_time;
            View frgAdsVideoVTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (frgAdsVideoVTitleTime == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. rootView is cast again for the private
            // root field, so it and frgAdsVideoLlRoot are the same view.
            return new FrgAdsVideoBinding((LinearLayout) rootView, frgAdsVideoLlRoot,
                    frgAdsVideoSurfaceView, frgAdsVideoTvAction, frgAdsVideoTvDate,
                    frgAdsVideoTvDescription, frgAdsVideoTvName, frgAdsVideoTvSeen,
                    frgAdsVideoTvTitleDescription, frgAdsVideoTvTitleTime,
                    frgAdsVideoVTitleDescription, frgAdsVideoVTitleTime);
        }
        // Converts the recorded integer id to its resource name so the message is readable. For
        // example, if the tv_seen lookup failed, the message ends with a name containing
        // frg_ads_video_tv_seen rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
