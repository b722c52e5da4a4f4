/*
 * Floating action button callback: it moves the button sideways to the position the bottom app bar
 * computes for the stored offset, then gives the button a bottom-bar callback.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabTranslationListener extends FloatingActionButton.a {
    public final BottomAppBar bottomAppBar;
    public final int offset;

    public FabTranslationListener(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public final void a(FloatingActionButton button) {
        int i5 = BottomAppBar.P0;
        button.setTranslationX(bottomAppBar.F(this.offset));
        button.l(new FabBottomBarCallback(this), true);
    }
}
