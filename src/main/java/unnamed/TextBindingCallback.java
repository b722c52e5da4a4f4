/*
 * Applies a String to one of an InfoBottomSheet's two buttons. Mode 0 configures the cancel button
 * and any other mode the confirm button: it sets the button's text, makes it visible and attaches
 * a DialogButtonListener.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class TextBindingCallback implements Mapper {
    public final int mode;
    public final InfoBottomSheet screen;

    public TextBindingCallback(InfoBottomSheet screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final Object accept(Object p1) {
        switch (this.mode) {
            case 0: {
                InfoBottomSheet sheet = this.screen;
                InfoBottomSheet.Companion companion = InfoBottomSheet.companion;
                // A null string throws here, before any view is changed.
                Objects.requireNonNull((String) p1);
                sheet.binding.confirmButtons.cancel.setText((String) p1);
                View negativeBtn = sheet.binding.confirmButtons.cancel;
                negativeBtn.setVisibility(View.VISIBLE);
                // The listener index is the reverse of this callback's mode: the cancel button
                // gets DialogButtonListener index 1, while the confirm branch below passes 0.
                negativeBtn.setOnClickListener(new DialogButtonListener(sheet, 1));
                return VoidResult.INSTANCE;
            }
            default: {
                InfoBottomSheet sheet = this.screen;
                InfoBottomSheet.Companion companion = InfoBottomSheet.companion;
                Objects.requireNonNull((String) p1);
                sheet.binding.confirmButtons.confirm.setText((String) p1);
                View positiveBtn = sheet.binding.confirmButtons.confirm;
                positiveBtn.setVisibility(View.VISIBLE);
                positiveBtn.setOnClickListener(new DialogButtonListener(sheet, 0));
                return VoidResult.INSTANCE;
            }
        }
    }
}
