/*
 * Binds the views of the video_custom_surface_view layout to typed fields. inflate loads the
 * layout and passes its root to bind, which checks each required child by ID and either returns
 * the holder or throws, naming the first absent ID. The root RelativeLayout appears twice:
 * privately as the getRoot result, and publicly as videoContainer. The other fields cover the
 * surface, its frame, a center image, and an error block with a message text and a retry button.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class VideoCustomSurfaceViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button erorrMessageBtnTryAgain;

    @NonNull
    public final TextView erorrMessageTvError;

    /**
     * Holds the same object as rootView, so changes made through either reference affect one view.
     */
    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final ImageView videoCustomSurfaceViewBtnCenter;

    @NonNull
    public final FrameLayout videoCustomSurfaceViewContainer;

    @NonNull
    public final SurfaceView videoCustomSurfaceViewSurface;

    @NonNull
    public final LinearLayout videoLayoutErorrLlLayoutError;

    private VideoCustomSurfaceViewBinding(@NonNull RelativeLayout rootView,
                @NonNull Button erorrMessageBtnTryAgain, @NonNull TextView erorrMessageTvError,
                @NonNull RelativeLayout videoContainer, @NonNull ImageView videoCustomSurfaceViewBtnCenter,
                @NonNull FrameLayout videoCustomSurfaceViewContainer,
                @NonNull SurfaceView videoCustomSurfaceViewSurface,
                @NonNull LinearLayout videoLayoutErorrLlLayoutError) {
        this.rootView = rootView;
        this.erorrMessageBtnTryAgain = erorrMessageBtnTryAgain;
        this.erorrMessageTvError = erorrMessageTvError;
        this.videoContainer = videoContainer;
        this.videoCustomSurfaceViewBtnCenter = videoCustomSurfaceViewBtnCenter;
        this.videoCustomSurfaceViewContainer = videoCustomSurfaceViewContainer;
        this.videoCustomSurfaceViewSurface = videoCustomSurfaceViewSurface;
        this.videoLayoutErorrLlLayoutError = videoLayoutErorrLlLayoutError;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoCustomSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root's layout_ parameters are not applied
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoCustomSurfaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled manually below, so bind always gets the inflated root rather
        // than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.video_custom_surface_view, parent, false);
        // true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoCustomSurfaceViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its ID into id; falling out of this block after any null
        // leaves id pointing at that view for the error below.
        missingId: {
            id = R.id.erorrMessage_btnTryAgain;
            Button erorrMessageBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (erorrMessageBtnTryAgain != null) {
                id = R.id.erorrMessage_tvError;
                TextView erorrMessageTvError = ViewBindings.findChildViewById(rootView, id);
                if (erorrMessageTvError != null) {
                    // Not looked up, because the child search does not examine the root itself;
                    // the root is cast directly and id is left unchanged. If the root is not a
                    // RelativeLayout, a ClassCastException is thrown here, before the later
                    // lookups run.
                    RelativeLayout videoContainer = (RelativeLayout) rootView;
                    id = R.id.videoCustomSurfaceView_btnCenter;
                    ImageView videoCustomSurfaceViewBtnCenter = ViewBindings.findChildViewById(rootView, id);
                    if (videoCustomSurfaceViewBtnCenter != null) {
                        id = R.id.videoCustomSurfaceView_container;
                        FrameLayout videoCustomSurfaceViewContainer = ViewBindings.findChildViewById(rootView, id);
                        if (videoCustomSurfaceViewContainer != null) {
                            id = R.id.videoCustomSurfaceView_surface;
                            SurfaceView videoCustomSurfaceViewSurface = ViewBindings.findChildViewById(rootView, id);
                            if (videoCustomSurfaceViewSurface != null) {
                                id = R.id.videoLayoutErorr_llLayoutError;
                                LinearLayout videoLayoutErorrLlLayoutError = ViewBindings.findChildViewById(rootView, id);
                                if (videoLayoutErorrLlLayoutError != null) {
                                    // Reached only when all six looked-up children exist; the root
                                    // is cast again for the private field, which yields the same
                                    // object as videoContainer.
                                    return new VideoCustomSurfaceViewBinding((RelativeLayout) rootView, erorrMessageBtnTryAgain, erorrMessageTvError, videoContainer, videoCustomSurfaceViewBtnCenter, videoCustomSurfaceViewContainer, videoCustomSurfaceViewSurface, videoLayoutErorrLlLayoutError);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the error layout block is missing, every earlier lookup has succeeded,
        // id holds R.id.videoLayoutErorr_llLayoutError, and its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
