/*
 * Base for menu action providers. Subclasses must supply a default view, which createView falls
 * back to. Every other hook has a fixed default: visibility is not overridden, the item is visible
 * but not enabled, and there is no submenu. The context argument is not kept.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class MenuActionProvider {

    public MenuActionProvider(Context context) {
    }

    public abstract View createDefaultView();

    public View createView(ActionItem item) {
        return createDefaultView();
    }

    public boolean overridesItemVisibility() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }

    public void onPrepareSubMenu(SubMenuItem subMenu) {
    }

    public void onSubMenuChanged(SubMenuHost subMenu) {
    }
}
