package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Card view for the TV program section, kept as a weakly held single instance.
 */
public class TvProgramBadgeView extends BaseCardItem {
    public static WeakReference instanceRef;

    // Private constructor; instances are obtained through getInstance()
    private TvProgramBadgeView(Context mContext, AdConfig newsModel, ViewGroup adsModifiable) {
        super(mContext, newsModel, adsModifiable);
    }

    /**
     * Retrieves the single instance of the class.
     * Creates a new instance if one does not exist or if the existing one has been cleared,
     * otherwise updates the card of the existing one.
     *
     * @param mContext      The context.
     * @param newsModel     The configuration model for the card.
     * @param adsModifiable The parent view group of the card view.
     * @return The single instance of the class.
     */
    public static TvProgramBadgeView getInstance(Context mContext, AdConfig newsModel, ViewGroup adsModifiable) {
        TvProgramBadgeView p = instanceRef == null ? null : (TvProgramBadgeView) instanceRef.get();
        if (p != null) {
            p.card = newsModel;
        } else {
            p = new TvProgramBadgeView(mContext, newsModel, adsModifiable);
            instanceRef = new WeakReference<>(p);
        }

        return p;
    }

    /**
     * Binds the current card data.
     */
    @Override
    public final void setupViews() {
        bindData(card);
    }

    /**
     * Refreshes the view when the message is {@code TVProgramGanjine}.
     *
     * @param str The received message.
     */
    @Override
    public final void showMessage(String str) {
        if ("TVProgramGanjine".equalsIgnoreCase(str)) {
            setupViews();
        }
    }

    @Override
    public final void clearInstance() {
        instanceRef = null;
    }

    @Override
    public final void updateMessage(String str) {

    }
}
