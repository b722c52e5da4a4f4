/*
 * Runnable that holds a MaterialButton, a drawable and a variant number, and when run sets that
 * drawable as the button's icon. The case 0 branch and the default branch both call setIcon with
 * the same drawable, so the variant does not change the outcome.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class IconSetter implements Runnable {
    public final int variant;
    public final MaterialButton button;
    public final Drawable icon;

    public IconSetter(MaterialButton materialButton, Drawable drawable, int variant) {
        this.variant = variant;
        this.button = materialButton;
        this.icon = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.variant;
        Drawable drawable = this.icon;
        MaterialButton materialButton = this.button;
        switch (selector) {
            case 0:
                int[] stateSet = MaterialButton.l0;
                materialButton.setIcon(drawable);
                return;
            default:
                int[] defaultStateSet = MaterialButton.l0;
                materialButton.setIcon(drawable);
                return;
        }
    }
}
