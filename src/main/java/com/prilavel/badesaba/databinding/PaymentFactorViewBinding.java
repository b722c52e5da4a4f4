/*
 * Binds the payment_factor_view layout, whose root is a LinearLayout, to typed fields. These are
 * amount, date and time texts, a logo and a status image, a name text, two more medium-weight
 * texts, and six rows, each made of a RelativeLayout container with a title text and a value text.
 * inflate builds the tree from the layout resource and forwards it to bind, while bind alone can
 * wrap a tree inflated elsewhere. bind resolves all 26 children by id in a fixed order and
 * constructs the binding only when every one is found, so no field is ever null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class PaymentFactorViewBinding implements ViewBinding {
    /**
     * The inflated LinearLayout root. Unlike the other fields it is never looked up by id; it is
     * only cast from the view given to bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final IranSansRegularTextView amountLogTv;
    @NonNull
    public final IranSansRegularTextView dateLogTv;
    /**
     * ivLogo and statusLogIv are plain ImageViews, the only children that are neither a custom
     * text view nor a RelativeLayout.
     */
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final IranSansMediumTextView logNameLogTv;
    /**
     * Each rowN group is a RelativeLayout container plus a title text and a value text. The
     * container is bound as its own field, so a caller can reach a whole row through one view,
     * apart from its two texts.
     */
    @NonNull
    public final RelativeLayout row1LogLl;
    @NonNull
    public final IranSansRegularTextView row1LogTv;
    @NonNull
    public final IranSansRegularTextView row1TitleLogTv;
    @NonNull
    public final RelativeLayout row2LogLl;
    @NonNull
    public final IranSansRegularTextView row2LogTv;
    @NonNull
    public final IranSansRegularTextView row2TitleLogTv;
    @NonNull
    public final RelativeLayout row3LogLl;
    @NonNull
    public final IranSansRegularTextView row3LogTv;
    @NonNull
    public final IranSansRegularTextView row3TitleLogTv;
    @NonNull
    public final RelativeLayout row4LogLl;
    @NonNull
    public final IranSansRegularTextView row4LogTv;
    @NonNull
    public final IranSansRegularTextView row4TitleLogTv;
    @NonNull
    public final RelativeLayout row5LogLl;
    @NonNull
    public final IranSansRegularTextView row5LogTv;
    @NonNull
    public final IranSansRegularTextView row5TitleLogTv;
    @NonNull
    public final RelativeLayout row6LogLl;
    @NonNull
    public final IranSansRegularTextView row6LogTv;
    @NonNull
    public final IranSansRegularTextView row6TitleLogTv;
    @NonNull
    public final ImageView statusLogIv;
    /**
     * text1Tv and text2Tv use the medium-weight text view type, as logNameLogTv does, while every
     * other text here uses the regular type.
     */
    @NonNull
    public final IranSansMediumTextView text1Tv;
    @NonNull
    public final IranSansMediumTextView text2Tv;
    @NonNull
    public final IranSansRegularTextView timeLogTv;

    /**
     * Takes the 26 found children plus the root in the same order bind finds them. It stores them
     * without checks, which is why it is private and reached only through bind.
     */
    private PaymentFactorViewBinding(@NonNull LinearLayout rootView, @NonNull IranSansRegularTextView amountLogTv, @NonNull IranSansRegularTextView dateLogTv, @NonNull ImageView ivLogo, @NonNull IranSansMediumTextView logNameLogTv, @NonNull RelativeLayout row1LogLl, @NonNull IranSansRegularTextView row1LogTv, @NonNull IranSansRegularTextView row1TitleLogTv, @NonNull RelativeLayout row2LogLl, @NonNull IranSansRegularTextView row2LogTv, @NonNull IranSansRegularTextView row2TitleLogTv, @NonNull RelativeLayout row3LogLl, @NonNull IranSansRegularTextView row3LogTv, @NonNull IranSansRegularTextView row3TitleLogTv, @NonNull RelativeLayout row4LogLl, @NonNull IranSansRegularTextView row4LogTv, @NonNull IranSansRegularTextView row4TitleLogTv, @NonNull RelativeLayout row5LogLl, @NonNull IranSansRegularTextView row5LogTv, @NonNull IranSansRegularTextView row5TitleLogTv, @NonNull RelativeLayout row6LogLl, @NonNull IranSansRegularTextView row6LogTv, @NonNull IranSansRegularTextView row6TitleLogTv, @NonNull ImageView statusLogIv, @NonNull IranSansMediumTextView text1Tv, @NonNull IranSansMediumTextView text2Tv, @NonNull IranSansRegularTextView timeLogTv) {
        this.rootView = rootView;
        this.amountLogTv = amountLogTv;
        this.dateLogTv = dateLogTv;
        this.ivLogo = ivLogo;
        this.logNameLogTv = logNameLogTv;
        this.row1LogLl = row1LogLl;
        this.row1LogTv = row1LogTv;
        this.row1TitleLogTv = row1TitleLogTv;
        this.row2LogLl = row2LogLl;
        this.row2LogTv = row2LogTv;
        this.row2TitleLogTv = row2TitleLogTv;
        this.row3LogLl = row3LogLl;
        this.row3LogTv = row3LogTv;
        this.row3TitleLogTv = row3TitleLogTv;
        this.row4LogLl = row4LogLl;
        this.row4LogTv = row4LogTv;
        this.row4TitleLogTv = row4TitleLogTv;
        this.row5LogLl = row5LogLl;
        this.row5LogTv = row5LogTv;
        this.row5TitleLogTv = row5TitleLogTv;
        this.row6LogLl = row6LogLl;
        this.row6LogTv = row6LogTv;
        this.row6TitleLogTv = row6TitleLogTv;
        this.statusLogIv = statusLogIv;
        this.text1Tv = text1Tv;
        this.text2Tv = text2Tv;
        this.timeLogTv = timeLogTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attaching, so the root's
     * layout params are not resolved against any container.
     */
    @NonNull
    public static PaymentFactorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFactorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false keeps the returned view the layout's
        // own root, which bind needs; with true, inflate would return parent itself. Attaching is
        // done afterwards with addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.payment_factor_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFactorViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, each storing its id before the search. The first null
        // result breaks out of this block, skipping the constructor call and leaving id set to
        // that view's id. For example, if every view through row3TitleLogTv is found but row4LogLl
        // is not, id is R.id.row4LogLl and no later lookup is tried.
        missingId: {
            id = R.id.amountLogTv;
            IranSansRegularTextView amountLogTv = ViewBindings.findChildViewById(rootView, id);
            if (amountLogTv == null) {
                break missingId;
            }

            id = R.id.dateLogTv;
            IranSansRegularTextView dateLogTv = ViewBindings.findChildViewById(rootView, id);
            if (dateLogTv == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.logNameLogTv;
            IranSansMediumTextView logNameLogTv = ViewBindings.findChildViewById(rootView, id);
            if (logNameLogTv == null) {
                break missingId;
            }

            // findChildViewById returns null when no matching view is found. Each null check turns
            // that into the break rather than letting a null reach a @NonNull field.
            id = R.id.row1LogLl;
            RelativeLayout row1LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row1LogLl == null) {
                break missingId;
            }

            id = R.id.row1LogTv;
            IranSansRegularTextView row1LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row1LogTv == null) {
                break missingId;
            }

            id = R.id.row1TitleLogTv;
            IranSansRegularTextView row1TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row1TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row2LogLl;
            RelativeLayout row2LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row2LogLl == null) {
                break missingId;
            }

            id = R.id.row2LogTv;
            IranSansRegularTextView row2LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row2LogTv == null) {
                break missingId;
            }

            id = R.id.row2TitleLogTv;
            IranSansRegularTextView row2TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row2TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row3LogLl;
            RelativeLayout row3LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row3LogLl == null) {
                break missingId;
            }

            id = R.id.row3LogTv;
            IranSansRegularTextView row3LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row3LogTv == null) {
                break missingId;
            }

            id = R.id.row3TitleLogTv;
            IranSansRegularTextView row3TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row3TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row4LogLl;
            RelativeLayout row4LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row4LogLl == null) {
                break missingId;
            }

            id = R.id.row4LogTv;
            IranSansRegularTextView row4LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row4LogTv == null) {
                break missingId;
            }

            id = R.id.row4TitleLogTv;
            IranSansRegularTextView row4TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row4TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row5LogLl;
            RelativeLayout row5LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row5LogLl == null) {
                break missingId;
            }

            id = R.id.row5LogTv;
            IranSansRegularTextView row5LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row5LogTv == null) {
                break missingId;
            }

            id = R.id.row5TitleLogTv;
            IranSansRegularTextView row5TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row5TitleLogTv == null) {
                break missingId;
            }

            id = R.id.row6LogLl;
            RelativeLayout row6LogLl = ViewBindings.findChildViewById(rootView, id);
            if (row6LogLl == null) {
                break missingId;
            }

            id = R.id.row6LogTv;
            IranSansRegularTextView row6LogTv = ViewBindings.findChildViewById(rootView, id);
            if (row6LogTv == null) {
                break missingId;
            }

            id = R.id.row6TitleLogTv;
            IranSansRegularTextView row6TitleLogTv = ViewBindings.findChildViewById(rootView, id);
            if (row6TitleLogTv == null) {
                break missingId;
            }

            id = R.id.statusLogIv;
            ImageView statusLogIv = ViewBindings.findChildViewById(rootView, id);
            if (statusLogIv == null) {
                break missingId;
            }

            id = R.id.text1Tv;
            IranSansMediumTextView text1Tv = ViewBindings.findChildViewById(rootView, id);
            if (text1Tv == null) {
                break missingId;
            }

            id = R.id.text2Tv;
            IranSansMediumTextView text2Tv = ViewBindings.findChildViewById(rootView, id);
            if (text2Tv == null) {
                break missingId;
            }

            // timeLogTv is the last lookup, so reaching the return below means all 26 ids
            // resolved.
            id = R.id.timeLogTv;
            IranSansRegularTextView timeLogTv = ViewBindings.findChildViewById(rootView, id);
            if (timeLogTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every lookup has succeeded. A root
            // of another type throws a ClassCastException instead of the missing-view error.
            return new PaymentFactorViewBinding((LinearLayout) rootView, amountLogTv, dateLogTv,
                    ivLogo, logNameLogTv, row1LogLl, row1LogTv, row1TitleLogTv, row2LogLl,
                    row2LogTv, row2TitleLogTv, row3LogLl, row3LogTv, row3TitleLogTv, row4LogLl,
                    row4LogTv, row4TitleLogTv, row5LogLl, row5LogTv, row5TitleLogTv, row6LogLl,
                    row6LogTv, row6TitleLogTv, statusLogIv, text1Tv, text2Tv, timeLogTv);
        }
        // Runs only after a break, while id still holds the failed lookup's id. getResourceName
        // expands it to its package:type/entry form, so the NullPointerException message names the
        // view that is missing from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
