/*
 * Binds an appcompat Toolbar to a Window.Callback. The constructor wraps the toolbar in a
 * ToolbarWidgetWrapper, stores the callback both on this object and on the wrapper, installs a
 * click listener and applies the title. The inner callback classes turn menu events from the
 * toolbar's menu machinery into the callback's onPanelClosed, onMenuOpened and onPreparePanel
 * calls, using panel id 108 for open and close reports and 0 for preparation.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;

public class ToolbarWindowCallbackWrapper extends ToolbarItems {
    public boolean menuInitialized;
    public final Window.Callback windowCallback;
    /**
     * Created in the constructor over the toolbar and read by both inner callbacks to reach the
     * Toolbar through its field a.
     */
    public final ToolbarWidgetWrapper toolbarWrapper;

    public ToolbarWindowCallbackWrapper(Toolbar toolbar, CharSequence charSequence, Window.Callback callback) {
        new ArrayList();
        new Runnable() {
            @Override
            public final void run() {
                ToolbarWindowCallbackWrapper wrapper = ToolbarWindowCallbackWrapper.this;
                Window.Callback callback = wrapper.windowCallback;
                ToolbarWidgetWrapper toolbarWidget = wrapper.toolbarWrapper;
                if (!wrapper.menuInitialized) {
                    MenuPresenterCallback presenterCallback = wrapper.new MenuPresenterCallback();
                    MenuBuilderCallback builderCallback = wrapper.new MenuBuilderCallback();
                    Toolbar toolbarView = toolbarWidget.a;
                    toolbarView.l0 = presenterCallback;
                    toolbarView.m0 = builderCallback;
                    ActionMenuView menuView = toolbarView.i;
                    if (menuView != null) {
                        menuView.P = presenterCallback;
                        menuView.Q = builderCallback;
                    }
                    wrapper.menuInitialized = true;
                }
                Menu menu = toolbarWidget.a.getMenu();
                MenuBuilder menuBuilder;
                if (menu instanceof MenuBuilder) {
                    menuBuilder = (MenuBuilder) menu;
                } else {
                    menuBuilder = null;
                }
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            }
        };
        MenuItemClickListener listener = new MenuItemClickListener() {

        };
        toolbar.getClass();
        this.toolbarWrapper = new ToolbarWidgetWrapper(toolbar, false);
        callback.getClass();
        this.windowCallback = callback;
        this.toolbarWrapper.k = callback;
        toolbar.setOnMenuItemClickListener(listener);
        ToolbarWidgetWrapper titleWrapper = this.toolbarWrapper;
        // The title is stored only while the wrapper's g flag is false, and is passed to the
        // Toolbar only when bit 8 of its b field is set.
        if (!titleWrapper.g) {
            titleWrapper.h = charSequence;
            if ((titleWrapper.b & 8) != 0) {
                Toolbar titleToolbar = titleWrapper.a;
                titleToolbar.setTitle(charSequence);
                if (titleWrapper.g) {
                    ViewCompatRegistry.setPaneTitle(titleToolbar.getRootView(), charSequence);
                }
            }
        }
        new ToolbarPlaceholder();
    }

    public class ToolbarPlaceholder {
    }

    /**
     * onMenuModeChange reports panel 108 closed when the toolbar's q() is true. Otherwise it
     * reports panel 108 opened, but only if onPreparePanel for panel 0 agrees. onMenuItemSelected
     * always returns false, so it never consumes a selection.
     */
    public final class MenuBuilderCallback implements MenuCallback {
        @Override
        public final void onMenuModeChange(MenuBuilder menuBuilder) {
            ToolbarWindowCallbackWrapper wrapper = ToolbarWindowCallbackWrapper.this;
            boolean menuShowing = wrapper.toolbarWrapper.a.q();
            Window.Callback callback = wrapper.windowCallback;
            if (menuShowing) {
                callback.onPanelClosed(108, menuBuilder);
            } else if (callback.onPreparePanel(0, null, menuBuilder)) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }

        @Override
        public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
            return false;
        }
    }

    public final class MenuPresenterCallback implements MenuPresenterListener {
        /**
         * Set for the length of one onCloseMenu call, so a nested close request during that call
         * returns at once instead of dismissing and reporting twice.
         */
        public boolean closing;

        @Override
        public final void onCloseMenu(MenuBuilder menuBuilder, boolean allClosing) {
            if (this.closing) {
                return;
            }
            this.closing = true;
            // The menu view, its presenter and the overflow helper are each null-checked because
            // the toolbar may not have built them yet.
            ActionMenuView menuView = ToolbarWindowCallbackWrapper.this.toolbarWrapper.a.i;
            if (menuView != null) {
                ActionMenuPresenter presenter = menuView.O;
                if (presenter != null) {
                    presenter.m();
                    OverflowMenuHelper helper = presenter.O;
                    if (helper != null && helper.isShowing()) {
                        helper.popup.dismiss();
                    }
                }
            }
            // Panel 108 is reported closed only after the popup work is done, and then the guard
            // is cleared for the next close.
            ToolbarWindowCallbackWrapper.this.windowCallback.onPanelClosed(108, menuBuilder);
            this.closing = false;
        }

        @Override
        public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
            // Reports panel 108 opened for the submenu and returns true.
            ToolbarWindowCallbackWrapper.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }
    }
}
