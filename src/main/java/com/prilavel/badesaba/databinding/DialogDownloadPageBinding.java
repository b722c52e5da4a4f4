/*
 * Binds the dialog_download_page layout: two IranSansLightButton instances, a ProgressBar, two
 * text views, a header RelativeLayout, a plain View with id line_seperator and a button-row
 * LinearLayout. The LinearLayout root is also stored as dialogDownloadPageLlRoot. inflate creates
 * the tree and calls bind, which resolves the eight child ids one at a time and either stops at
 * the first miss with an exception that names it or calls the private constructor. The binding
 * only holds references; this class sets no progress, text or click handling.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansLightButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class DialogDownloadPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IranSansLightButton btnCancelDownload;

    @NonNull
    public final IranSansLightButton btnPuseResume;

    @NonNull
    public final LinearLayout dialogDownloadPageLlButtons;

    /**
     * Same object as rootView; bind assigns it from the cast root, not from a lookup.
     */
    @NonNull
    public final LinearLayout dialogDownloadPageLlRoot;

    @NonNull
    public final RelativeLayout dialogDownloadRlHeader;

    /**
     * Declared as plain View, so any widget type with this id satisfies the lookup and no narrower
     * type is enforced.
     */
    @NonNull
    public final View lineSeperator;

    @NonNull
    public final ProgressBar prDownload;

    @NonNull
    public final IranSansMediumTextView tvDownloadDarsad;

    @NonNull
    public final IranSansRegularTextView tvDownloadName;

    private DialogDownloadPageBinding(@NonNull LinearLayout rootView,
            @NonNull IranSansLightButton btnCancelDownload,
            @NonNull IranSansLightButton btnPuseResume,
            @NonNull LinearLayout dialogDownloadPageLlButtons,
            @NonNull LinearLayout dialogDownloadPageLlRoot,
            @NonNull RelativeLayout dialogDownloadRlHeader, @NonNull View lineSeperator,
            @NonNull ProgressBar prDownload, @NonNull IranSansMediumTextView tvDownloadDarsad,
            @NonNull IranSansRegularTextView tvDownloadName) {
        this.rootView = rootView;
        this.btnCancelDownload = btnCancelDownload;
        this.btnPuseResume = btnPuseResume;
        this.dialogDownloadPageLlButtons = dialogDownloadPageLlButtons;
        this.dialogDownloadPageLlRoot = dialogDownloadPageLlRoot;
        this.dialogDownloadRlHeader = dialogDownloadRlHeader;
        this.lineSeperator = lineSeperator;
        this.prDownload = prDownload;
        this.tvDownloadDarsad = tvDownloadDarsad;
        this.tvDownloadName = tvDownloadName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the root is added to parent only when attachToParent is
     * true, which then requires a non-null parent.
     */
    @NonNull
    public static DialogDownloadPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_download_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below. For example, if both pr_download and tv_download_name are
     * missing, only pr_download is reported, because the search stops at the first null.
     */
    @NonNull
    public static DialogDownloadPageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_cancel_download;
            IranSansLightButton btnCancelDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelDownload == null) {
                break missingId;
            }

            id = R.id.btn_puse_resume;
            IranSansLightButton btnPuseResume = ViewBindings.findChildViewById(rootView, id);
            if (btnPuseResume == null) {
                break missingId;
            }

            id = R.id.dialog_download_page_ll_buttons;
            LinearLayout dialogDownloadPageLlButtons = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadPageLlButtons == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root that is not a LinearLayout throws
            // ClassCastException after the button lookups but before the header is checked.
            LinearLayout dialogDownloadPageLlRoot = (LinearLayout) rootView;

            id = R.id.dialog_download_rl_header;
            RelativeLayout dialogDownloadRlHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogDownloadRlHeader == null) {
                break missingId;
            }

            id = R.id.line_seperator;
            View lineSeperator = ViewBindings.findChildViewById(rootView, id);
            if (lineSeperator == null) {
                break missingId;
            }

            id = R.id.pr_download;
            // The generic lookup result is cast to ProgressBar on assignment, so a view with this
            // id of another type fails here with ClassCastException rather than returning null.
            ProgressBar prDownload = ViewBindings.findChildViewById(rootView, id);
            if (prDownload == null) {
                break missingId;
            }

            id = R.id.tv_download_darsad;
            IranSansMediumTextView tvDownloadDarsad = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadDarsad == null) {
                break missingId;
            }

            id = R.id.tv_download_name;
            IranSansRegularTextView tvDownloadName = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadName == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is passed both as rootView
            // and as dialogDownloadPageLlRoot.
            return new DialogDownloadPageBinding((LinearLayout) rootView, btnCancelDownload,
                    btnPuseResume, dialogDownloadPageLlButtons, dialogDownloadPageLlRoot,
                    dialogDownloadRlHeader, lineSeperator, prDownload, tvDownloadDarsad,
                    tvDownloadName);
        }
        // Reached only through a break, so id is the failed lookup's id, turned into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
