/*
 * Binds the ticket attachment card layout, whose root is a MaterialCardView, and gives typed
 * access to the remove button, the attachment container, a ConstraintLayout Group, the file name
 * text and a line view. inflate always delegates to bind, which resolves five child IDs in a fixed
 * order and throws a NullPointerException for the first one absent. The root is exposed twice:
 * through getRoot and as the public field cvFileContainer.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class LayoutTicketFileContainerBinding implements ViewBinding {
    /**
     * Same object as cvFileContainer, because bind casts the one root view for both.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final FontIconTextView btnRemoveAttachedFile;

    @NonNull
    public final ConstraintLayout clAttachment;

    @NonNull
    public final MaterialCardView cvFileContainer;

    /**
     * A ConstraintLayout Group, a non-drawing helper that applies visibility and elevation changes
     * to the views it references.
     */
    @NonNull
    public final Group fileContainer;

    @NonNull
    public final IranSansMediumTextView tvFileName;

    @NonNull
    public final View vLine;

    private LayoutTicketFileContainerBinding(@NonNull MaterialCardView rootView,
                                             @NonNull FontIconTextView btnRemoveAttachedFile, @NonNull ConstraintLayout clAttachment,
                                             @NonNull MaterialCardView cvFileContainer, @NonNull Group fileContainer,
                                             @NonNull IranSansMediumTextView tvFileName, @NonNull View vLine) {
        this.rootView = rootView;
        this.btnRemoveAttachedFile = btnRemoveAttachedFile;
        this.clAttachment = clAttachment;
        this.cvFileContainer = cvFileContainer;
        this.fileContainer = fileContainer;
        this.tvFileName = tvFileName;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTicketFileContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTicketFileContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Always inflated detached; when attachToParent is true the parent must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.layout_ticket_file_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTicketFileContainerBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.btnRemoveAttachedFile;
            FontIconTextView btnRemoveAttachedFile = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveAttachedFile == null) {
                break missingId;
            }

            id = R.id.clAttachment;
            ConstraintLayout clAttachment = ViewBindings.findChildViewById(rootView, id);
            if (clAttachment == null) {
                break missingId;
            }

            // cvFileContainer needs no lookup because it is the root itself. The cast sits between
            // lookups, so a root that is not a MaterialCardView passes the first two ID checks and
            // then throws ClassCastException instead of the missing-view exception; id is not
            // updated for this step.
            MaterialCardView cvFileContainer = (MaterialCardView) rootView;

            id = R.id.fileContainer;
            Group fileContainer = ViewBindings.findChildViewById(rootView, id);
            if (fileContainer == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            IranSansMediumTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.vLine;
            // vLine is typed as a plain View, so any widget class under this ID is accepted.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new LayoutTicketFileContainerBinding((MaterialCardView) rootView, btnRemoveAttachedFile,
                    clAttachment, cvFileContainer, fileContainer, tvFileName, vLine);
        }

        // id names the first of the five lookups that failed; for example, a layout without
        // fileContainer reports that name even if tvFileName and vLine are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
