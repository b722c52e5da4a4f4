/*
 * Binds the about_us layout, a ConstraintLayout root holding scrolling content, text views and
 * images, to typed fields. It also nests an AboutSocialBinding for the block found under the id
 * aboutSocial. Both inflate overloads inflate R.layout.about_us and hand the result to bind. bind
 * looks up each required id in turn, delegates the nested block to AboutSocialBinding.bind, and
 * passes everything to the private constructor. An absent view makes bind throw a
 * NullPointerException naming that id, so a returned binding has every field non-null.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;

public final class AboutUsBinding implements ViewBinding {
    /**
     * This is the same object as aboutRlRoot, since both come from casting the view passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout abouLlOtherProduct;

    @NonNull
    public final ImageView aboutIvCreatorLogo;

    @NonNull
    public final LinearLayout aboutLlParentCardFirst;

    @NonNull
    public final LinearLayout aboutLlParentMainContent;

    @NonNull
    public final RelativeLayout aboutLlTitleIntroduction;

    /**
     * No id is searched for this field. bind assigns the root itself here.
     */
    @NonNull
    public final ConstraintLayout aboutRlRoot;

    /**
     * This field is a nested binding rather than a view. Its root is the view with id aboutSocial,
     * and its own fields give access to that block's children.
     */
    @NonNull
    public final AboutSocialBinding aboutSocial;

    @NonNull
    public final ScrollView aboutSvParentMainContent;

    @NonNull
    public final IranSansLightTextView aboutTvBabonNaeim;

    @NonNull
    public final IranSansLightTextView aboutTvHablolMatin;

    @NonNull
    public final IranSansLightTextView aboutTvIntroduction;

    @NonNull
    public final IranSansLightTextView aboutTvTitleOtherProduct;

    @NonNull
    public final View aboutViewSeparatorTopOfOtherProduct;

    @NonNull
    public final ImageView ivBab;

    @NonNull
    public final ImageView ivHabl;

    @NonNull
    public final IranSansLightTextView thankTv;

    @NonNull
    public final RelativeLayout titleLl;

    @NonNull
    public final IranSansLightTextView titleNameTv;

    @NonNull
    public final TextView versionTv;

    /**
     * The constructor does no checks of its own. Being private, it is reached only through bind,
     * after every view has been resolved.
     */
    private AboutUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout abouLlOtherProduct, @NonNull ImageView aboutIvCreatorLogo,
            @NonNull LinearLayout aboutLlParentCardFirst,
            @NonNull LinearLayout aboutLlParentMainContent,
            @NonNull RelativeLayout aboutLlTitleIntroduction, @NonNull ConstraintLayout aboutRlRoot,
            @NonNull AboutSocialBinding aboutSocial, @NonNull ScrollView aboutSvParentMainContent,
            @NonNull IranSansLightTextView aboutTvBabonNaeim,
            @NonNull IranSansLightTextView aboutTvHablolMatin,
            @NonNull IranSansLightTextView aboutTvIntroduction,
            @NonNull IranSansLightTextView aboutTvTitleOtherProduct,
            @NonNull View aboutViewSeparatorTopOfOtherProduct, @NonNull ImageView ivBab,
            @NonNull ImageView ivHabl, @NonNull IranSansLightTextView thankTv,
            @NonNull RelativeLayout titleLl, @NonNull IranSansLightTextView titleNameTv,
            @NonNull TextView versionTv) {
        this.rootView = rootView;
        this.abouLlOtherProduct = abouLlOtherProduct;
        this.aboutIvCreatorLogo = aboutIvCreatorLogo;
        this.aboutLlParentCardFirst = aboutLlParentCardFirst;
        this.aboutLlParentMainContent = aboutLlParentMainContent;
        this.aboutLlTitleIntroduction = aboutLlTitleIntroduction;
        this.aboutRlRoot = aboutRlRoot;
        this.aboutSocial = aboutSocial;
        this.aboutSvParentMainContent = aboutSvParentMainContent;
        this.aboutTvBabonNaeim = aboutTvBabonNaeim;
        this.aboutTvHablolMatin = aboutTvHablolMatin;
        this.aboutTvIntroduction = aboutTvIntroduction;
        this.aboutTvTitleOtherProduct = aboutTvTitleOtherProduct;
        this.aboutViewSeparatorTopOfOtherProduct = aboutViewSeparatorTopOfOtherProduct;
        this.ivBab = ivBab;
        this.ivHabl = ivHabl;
        this.thankTv = thankTv;
        this.titleLl = titleLl;
        this.titleNameTv = titleNameTv;
        this.versionTv = versionTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false here, inflate returns the new root instead of parent, which is what bind
        // needs. parent still supplies layout params, and attaching is left to addView below.
        View root = inflater.inflate(R.layout.about_us, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutUsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in id.
        int id;
        // Each lookup sets id before searching, so after a break id holds exactly the view that
        // was missing. Lookups follow declaration order, and only the first absent view is
        // reported.
        missingId: {
            id = R.id.abou_ll_other_product;
            // findChildViewById searches only the root's descendants, so fields bound to the root
            // itself are taken by cast instead.
            ConstraintLayout abouLlOtherProduct = ViewBindings.findChildViewById(rootView, id);
            if (abouLlOtherProduct == null) {
                break missingId;
            }

            id = R.id.about_iv_creator_logo;
            ImageView aboutIvCreatorLogo = ViewBindings.findChildViewById(rootView, id);
            if (aboutIvCreatorLogo == null) {
                break missingId;
            }

            id = R.id.about_ll_parent_card_first;
            LinearLayout aboutLlParentCardFirst = ViewBindings.findChildViewById(rootView, id);
            if (aboutLlParentCardFirst == null) {
                break missingId;
            }

            id = R.id.about_ll_parent_main_content;
            LinearLayout aboutLlParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (aboutLlParentMainContent == null) {
                break missingId;
            }

            id = R.id.about_ll_title_introduction;
            RelativeLayout aboutLlTitleIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (aboutLlTitleIntroduction == null) {
                break missingId;
            }

            // The cast sits mid-sequence. If the root is not a ConstraintLayout, a
            // ClassCastException is thrown, but only after the first five lookups have succeeded.
            ConstraintLayout aboutRlRoot = (ConstraintLayout) rootView;

            id = R.id.aboutSocial;
            // The view is found as a plain View because its children are resolved separately
            // below. This null check only proves that the aboutSocial view exists.
            View aboutSocial = ViewBindings.findChildViewById(rootView, id);
            if (aboutSocial == null) {
                break missingId;
            }
            // AboutSocialBinding.bind throws its own NullPointerException, naming an id inside
            // about_social, if one of its children is missing. It also needs the aboutSocial view
            // to be a LinearLayout. Either failure leaves this method directly instead of reaching
            // the message built at the end.
            AboutSocialBinding binding_aboutSocial = AboutSocialBinding.bind(aboutSocial);

            id = R.id.about_sv_parent_main_content;
            ScrollView aboutSvParentMainContent = ViewBindings.findChildViewById(rootView, id);
            if (aboutSvParentMainContent == null) {
                break missingId;
            }

            id = R.id.about_tv_babon_naeim;
            IranSansLightTextView aboutTvBabonNaeim = ViewBindings.findChildViewById(rootView, id);
            if (aboutTvBabonNaeim == null) {
                break missingId;
            }

            id = R.id.about_tv_hablol_matin;
            IranSansLightTextView aboutTvHablolMatin = ViewBindings.findChildViewById(rootView, id);
            if (aboutTvHablolMatin == null) {
                break missingId;
            }

            id = R.id.about_tv_introduction;
            IranSansLightTextView aboutTvIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (aboutTvIntroduction == null) {
                break missingId;
            }

            id = R.id.about_tv_title_other_product;
            IranSansLightTextView aboutTvTitleOtherProduct = ViewBindings.findChildViewById(rootView, id);
            if (aboutTvTitleOtherProduct == null) {
                break missingId;
            }

            id = R.id.about_view_separator_top_of_other_product;
            View aboutViewSeparatorTopOfOtherProduct = ViewBindings.findChildViewById(rootView, id);
            if (aboutViewSeparatorTopOfOtherProduct == null) {
                break missingId;
            }

            id = R.id.iv_bab;
            ImageView ivBab = ViewBindings.findChildViewById(rootView, id);
            if (ivBab == null) {
                break missingId;
            }

            id = R.id.iv_habl;
            ImageView ivHabl = ViewBindings.findChildViewById(rootView, id);
            if (ivHabl == null) {
                break missingId;
            }

            id = R.id.thankTv;
            IranSansLightTextView thankTv = ViewBindings.findChildViewById(rootView, id);
            if (thankTv == null) {
                break missingId;
            }

            id = R.id.titleLl;
            RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
            if (titleLl == null) {
                break missingId;
            }

            id = R.id.titleNameTv;
            IranSansLightTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
            if (titleNameTv == null) {
                break missingId;
            }

            id = R.id.versionTv;
            TextView versionTv = ViewBindings.findChildViewById(rootView, id);
            if (versionTv == null) {
                break missingId;
            }

            // The root is cast again for rootView and is the same instance already stored in
            // aboutRlRoot.
            return new AboutUsBinding((ConstraintLayout) rootView, abouLlOtherProduct,
                    aboutIvCreatorLogo, aboutLlParentCardFirst, aboutLlParentMainContent,
                    aboutLlTitleIntroduction, aboutRlRoot, binding_aboutSocial,
                    aboutSvParentMainContent, aboutTvBabonNaeim, aboutTvHablolMatin,
                    aboutTvIntroduction, aboutTvTitleOtherProduct,
                    aboutViewSeparatorTopOfOtherProduct, ivBab, ivHabl, thankTv, titleLl,
                    titleNameTv, versionTv);
        }
        // This line is reached only through a break, with id still set to the view that failed.
        // getResourceName resolves it to a full name such as package:id/versionTv, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
