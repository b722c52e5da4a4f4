/*
 * Controls the accept and reject buttons and the message field of an action sheet. select records
 * the chosen ItemState, tints the matching button as active and the other as inactive, then
 * replaces the message text. getBehavior casts the value held by behavior, the bottom sheet's
 * BottomSheetBehavior, looked up lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.theme.apply.ThemeResourceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import android.view.View;

public final class ActionButtonsController {
    public final ActionButtonsBinding binding;
    public final EventScreenBinding listener;
    public final boolean cancelable;
    public final Function1 errorRes;
    public final Lazy behavior;
    /**
     * Last state passed to select; null until select is first called.
     */
    public ItemState selection;

    public ActionButtonsController(final ActionButtonsBinding binding,
                                   final EventScreenBinding listener,
                                   final boolean cancelable,
                                   final Function1 errorRes) {

        // The getClass() calls act as null checks: a null argument throws NullPointerException
        // here instead of later.
        binding.getClass();
        listener.getClass();
        errorRes.getClass();
        this.binding = binding;
        this.listener = listener;
        this.cancelable = cancelable;
        this.errorRes = errorRes;
        behavior = LazyKt.lazy(() -> {
            ActionButtonsController dialog = this;
            View viewById = dialog.binding.bottomSheet;
            // Obtains the BottomSheetBehavior attached to the dialog's bottom sheet view.
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(viewById);
            return bottomSheetBehavior;
        });
    }

    public ActionButtonsController(final ActionButtonsBinding binding,
                                   final EventScreenBinding listener,
                                   final boolean cancelable,
                                   final Function1 errorRes,
                                   final int mask,
                                   final DefaultConstructorMarker marker) {
        // When mask has bit value 8 set, errorRes is replaced by a new QueryDispatcher(10). The
        // other bits and marker do not affect the result.
        this(binding, listener, cancelable, (mask & 8) != 0 ? new QueryDispatcher(10) : errorRes);
    }

    public final void tintButton(final MaterialButton button, final boolean active) {
        Context context = button.getContext();
        // An active button is filled with successPrimary for accept, errorPrimary for reject and
        // colorPrimary for any other button. An inactive button gets tint 0, which is fully
        // transparent.
        final ColorStateList enabled = ColorStateList.valueOf(active ? context.getColor(Intrinsics.areEqual(button, binding.acceptButton) ? R.color.successPrimary :
                Intrinsics.areEqual(button, binding.rejectButton) ? R.color.errorPrimary : R.color.colorPrimary) : 0);
        button.setBackgroundTintList(enabled);

        // The stroke takes the fill color when active. When inactive it takes the theme's
        // colorPrimary, so the outline stays visible while the fill is clear.
        int color = active
                ? context.getColor(Intrinsics.areEqual(button, binding.acceptButton) ? R.color.successPrimary :
                Intrinsics.areEqual(button, binding.rejectButton) ? R.color.errorPrimary : R.color.colorPrimary)
                : ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary);

        button.setStrokeColor(ColorStateList.valueOf(color));
        // -1 is 0xFFFFFFFF, opaque white text for the filled active button.
        final int textColor = active ? -1 : ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary);
        button.setTextColor(ColorStateList.valueOf(textColor));
    }

    /**
     * Throws ClassCastException if the value is not a BottomSheetBehavior.
     */
    public final BottomSheetBehavior getBehavior() {
        final Object behavior = this.behavior.getValue();
        behavior.getClass();
        return (BottomSheetBehavior) behavior;
    }

    /**
     * Only ACCEPT or REJECT makes a button active; any other state leaves both inactive. The
     * message field loses focus before error replaces its text.
     */
    public final void select(final ItemState state, final String error) {
        state.getClass();
        selection = state;

        ActionButtonsBinding binding = this.binding;
        MaterialButtonRegular accept = binding.acceptButton;
        accept.getClass();
        tintButton(accept, state == ItemState.ACCEPT);

        MaterialButtonRegular reject = binding.rejectButton;
        reject.getClass();
        tintButton(reject, state == ItemState.REJECT);

        binding.messageEdit.clearFocus();
        binding.messageEdit.setText(error);
    }

}
