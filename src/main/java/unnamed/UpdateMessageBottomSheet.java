/*
 * Bottom sheet listing update messages, configured entirely from its argument bundle.
 * Companion.newInstance writes the message type, the item list and a force-update flag. n1 reads
 * them back, locks the dialog when the update is forced, stretches the sheet to full height, tints
 * both header images with the theme's primary colour and sets the buttons and list by type. The
 * binding lives from d1 until e1 clears it, so view work belongs between the two.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.prilavel.badesaba.R;
import com.prilavel.update.ui.bottomsheet.UpdateType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UpdateMessageBottomSheet extends BaseBottomSheetDialogFragment {

    public static final UpdateMessageBottomSheet.Companion Companion = new UpdateMessageBottomSheet.Companion(null);
    public UpdateMessageAdapter adapter;
    public BottomSheetUpdateMessageBinding binding;

    public CalendarActivityListener listener;

    @Override
    public final View d1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = BottomSheetUpdateMessageBinding.inflate(L0());

        bindContentView(binding, R.layout.bottom_sheet_update_message, "");

        BottomSheetUpdateMessageBinding currentBinding = binding;
        ConstraintLayout root = currentBinding.root;
        return root;
    }

    @Override
    public final void e1() {
        a0 = true;
        // Dropping the binding releases the view tree; any use of binding after this point sees
        // null.
        this.binding = null;
    }

    @Override
    public final void n1(View view, Bundle bundle) {
        Serializable serializable = s1().getSerializable("arg_message_type");
        UpdateType type = (UpdateType) serializable;
        ArrayList parcelableArrayList = s1().getParcelableArrayList("arg_data");
        boolean isForceUpdate = s1().getBoolean("arg_is_force_update");
        // A forced update makes the dialog non-cancellable, blocks touches outside it and hands
        // key events to KeyListener.
        if (isForceUpdate) {
            B0 = false;
            Dialog dialog = G0;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            Dialog currentDialog = G0;
            com.google.android.material.bottomsheet.b bottomSheetDialog;
            // Outside-touch and key settings are applied only when the dialog is a material
            // bottom-sheet dialog.
            if (currentDialog instanceof com.google.android.material.bottomsheet.b) {
                bottomSheetDialog = (com.google.android.material.bottomsheet.b) currentDialog;
            } else {
                bottomSheetDialog = null;
            }
            if (bottomSheetDialog != null) {
                bottomSheetDialog.setCanceledOnTouchOutside(false);
                bottomSheetDialog.setOnKeyListener(new KeyListener(this));
            }
        }
        Dialog dialog = G0;
        View bottomSheet = ((com.google.android.material.bottomsheet.b) dialog).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.E(bottomSheet);
            BottomSheetUpdateMessageBinding currentBinding = this.binding;
            View root = currentBinding.root;
            // -1 is MATCH_PARENT, so the content fills the sheet's full height.
            root.getLayoutParams().height = -1;
            behavior.N(3);
        }
        Drawable drawable = context.getDrawable(R.drawable.bg_update_message_header);
        if (drawable != null) {
            drawable.setColorFilter(ThemeResourceManager.getInstance().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            BottomSheetUpdateMessageBinding currentBinding = this.binding;
            currentBinding.headerImage.setImageDrawable(drawable);
        }
        Drawable shadowDrawable = context.getDrawable(R.drawable.bg_update_message_header_shadow);
        if (shadowDrawable != null) {
            int primaryColor = ThemeResourceManager.getInstance().getColor(R.color.colorPrimary);
            // Alpha 200 of 255 gives the shadow about 78% opacity of the primary colour, with its
            // red, green and blue channels unchanged.
            shadowDrawable.setColorFilter(Color.argb(200, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)), PorterDuff.Mode.SRC_IN);
            BottomSheetUpdateMessageBinding currentBinding = this.binding;
            currentBinding.headerShadowImage.setImageDrawable(shadowDrawable);
        }
        BottomSheetUpdateMessageBinding currentBinding = this.binding;
        View cancelButton = currentBinding.cancelButton;
        // UPDATE_DONE hides cancel (8 is GONE) and relabels confirm with the understand string; a
        // forced UPDATE_AVAILABLE only hides cancel; every other case shows both buttons.
        if (type == UpdateType.UPDATE_DONE) {
            cancelButton.setVisibility(8);
            currentBinding.confirmButton.setText(P0(R.string.understand));
        } else if (type == UpdateType.UPDATE_AVAILABLE && isForceUpdate) {
            cancelButton.setVisibility(8);
        }
        BottomSheetUpdateMessageBinding buttonsBinding = this.binding;
        // The force flag travels into the confirm listener; the integers 2 and 14 pick each
        // listener's action.
        buttonsBinding.confirmButton.setOnClickListener(new IndexedBooleanClickListener(2, this, isForceUpdate));
        buttonsBinding.cancelButton.setOnClickListener(new IndexedClickListener(this, 14));
        // Items and type are set before the adapter is attached, so its first layout shows the
        // right content; a null list leaves the recycler without an adapter.
        if (parcelableArrayList != null) {
            UpdateMessageAdapter currentAdapter = this.adapter;
            currentAdapter.items = parcelableArrayList;
            currentAdapter.updateType = type;
            BottomSheetUpdateMessageBinding listBinding = this.binding;
            RecyclerView recyclerView = listBinding.recyclerView;
            UpdateMessageAdapter listAdapter = this.adapter;
            recyclerView.setAdapter(listAdapter);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static UpdateMessageBottomSheet newInstance(UpdateType type, List list, boolean isForceUpdate) {
            UpdateMessageBottomSheet sheet = new UpdateMessageBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_message_type", type);
            // A null list becomes ja2.i, and copying into a new ArrayList keeps later changes to
            // the caller's list out of the arguments; the elements must be Parcelable to be read
            // back by getParcelableArrayList in n1.
            bundle.putParcelableArrayList("arg_data", new ArrayList<>(list == null ? ja2.i : list));
            bundle.putBoolean("arg_is_force_update", isForceUpdate);
            sheet.x1(bundle);
            return sheet;
        }

        private Companion() {
        }
    }
}
