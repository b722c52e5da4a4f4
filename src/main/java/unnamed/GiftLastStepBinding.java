/*
 * Binds the views of the item_gift_last_step layout. It inflates the layout, looks up every
 * required child by id, and keeps the share and SMS buttons and the four value text views for
 * callers. Lookups run in a fixed order and stop at the first absent view. That view's id is then
 * turned into its resource name and logged, and null is returned instead of a binding. Title
 * labels and container layouts must be present but are not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class GiftLastStepBinding implements ViewBinding {
    /**
     * The view fields are never null on a returned binding, because inflate builds one only after
     * every lookup succeeds.
     */
    @NonNull
    public final MaterialButtonRegular btnShare;

    @NonNull
    public final MaterialButtonRegular btnSms;

    /**
     * The layout root, which inflate casts to MaterialCardView, so the layout's root element must
     * be a card view.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final IranSansRegularTextView tvCount;

    @NonNull
    public final IranSansRegularTextView tvDate;

    @NonNull
    public final IranSansRegularTextView tvDestination;

    @NonNull
    public final IranSansRegularTextView tvReceiver;

    /**
     * Receives all twelve looked-up views but keeps only seven; the container and title views are
     * accepted and dropped.
     */
    private GiftLastStepBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButtonRegular btnShare, @NonNull MaterialButtonRegular btnSms, @NonNull ConstraintLayout clParent, @NonNull LinearLayout llbuttons, @NonNull IranSansRegularTextView tvCount, @NonNull IranSansRegularTextView tvCountTitle, @NonNull IranSansRegularTextView tvDate, @NonNull IranSansRegularTextView tvDateTitle, @NonNull IranSansRegularTextView tvDestination, @NonNull IranSansRegularTextView tvOwnerTitle, @NonNull IranSansRegularTextView tvPathTitle, @NonNull IranSansRegularTextView tvReceiver) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.btnSms = btnSms;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvDestination = tvDestination;
        this.tvReceiver = tvReceiver;
    }

    public static GiftLastStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false, so parent only supplies layout parameters and the
        // caller must add the root to a parent itself.
        View rootView = inflater.inflate(R.layout.item_gift_last_step, parent, false);
        // id is reassigned before every lookup, so when a lookup fails it still holds the id of
        // that first missing view for the error message.
        int id = R.id.btnShare;
        MaterialButtonRegular btnShare = (MaterialButtonRegular) ChildViewFinder.find(rootView, id);
        if (btnShare != null) {
            id = R.id.btnSms;
            MaterialButtonRegular btnSms = (MaterialButtonRegular) ChildViewFinder.find(rootView, id);
            if (btnSms != null) {
                id = R.id.clParent;
                ConstraintLayout clParent = (ConstraintLayout) ChildViewFinder.find(rootView, id);
                if (clParent != null) {
                    id = R.id.llbuttons;
                    LinearLayout llbuttons = (LinearLayout) ChildViewFinder.find(rootView, id);
                    if (llbuttons != null) {
                        id = R.id.tvCount;
                        IranSansRegularTextView tvCount = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                        if (tvCount != null) {
                            id = R.id.tvCountTitle;
                            IranSansRegularTextView tvCountTitle = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                            if (tvCountTitle != null) {
                                id = R.id.tvDate;
                                IranSansRegularTextView tvDate = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                                if (tvDate != null) {
                                    id = R.id.tvDateTitle;
                                    IranSansRegularTextView tvDateTitle = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                                    if (tvDateTitle != null) {
                                        // This id and R.id.tv_receiver use snake_case, unlike the
                                        // field names they fill.
                                        id = R.id.tv_destination;
                                        IranSansRegularTextView tvDestination = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                                        if (tvDestination != null) {
                                            id = R.id.tvOwnerTitle;
                                            IranSansRegularTextView tvOwnerTitle = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                                            if (tvOwnerTitle != null) {
                                                id = R.id.tvPathTitle;
                                                IranSansRegularTextView tvPathTitle = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                                                if (tvPathTitle != null) {
                                                    id = R.id.tv_receiver;
                                                    IranSansRegularTextView tvReceiver = (IranSansRegularTextView) ChildViewFinder.find(rootView, id);
                                                    if (tvReceiver != null) {

                                                        // Reached only when all twelve lookups returned a
                                                        // view.
                                                        return new GiftLastStepBinding((MaterialCardView) rootView, btnShare,
                                                                btnSms, clParent, llbuttons, tvCount, tvCountTitle, tvDate,
                                                                tvDateTitle, tvDestination, tvOwnerTitle, tvPathTitle,
                                                                tvReceiver);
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
        // Example: if tvDate is absent, id still equals R.id.tvDate, and its full resource name is
        // logged.
        String missingId = rootView.getResources().getResourceName(id);
        Logger2.error("Missing required view with ID: ".concat(missingId));
        // Callers must handle null here, since a missing view throws no exception.
        return null;
    }

    /**
     * Returns the card root, not the inner ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
