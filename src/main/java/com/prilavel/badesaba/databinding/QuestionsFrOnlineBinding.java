/*
 * Gives typed access to the questions_fr_online layout: a progress bar, a WebView, and an included
 * error-message block wrapped in its own IncludeErrorMessageBinding. inflate builds the tree and
 * calls bind, which checks each required child in order and throws NullPointerException naming the
 * first missing id. The FrameLayout root is returned by getRoot and is also held as
 * questionsFrLlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class QuestionsFrOnlineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressbarFaq;

    @NonNull
    public final FrameLayout questionsFrLlRoot;

    /**
     * Holds the binding for the included error view, so its children are reached through this
     * object rather than looked up on the root.
     */
    @NonNull
    public final IncludeErrorMessageBinding viewInternetError;

    @NonNull
    public final WebView webViewFaq;

    private QuestionsFrOnlineBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar progressbarFaq, @NonNull FrameLayout questionsFrLlRoot,
            @NonNull IncludeErrorMessageBinding viewInternetError, @NonNull WebView webViewFaq) {
        this.rootView = rootView;
        this.progressbarFaq = progressbarFaq;
        this.questionsFrLlRoot = questionsFrLlRoot;
        this.viewInternetError = viewInternetError;
        this.webViewFaq = webViewFaq;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionsFrOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionsFrOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. attachToParent adds it afterwards, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.questions_fr_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionsFrOnlineBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.progressbar_faq;
            ProgressBar progressbarFaq = ViewBindings.findChildViewById(rootView, id);
            if (progressbarFaq == null) {
                break missingId;
            }

            // The root doubles as questionsFrLlRoot. If the root is another type, the cast fails
            // with ClassCastException, not the missing-ID message.
            FrameLayout questionsFrLlRoot = (FrameLayout) rootView;

            id = R.id.viewInternetError;
            View viewInternetError = ViewBindings.findChildViewById(rootView, id);
            if (viewInternetError == null) {
                break missingId;
            }
            // The include is bound only after its root was found, so a missing include is reported
            // as viewInternetError before its inner views are touched.
            IncludeErrorMessageBinding binding_viewInternetError = IncludeErrorMessageBinding.bind(viewInternetError);

            id = R.id.web_view_faq;
            WebView webViewFaq = ViewBindings.findChildViewById(rootView, id);
            if (webViewFaq == null) {
                break missingId;
            }

            return new QuestionsFrOnlineBinding((FrameLayout) rootView, progressbarFaq,
                    questionsFrLlRoot, binding_viewInternetError, webViewFaq);
        }
        // If web_view_faq is absent, for example, id is left at R.id.web_view_faq and its resource
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
