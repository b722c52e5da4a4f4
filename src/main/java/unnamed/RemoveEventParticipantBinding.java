/*
 * Inflates the remove-participant layout and holds typed references to its views. inflate looks up
 * sixteen children in a fixed order, each nested under the previous null check, and only when all
 * are found builds the binding with the root cast to ConstraintLayout. On the first missing view
 * it reports that view's resource name through ErrorHelper.report and returns null instead of
 * throwing. getRoot hands back the inflated root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class RemoveEventParticipantBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final MaterialButtonRegular btnCancel;
    public final MaterialButtonRegular btnDeleteMembers;
    public final View hLineButtons;
    public final View hLineDivider1;
    public final View hLineDivider2;
    /**
     * A nested binding over the included hint view, built by WarningAlertBinding.bind rather than
     * stored as a raw View.
     */
    public final WarningAlertBinding includeHint;
    public final ImageView ivEventColor;
    public final RecyclerView rvMembers;
    public final SwitchMaterial switchSendSms;
    public final IranSansRegularTextView tvEventDateAndTime;
    /**
     * Receives the constructor's last argument, the view found under R.id.tvTitle, not the earlier
     * IranSansMediumTextView found under tvNotifyChangesBySMS.
     */
    public final IranSansMediumTextView tvTitle;

    /**
     * Private, so inflate is the only way to get an instance. Arguments are positional, and their
     * order must match the call in inflate.
     */
    private RemoveEventParticipantBinding(ConstraintLayout constraintLayout, MaterialButtonRegular materialButtonRegular, MaterialButtonRegular materialButtonRegular2, View view, View view2, View view3, WarningAlertBinding warningAlertBinding, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, NestedScrollView nestedScrollView, SwitchMaterial switchMaterial, IranSansRegularTextView iranSansRegularTextView, IranSansMediumTextView iranSansMediumTextView, IranSansRegularTextView iranSansRegularTextView2, IranSansMediumTextView iranSansMediumTextView2) {
        this.rootLayout = constraintLayout;
        this.btnCancel = materialButtonRegular;
        this.btnDeleteMembers = materialButtonRegular2;
        this.hLineButtons = view;
        this.hLineDivider1 = view2;
        this.hLineDivider2 = view3;
        this.includeHint = warningAlertBinding;
        this.ivEventColor = imageView;
        this.rvMembers = recyclerView;
        this.switchSendSms = switchMaterial;
        this.tvEventDateAndTime = iranSansRegularTextView;
        this.tvTitle = iranSansMediumTextView2;
    }

    /**
     * Takes only an inflater, with no parent and no attach flag, so the caller must add getRoot()
     * to a view hierarchy.
     */
    public static RemoveEventParticipantBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes have no container to produce
        // LayoutParams from.
        View root = layoutInflater.inflate(R.layout.fragment_remove_event_participant, null, false);
        // id is reassigned just before each lookup, so when the chain breaks it names the view
        // that was missing. Example: if btnCancel is present but btnDeleteMembers is not, id holds
        // R.id.btnDeleteMembers when the report is made.
        int id = R.id.btnCancel;
        // Each cast assumes the layout declares that id with a compatible class; a mismatched type
        // throws ClassCastException here instead of reaching the report.
        MaterialButtonRegular materialButtonRegular = (MaterialButtonRegular) ViewBindings.findChildViewById(root, R.id.btnCancel);
        if (materialButtonRegular != null) {
            id = R.id.btnDeleteMembers;
            MaterialButtonRegular materialButtonRegular2 = (MaterialButtonRegular) ViewBindings.findChildViewById(root, R.id.btnDeleteMembers);
            if (materialButtonRegular2 != null) {
                id = R.id.hLineButtons;
                View hLineButtons = ViewBindings.findChildViewById(root, R.id.hLineButtons);
                if (hLineButtons != null) {
                    id = R.id.hLineDivider1;
                    View hLineDivider1 = ViewBindings.findChildViewById(root, R.id.hLineDivider1);
                    if (hLineDivider1 != null) {
                        id = R.id.hLineDivider2;
                        View hLineDivider2 = ViewBindings.findChildViewById(root, R.id.hLineDivider2);
                        if (hLineDivider2 != null) {
                            id = R.id.includeHint;
                            // The included layout is fetched as a plain View and wrapped by
                            // WarningAlertBinding.bind right away, before ivEventColor is looked
                            // up.
                            View includeHintView = ViewBindings.findChildViewById(root, R.id.includeHint);
                            if (includeHintView != null) {
                                WarningAlertBinding includeHint = WarningAlertBinding.bind(includeHintView);
                                id = R.id.ivEventColor;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.ivEventColor);
                                if (imageView != null) {
                                    // ivSms, scrollView and the two tvNotifyChangesBySMS views are
                                    // also required; removing any of them from the layout makes
                                    // inflate report and return null.
                                    id = R.id.ivSms;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, R.id.ivSms);
                                    if (imageView2 != null) {
                                        id = R.id.rvMembers;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvMembers);
                                        if (recyclerView != null) {
                                            id = R.id.scrollView;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.scrollView);
                                            if (nestedScrollView != null) {
                                                id = R.id.switchSendSms;
                                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(root, R.id.switchSendSms);
                                                if (switchMaterial != null) {
                                                    id = R.id.tvEventDateAndTime;
                                                    IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(root, R.id.tvEventDateAndTime);
                                                    if (iranSansRegularTextView != null) {
                                                        id = R.id.tvNotifyChangesBySMS;
                                                        IranSansMediumTextView iranSansMediumTextView = (IranSansMediumTextView) ViewBindings.findChildViewById(root, R.id.tvNotifyChangesBySMS);
                                                        if (iranSansMediumTextView != null) {
                                                            id = R.id.tvNotifyChangesBySMSDescription;
                                                            IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(root, R.id.tvNotifyChangesBySMSDescription);
                                                            if (iranSansRegularTextView2 != null) {
                                                                id = R.id.tvTitle;
                                                                IranSansMediumTextView iranSansMediumTextView2 = (IranSansMediumTextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
                                                                if (iranSansMediumTextView2 != null) {
                                                                    // The root is cast rather than looked up, so the
                                                                    // layout's top-level element must be a
                                                                    // ConstraintLayout.
                                                                    return new RemoveEventParticipantBinding((ConstraintLayout) root, materialButtonRegular, materialButtonRegular2, hLineButtons, hLineDivider1, hLineDivider2, includeHint, imageView, imageView2, recyclerView, nestedScrollView, switchMaterial, iranSansRegularTextView, iranSansMediumTextView, iranSansRegularTextView2, iranSansMediumTextView2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from getResourceName(id), which gives the full package:type/entry
        // name rather than the short id.
        ErrorHelper.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Reached only if ErrorHelper.report returns normally; callers then receive null and must
        // check for it.
        return null;
    }

    @Override
    public final View getRoot() {
        // The same object as the root passed through inflate's cast.
        return this.rootLayout;
    }
}
