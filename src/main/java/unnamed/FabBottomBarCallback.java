/*
 * Floating action button callback bound to a host; its b() hook reads the host's bottom app bar
 * and throws NullPointerException if the host has none.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabBottomBarCallback extends FloatingActionButton.a {
    public final BottomAppBarHost host;

    public FabBottomBarCallback(BottomAppBarHost host) {
        this.host = host;
    }

    @Override
    public final void b() {
        BottomAppBar appBar = this.host.bottomAppBar;
        int i = BottomAppBar.P0;
        appBar.getClass();
    }
}
