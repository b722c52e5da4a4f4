/*
 * Binds a day item layout. bind finds each required child by ID in a fixed order, then builds the
 * binding, or reports the first missing ID and returns null. Callers reach three cards and the
 * mention icon text through fields and the whole item through getRoot. bind also requires image
 * views, text views, a barrier and a frame separator before it builds the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ItemDayBinding implements ViewBinding {
    /**
     * Cards found under IDs that match their field names.
     */
    public final MaterialCardView cardDayAmaal;
    public final MaterialCardView cardDayJoz;
    public final MaterialCardView cardWorships;
    /**
     * The only field typed as FontIconTextView; the other text views are IranSansMediumTextView.
     */
    public final FontIconTextView tvDayMention;
    /**
     * The layout passed to bind, cast to ConstraintLayout there.
     */
    public final ConstraintLayout rootView;

    /**
     * Private, so only bind creates instances, and only after every lookup returned non-null.
     */
    private ItemDayBinding(ConstraintLayout rootView, MaterialCardView cardDayAmaal, MaterialCardView cardDayJoz, MaterialCardView cardWorships, AppCompatImageView ivDailyAmaal, AppCompatImageView ivDayAmaal, AppCompatImageView ivDayJoz, AppCompatImageView ivTileLeft, AppCompatImageView ivTileRight, AppCompatImageView ivWorships, Barrier spacer, IranSansMediumTextView tvDailyAmaal, IranSansMediumTextView tvDayAmaal, IranSansMediumTextView tvDayJoz, FontIconTextView tvDayMention, IranSansMediumTextView tvWorships, FrameLayout viewSeparator) {
        this.rootView = rootView;
        this.cardDayAmaal = cardDayAmaal;
        this.cardDayJoz = cardDayJoz;
        this.cardWorships = cardWorships;
        this.tvDayMention = tvDayMention;
    }

    /**
     * The variable id always holds the ID of the lookup in progress, so when a lookup returns null
     * the message names that view. The order is three cards, six image views, the barrier, five
     * text views ending with tvDayJoz, tvDayMention and tvWorships, then the frame separator.
     */
    public static ItemDayBinding bind(View rootView) {
        int id = R.id.cardDayAmaal;
        MaterialCardView cardDayAmaal = ViewBindings.findChildViewById(rootView, id);
        if (cardDayAmaal != null) {
            id = R.id.cardDayJoz;
            MaterialCardView cardDayJoz = ViewBindings.findChildViewById(rootView, id);
            if (cardDayJoz != null) {
                id = R.id.cardWorships;
                MaterialCardView cardWorships = ViewBindings.findChildViewById(rootView, id);
                if (cardWorships != null) {
                    id = R.id.ivDailyAmaal;
                    AppCompatImageView ivDailyAmaal = ViewBindings.findChildViewById(rootView, id);
                    if (ivDailyAmaal != null) {
                        id = R.id.ivDayAmaal;
                        AppCompatImageView ivDayAmaal = ViewBindings.findChildViewById(rootView, id);
                        if (ivDayAmaal != null) {
                            id = R.id.ivDayJoz;
                            AppCompatImageView ivDayJoz = ViewBindings.findChildViewById(rootView, id);
                            if (ivDayJoz != null) {
                                id = R.id.ivTileLeft;
                                AppCompatImageView ivTileLeft = ViewBindings.findChildViewById(rootView, id);
                                if (ivTileLeft != null) {
                                    id = R.id.ivTileRight;
                                    AppCompatImageView ivTileRight = ViewBindings.findChildViewById(rootView, id);
                                    if (ivTileRight != null) {
                                        id = R.id.ivWorships;
                                        AppCompatImageView ivWorships = ViewBindings.findChildViewById(rootView, id);
                                        if (ivWorships != null) {
                                            id = R.id.spacer;
                                            // The barrier is looked up under the ID spacer and
                                            // must be a constraint Barrier.
                                            Barrier spacer = ViewBindings.findChildViewById(rootView, id);
                                            if (spacer != null) {
                                                id = R.id.tvDailyAmaal;
                                                IranSansMediumTextView tvDailyAmaal = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDailyAmaal != null) {
                                                    id = R.id.tvDayAmaal;
                                                    IranSansMediumTextView tvDayAmaal = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDayAmaal != null) {
                                                        id = R.id.tvDayJoz;
                                                        IranSansMediumTextView tvDayJoz = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDayJoz != null) {
                                                            id = R.id.tvDayMention;
                                                            // The result is cast to FontIconTextView, so a plain
                                                            // text view under this ID throws a
                                                            // ClassCastException instead of being reported as
                                                            // missing.
                                                            FontIconTextView tvDayMention = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvDayMention != null) {
                                                                id = R.id.tvWorships;
                                                                IranSansMediumTextView tvWorships = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvWorships != null) {
                                                                    id = R.id.viewSeparator;
                                                                    // The separator must be a FrameLayout, not just any
                                                                    // View.
                                                                    FrameLayout viewSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewSeparator != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        return new ItemDayBinding((ConstraintLayout) rootView, cardDayAmaal, cardDayJoz, cardWorships, ivDailyAmaal, ivDayAmaal, ivDayJoz, ivTileLeft, ivTileRight, ivWorships, spacer, tvDailyAmaal, tvDayAmaal, tvDayJoz, tvDayMention, tvWorships, viewSeparator);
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
        }
        // For example, a layout without ivTileRight fails after seven successful lookups, and the
        // message names ivTileRight's resource.
        Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if Logger2.fail returns normally.
        return null;
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout that was given to bind.
        return rootView;
    }
}
