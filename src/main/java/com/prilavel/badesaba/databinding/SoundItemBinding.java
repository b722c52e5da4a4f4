/*
 * Binds the views of the sound_item layout to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up each required child by ID in a fixed order. bind either builds an
 * immutable holder of those references or throws, naming the first ID it could not find. The
 * layout root is a CardView kept privately and returned by getRoot. The public field called
 * rootView is a different view: the LinearLayout child whose ID is rootView.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;

public final class SoundItemBinding implements ViewBinding {

    /**
     * The layout's real root, returned by getRoot; it is a different view from the public rootView
     * field below.
     */
    @NonNull
    private final CardView rootCard;

    /**
     * A child found by R.id.rootView beneath the card, so callers using this field get the inner
     * LinearLayout, not the CardView.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IranSansRegularRadioButton selectSound;

    @NonNull
    public final ImageView soundItemAction;

    @NonNull
    public final TextView soundItemSizeTitleTv;

    @NonNull
    public final TextView soundItemSizeTv;

    @NonNull
    public final TextView soundItemTimeTv;

    @NonNull
    public final TextView titleSound;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private SoundItemBinding(@NonNull CardView rootCard, @NonNull LinearLayout rootView,
                @NonNull IranSansRegularRadioButton selectSound, @NonNull ImageView soundItemAction,
                @NonNull TextView soundItemSizeTitleTv, @NonNull TextView soundItemSizeTv,
                @NonNull TextView soundItemTimeTv, @NonNull TextView titleSound) {
        this.rootCard = rootCard;
        this.rootView = rootView;
        this.selectSound = selectSound;
        this.soundItemAction = soundItemAction;
        this.soundItemSizeTitleTv = soundItemSizeTitleTv;
        this.soundItemSizeTv = soundItemSizeTv;
        this.soundItemTimeTv = soundItemTimeTv;
        this.titleSound = titleSound;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static SoundItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes have no container to resolve against,
        // so the caller must supply layout params when adding the root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is always the layout's own
        // root and never the parent, which is what bind expects; the parent, when given, still
        // supplies layout params.
        View root = inflater.inflate(R.layout.sound_item, parent, false);
        // Passing true with a null parent fails here with a NullPointerException, so attaching
        // requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so when a lookup returns null and
        // control drops out of the block, id still names the view that was missing.
        missingId: {
            id = R.id.rootView;
            LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
            if (rootView2 != null) {
                id = R.id.select_sound;
                IranSansRegularRadioButton selectSound = ViewBindings.findChildViewById(rootView, id);
                if (selectSound != null) {
                    id = R.id.sound_item_action;
                    ImageView soundItemAction = ViewBindings.findChildViewById(rootView, id);
                    if (soundItemAction != null) {
                        id = R.id.sound_item_size_title_tv;
                        TextView soundItemSizeTitleTv = ViewBindings.findChildViewById(rootView, id);
                        if (soundItemSizeTitleTv != null) {
                            id = R.id.sound_item_size_tv;
                            TextView soundItemSizeTv = ViewBindings.findChildViewById(rootView, id);
                            if (soundItemSizeTv != null) {
                                id = R.id.sound_item_time_tv;
                                TextView soundItemTimeTv = ViewBindings.findChildViewById(rootView, id);
                                if (soundItemTimeTv != null) {
                                    id = R.id.title_sound;
                                    TextView titleSound = ViewBindings.findChildViewById(rootView, id);
                                    if (titleSound != null) {
                                        // The root is cast without a check, so binding a view
                                        // whose root is not a CardView throws ClassCastException
                                        // rather than the missing-ID error.
                                        return new SoundItemBinding((CardView) rootView, rootView2, selectSound, soundItemAction, soundItemSizeTitleTv, soundItemSizeTv, soundItemTimeTv, titleSound);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if select_sound is absent, id was last set to R.id.select_sound, and the
        // message carries its full resource name in the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
