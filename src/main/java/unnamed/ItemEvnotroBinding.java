/*
 * View binding for the item_evnotro row. inflate builds the layout without attaching it, looks up
 * each required child by id in a fixed order, and returns a binding that holds them, with the card
 * as the root. The first missing view stops the lookups: its resource name is reported through
 * Logger2 and null is returned, so callers must handle a null binding. getRoot hands back the card
 * for the caller to place.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class ItemEvnotroBinding implements ViewBinding {
    /**
     * The inflated top-level view itself, which getRoot returns.
     */
    public final MaterialCardView card;
    /**
     * The clParent ConstraintLayout found inside the card.
     */
    public final ConstraintLayout root;

    public final FontIconTextView arrowLeft;

    public final FontIconTextView stateIcon;

    public final IranSansLightTextView activeStateToast;

    public final IranSansLightTextView downloadCount;

    public final IranSansLightTextView occasionBase;

    public final IranSansLightTextView occasionCount;

    public final IranSansMediumTextView evnotroTitle;

    public final IranSansRegularTextView source;

    private ItemEvnotroBinding(
            MaterialCardView card,
            ConstraintLayout root,
            FontIconTextView arrowLeft,
            FontIconTextView stateIcon,
            LinearLayoutCompat linearLayout,
            IranSansLightTextView activeStateToast,
            IranSansLightTextView downloadCount,
            IranSansLightTextView occasionBase,
            IranSansLightTextView occasionCount,
            IranSansMediumTextView evnotroTitle,
            IranSansRegularTextView source
    ) {
        this.card = card;
        this.root = root;
        this.arrowLeft = arrowLeft;
        this.stateIcon = stateIcon;
        this.activeStateToast = activeStateToast;
        this.downloadCount = downloadCount;
        this.occasionBase = occasionBase;
        this.occasionCount = occasionCount;
        this.evnotroTitle = evnotroTitle;
        this.source = source;
    }

    public static ItemEvnotroBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // when to add the row.
        View rootView = inflater.inflate(R.layout.item_evnotro, parent, false);
        // id always holds the view currently being looked up, so a failure reports the right name;
        // for example, a missing tvDownloadCount leaves id at R.id.tvDownloadCount.
        int id = R.id.clParent;
        // Each lookup result is cast to its expected widget type. A view of the wrong type throws
        // ClassCastException instead of reaching the missing-view report.
        ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clParent);
        if (root != null) {
            id = R.id.fiArrowLeft;
            FontIconTextView arrowLeft = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.fiArrowLeft);
            if (arrowLeft != null) {
                id = R.id.fiState;
                FontIconTextView stateIcon = (FontIconTextView) ViewBindings.findChildViewById(rootView, R.id.fiState);
                if (stateIcon != null) {
                    id = R.id.llFooter;
                    // The footer must be present for inflate to succeed, even though the binding
                    // does not expose it.
                    LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llFooter);
                    if (linearLayout != null) {
                        id = R.id.tvActiveStateToast;
                        IranSansLightTextView activeStateToast = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.tvActiveStateToast);
                        if (activeStateToast != null) {
                            id = R.id.tvDownloadCount;
                            IranSansLightTextView downloadCount = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.tvDownloadCount);
                            if (downloadCount != null) {
                                id = R.id.tvOccasionBase;
                                IranSansLightTextView occasionBase = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.tvOccasionBase);
                                if (occasionBase != null) {
                                    id = R.id.tvOccasionCount;
                                    IranSansLightTextView occasionCount = (IranSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.tvOccasionCount);
                                    if (occasionCount != null) {
                                        id = R.id.tvEvnotroTitle;
                                        IranSansMediumTextView evnotroTitle = (IranSansMediumTextView) ViewBindings.findChildViewById(rootView, R.id.tvEvnotroTitle);
                                        if (evnotroTitle != null) {
                                            id = R.id.tvSource;
                                            IranSansRegularTextView source = (IranSansRegularTextView) ViewBindings.findChildViewById(rootView, R.id.tvSource);
                                            if (source != null) {

                                                // The layout's top element must be a
                                                // MaterialCardView, or this cast throws.
                                                return new ItemEvnotroBinding((MaterialCardView) rootView,
                                                        root,
                                                        arrowLeft,
                                                        stateIcon,
                                                        linearLayout,
                                                        activeStateToast,
                                                        downloadCount,
                                                        occasionBase,
                                                        occasionCount,
                                                        evnotroTitle,
                                                        source
                                                );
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry form for the message.
        final String resName = rootView.getResources().getResourceName(id);
        final String missingId = "Missing required view with ID: ".concat(resName);
        Logger2.report(missingId);
        // After reporting, a missing view becomes a null return rather than an exception from this
        // method.
        return null;
    }

    /**
     * Returns the card, the view the caller adds to its parent.
     */
    @Override
    public final View getRoot() {
        return card;
    }
}
