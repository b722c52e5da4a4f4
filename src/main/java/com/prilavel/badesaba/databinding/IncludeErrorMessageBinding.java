/*
 * Gives typed access to the three views inside R.layout.include_error_message and to its
 * LinearLayout root. The inflate overloads create the layout, optionally attach it, and pass the
 * result to bind. bind looks up the views by id and throws on the first one that is missing.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class IncludeErrorMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansMediumButton erorrMessageBtnTryAgain;

    @NonNull
    public final ImageView erorrMessageIvWifiError;

    @NonNull
    public final IranSansRegularTextView erorrMessageTvError;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return
     * the same object.
     */
    @NonNull
    public final LinearLayout videoLayoutErorrLlLayoutError;

    private IncludeErrorMessageBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansMediumButton erorrMessageBtnTryAgain,
            @NonNull ImageView erorrMessageIvWifiError,
            @NonNull IranSansRegularTextView erorrMessageTvError,
            @NonNull LinearLayout videoLayoutErorrLlLayoutError) {
        this.rootView = rootView;
        this.erorrMessageBtnTryAgain = erorrMessageBtnTryAgain;
        this.erorrMessageIvWifiError = erorrMessageIvWifiError;
        this.erorrMessageTvError = erorrMessageTvError;
        this.videoLayoutErorrLlLayoutError = videoLayoutErorrLlLayoutError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container until someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's own root is returned even when a parent is
        // given. parent only supplies layout params, and attaching, if asked, is done by the
        // addView below. Passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.include_error_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeErrorMessageBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.erorrMessage_btnTryAgain;
            IranSansMediumButton erorrMessageBtnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (erorrMessageBtnTryAgain == null) {
                break missingId;
            }

            id = R.id.erorrMessage_ivWifiError;
            ImageView erorrMessageIvWifiError = ViewBindings.findChildViewById(rootView, id);
            if (erorrMessageIvWifiError == null) {
                break missingId;
            }

            id = R.id.erorrMessage_tvError;
            IranSansRegularTextView erorrMessageTvError = ViewBindings.findChildViewById(rootView, id);
            if (erorrMessageTvError == null) {
                break missingId;
            }

            // This cast runs only after all three lookups succeeded, so a missing child is
            // reported before a root that is not a LinearLayout would raise ClassCastException. id
            // is not reassigned because nothing can be missing at this point.
            LinearLayout videoLayoutErorrLlLayoutError = (LinearLayout) rootView;

            return new IncludeErrorMessageBinding((LinearLayout) rootView, erorrMessageBtnTryAgain,
                    erorrMessageIvWifiError, erorrMessageTvError, videoLayoutErorrLlLayoutError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
