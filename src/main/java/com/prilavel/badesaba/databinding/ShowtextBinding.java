/*
 * Gives typed access to the views of the showtext layout: a card, a date row and text view, a
 * scroll view, a progress bar, a web view and an included opinion-items block. bind resolves every
 * required view in a fixed sequence and returns a binding only when all of them are present. The
 * two inflate overloads create the layout and then delegate to bind. The included block is exposed
 * as its own OpinionItemsBinding rather than a plain view, and the root view is exposed twice,
 * through getRoot and as showtextRlRoot.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ShowtextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardOccasion;

    /**
     * Wraps the included layout found under ID helpVi, obtained by passing that view to
     * OpinionItemsBinding.bind.
     */
    @NonNull
    public final OpinionItemsBinding helpVi;

    @NonNull
    public final ScrollView linearLayout;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final LinearLayout showtextLlMainContent;

    /**
     * Refers to the same LinearLayout as rootView; bind assigns the root here instead of searching
     * for a child.
     */
    @NonNull
    public final LinearLayout showtextRlRoot;

    @NonNull
    public final View showtextVDateText;

    @NonNull
    public final IranSansMediumTextView tvShowtextDate;

    @NonNull
    public final WebView webviewOccassionDetailes;

    private ShowtextBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOccasion,
            @NonNull OpinionItemsBinding helpVi, @NonNull ScrollView linearLayout,
            @NonNull ProgressBar progressBar1, @NonNull RelativeLayout rlDate,
            @NonNull LinearLayout showtextLlMainContent, @NonNull LinearLayout showtextRlRoot,
            @NonNull View showtextVDateText, @NonNull IranSansMediumTextView tvShowtextDate,
            @NonNull WebView webviewOccassionDetailes) {
        this.rootView = rootView;
        this.cardOccasion = cardOccasion;
        this.helpVi = helpVi;
        this.linearLayout = linearLayout;
        this.progressBar1 = progressBar1;
        this.rlDate = rlDate;
        this.showtextLlMainContent = showtextLlMainContent;
        this.showtextRlRoot = showtextRlRoot;
        this.showtextVDateText = showtextVDateText;
        this.tvShowtextDate = tvShowtextDate;
        this.webviewOccassionDetailes = webviewOccassionDetailes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowtextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowtextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, with parent used only for layout parameters, and
        // attached afterwards by addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.showtext, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowtextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labeled block
        // leaves id naming the view that was not found. The lookups run in field order, so when
        // several views are absent the error names the first one in that order.
        missingId: {
            id = R.id.cardOccasion;
            CardView cardOccasion = ViewBindings.findChildViewById(rootView, id);
            if (cardOccasion == null) {
                break missingId;
            }

            id = R.id.helpVi;
            View helpVi = ViewBindings.findChildViewById(rootView, id);
            if (helpVi == null) {
                break missingId;
            }
            // The raw included view is not kept; only this typed child binding is passed to the
            // constructor.
            OpinionItemsBinding binding_helpVi = OpinionItemsBinding.bind(helpVi);

            id = R.id.linearLayout;
            ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.rlDate;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            id = R.id.showtext_ll_main_content;
            LinearLayout showtextLlMainContent = ViewBindings.findChildViewById(rootView, id);
            if (showtextLlMainContent == null) {
                break missingId;
            }

            // No lookup is needed for the root. This cast succeeds only when the inflated layout's
            // top view is a LinearLayout, and the same cast is repeated when the binding is built.
            LinearLayout showtextRlRoot = (LinearLayout) rootView;

            id = R.id.showtext_v_date_text;
            View showtextVDateText = ViewBindings.findChildViewById(rootView, id);
            if (showtextVDateText == null) {
                break missingId;
            }

            id = R.id.tvShowtextDate;
            IranSansMediumTextView tvShowtextDate = ViewBindings.findChildViewById(rootView, id);
            if (tvShowtextDate == null) {
                break missingId;
            }

            id = R.id.webviewOccassionDetailes;
            WebView webviewOccassionDetailes = ViewBindings.findChildViewById(rootView, id);
            if (webviewOccassionDetailes == null) {
                break missingId;
            }

            return new ShowtextBinding((LinearLayout) rootView, cardOccasion, binding_helpVi,
                    linearLayout, progressBar1, rlDate, showtextLlMainContent, showtextRlRoot,
                    showtextVDateText, tvShowtextDate, webviewOccassionDetailes);
        }
        // Reached only by a break and never by falling through, because the last step of the block
        // returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
