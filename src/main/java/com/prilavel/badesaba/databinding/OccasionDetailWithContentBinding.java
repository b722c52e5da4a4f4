/*
 * Wraps the occasion_detail_with_content layout, a ScrollView root holding a card, a date row,
 * content containers, a date text view and a WebView. bind finds each child by id in a fixed order
 * and uses the root itself for svOccasionDetailsWithContentRoot. It either returns the filled
 * binding or throws NullPointerException naming the first missing id. OccasionDetailLayoutBinding
 * calls bind on this layout as one of its includes.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class OccasionDetailWithContentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView cvOccasion;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final LinearLayout showtextLlMainContent;

    /**
     * This field is typed as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View showtextVDateText;

    /**
     * This is the same ScrollView that getRoot returns. bind casts the root to fill it rather than
     * looking it up by id.
     */
    @NonNull
    public final ScrollView svOccasionDetailsWithContentRoot;

    @NonNull
    public final IranSansMediumTextView tvDate;

    @NonNull
    public final WebView webViewOccasionContent;

    private OccasionDetailWithContentBinding(@NonNull ScrollView rootView,
            @NonNull CardView cvOccasion, @NonNull RelativeLayout rlDate,
            @NonNull LinearLayout showtextLlMainContent, @NonNull View showtextVDateText,
            @NonNull ScrollView svOccasionDetailsWithContentRoot,
            @NonNull IranSansMediumTextView tvDate, @NonNull WebView webViewOccasionContent) {
        this.rootView = rootView;
        this.cvOccasion = cvOccasion;
        this.rlDate = rlDate;
        this.showtextLlMainContent = showtextLlMainContent;
        this.showtextVDateText = showtextVDateText;
        this.svOccasionDetailsWithContentRoot = svOccasionDetailsWithContentRoot;
        this.tvDate = tvDate;
        this.webViewOccasionContent = webViewOccasionContent;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static OccasionDetailWithContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OccasionDetailWithContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params. The
        // manual addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.occasion_detail_with_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OccasionDetailWithContentBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which id is reported. If cvOccasion and tvDate are both
        // missing, the message names cvOccasion, because the code breaks out on the first failure.
        missingId: {
            id = R.id.cvOccasion;
            CardView cvOccasion = ViewBindings.findChildViewById(rootView, id);
            if (cvOccasion == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            // The resource ids use underscores, as in showtext_llMainContent, while the field
            // names are camel-cased from them.
            id = R.id.showtext_llMainContent;
            LinearLayout showtextLlMainContent = ViewBindings.findChildViewById(rootView, id);
            if (showtextLlMainContent == null) {
                break missingId;
            }

            id = R.id.showtext_v_date_text;
            View showtextVDateText = ViewBindings.findChildViewById(rootView, id);
            if (showtextVDateText == null) {
                break missingId;
            }

            // The root cast sits between lookups and sets no id. A root that is not a ScrollView
            // throws ClassCastException here, after the first four children have been found.
            ScrollView svOccasionDetailsWithContentRoot = (ScrollView) rootView;

            id = R.id.tvDate;
            // findChildViewById is generic, so the result is cast to the custom text view type. A
            // view with this id but of another class throws ClassCastException.
            IranSansMediumTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.webViewOccasionContent;
            WebView webViewOccasionContent = ViewBindings.findChildViewById(rootView, id);
            if (webViewOccasionContent == null) {
                break missingId;
            }

            return new OccasionDetailWithContentBinding((ScrollView) rootView, cvOccasion, rlDate,
                    showtextLlMainContent, showtextVDateText, svOccasionDetailsWithContentRoot,
                    tvDate, webViewOccasionContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
