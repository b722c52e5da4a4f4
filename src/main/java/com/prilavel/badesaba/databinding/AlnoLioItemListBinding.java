/*
 * Wraps one row built from the internet_pack_item_list layout and keeps direct references to its
 * icon image and its price and title text views, so callers do not repeat lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind can also be called on a view that was
 * inflated elsewhere; it finds each child by id and builds the instance. The root must be a
 * LinearLayout because bind casts it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AlnoLioItemListBinding implements ViewBinding {

    /**
     * Exposed only through getRoot and typed as the LinearLayout that bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icPackListIv;

    @NonNull
    public final IranSansMediumTextView alnoLioPriceTv;

    @NonNull
    public final IranSansRegularTextView alnoLioTitleTv;

    private AlnoLioItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icPackListIv,
            @NonNull IranSansMediumTextView alnoLioPriceTv,
            @NonNull IranSansRegularTextView alnoLioTitleTv) {
        this.rootView = rootView;
        this.icPackListIv = icPackListIv;
        this.alnoLioPriceTv = alnoLioPriceTv;
        this.alnoLioTitleTv = alnoLioTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_* attributes get no LayoutParams from a parent type
     * until the caller adds the view somewhere.
     */
    @NonNull
    public static AlnoLioItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlnoLioItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that suit that parent. Attaching
        // is always false here and done by the explicit addView below, so the inflated root is
        // returned in both cases. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.internet_pack_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlnoLioItemListBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it still holds the view that was not
        // found. For example, if ic_pack_list_iv exists but internet_pack_price_tv does not, the
        // exception names internet_pack_price_tv and the title lookup never runs.
        int id;
        missingId: {
            id = R.id.ic_pack_list_iv;
            ImageView icPackListIv = rootView.findViewById(id);
            if (icPackListIv == null) {
                break missingId;
            }

            id = R.id.internet_pack_price_tv;
            IranSansMediumTextView alnoLioPriceTv = rootView.findViewById(id);
            if (alnoLioPriceTv == null) {
                break missingId;
            }

            id = R.id.internet_pack_title_tv;
            IranSansRegularTextView alnoLioTitleTv = rootView.findViewById(id);
            if (alnoLioTitleTv == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. A root that is not a LinearLayout
            // fails here with ClassCastException, not with the missing-id message.
            return new AlnoLioItemListBinding((LinearLayout) rootView, icPackListIv,
                    alnoLioPriceTv, alnoLioTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
