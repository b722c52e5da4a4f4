/*
 * Fills a menu view with one item view per included visible item of a MenuBuilder, reusing child
 * views where possible. updateMenuView walks the visible items and filters them through
 * shouldIncludeItem. getItemView reuses the child at the same slot when it is an item view, or
 * inflates itemLayoutRes. New views are inserted at that slot and leftover children are removed.
 * initForMenu must run first to set menu and context, and callback receives close and submenu
 * notifications.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A base class for menu presenters that will attempt to fill up a container with menu items.
 * Subclasses must implement the methods defined here to produce {@link MenuItemView} instances to
 * present the items.
 *
 */
public abstract class BaseMenuPresenter implements MenuPresenter {
    /**
     * Must be a ViewGroup; updateMenuView casts it and does nothing while it is null.
     */
    public MenuView menuView;
    public Context context;
    public MenuBuilder menu;
    public MenuCallback callback;
    /**
     * The constructor's context feeds inflater; context is the separate one given later to
     * initForMenu.
     */
    public final Context systemContext;

    public final LayoutInflater inflater;
    public final int menuLayoutRes;
    public final int itemLayoutRes;

    public BaseMenuPresenter(Context context, int menuLayoutResId, int itemLayoutResId) {
        this.systemContext = context;
        this.inflater = LayoutInflater.from(systemContext);
        this.menuLayoutRes = menuLayoutResId;
        this.itemLayoutRes = itemLayoutResId;
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        this.context = context;
        // The returned inflater is discarded.
        LayoutInflater.from(context);
        this.menu = menu;
    }

    @Override
    public void updateMenuView(boolean cleared) {
        final ViewGroup parent = (ViewGroup) menuView;
        if (parent == null) return;

        // Counts the included items placed so far, so it is the slot for the next item view.
        int childIndex = 0;
        if (menu != null) {
            menu.refreshItems();
            final ArrayList<ActionItem> visibleItems = menu.getVisibleItems();
            final int itemCount = visibleItems.size();
            for (int i = 0; i < itemCount; i++) {
                ActionItem item = visibleItems.get(i);
                if (shouldIncludeItem(item)) {
                    // getChildAt returns null past the last child, so getItemView inflates a new
                    // view for new slots.
                    final View convertView = parent.getChildAt(childIndex);
                    final ActionItem oldItem = convertView instanceof MenuItemView ?
                            ((MenuItemView) convertView).getItemData() : null;
                    final View newView = getItemView(item, convertView, parent);
                    // A reused view that showed a different item gets its pressed state and
                    // drawable animations reset.
                    if (item != oldItem) {
                        // Don't let old states linger with new data.
                        newView.setPressed(false);
                        newView.jumpDrawablesToCurrentState();
                    }
                    if (newView != convertView) {
                        // A view taken from elsewhere is detached first, since addView rejects a
                        // view that already has a parent.
                        final ViewGroup oldParent = (ViewGroup) newView.getParent();
                        if (oldParent != null) {
                            oldParent.removeView(newView);
                        }
                        ((ViewGroup) menuView).addView(newView, childIndex);
                    }
                    childIndex++;
                }
            }
        }

        // Example: 5 children and 3 included items leave childIndex at 3, so children 3 and 4 are
        // removed. When removeItemAt returns false the index advances instead, so the loop still
        // ends.
        while (childIndex < parent.getChildCount()) {
            if (!removeItemAt(parent, childIndex)) {
                childIndex++;
            }
        }
    }

    /**
     * Remove the item view at the given index.
     *
     * @param menuParent The ViewGroup that owns the item views that this subclass is presenting
     * @param childIndex Index of the item view to remove
     * @return Whether the view at this index was removed successfully
     */
    public boolean removeItemAt(ViewGroup menuParent, int childIndex) {
        // Always removes and returns true here; an override returning false keeps that child in
        // place.
        menuParent.removeViewAt(childIndex);
        return true;
    }


    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(ActionItem item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(ActionItem item) {
        return false;
    }

    /**
     * Returns the view that presents the given item, reusing convertView when it is an
     * item view and inflating a new one from the item layout otherwise.
     *
     * @param item        Item that will be presented
     * @param convertView Potential View to reuse
     * @param parent      Parent ViewGroup that this View will eventually be attached to
     * @return View that presents the requested menu item
     */
    public View getItemView(ActionItem item, View convertView, ViewGroup parent) {
        MenuItemView itemView;
        if (convertView instanceof MenuItemView) {
            itemView = (MenuItemView) convertView;
        } else {
            itemView = (MenuItemView) inflater.inflate(itemLayoutRes, parent, false);
        }

        bindItemView(item, itemView);
        return (View) itemView;
    }

    /**
     * Bind item data to the view.
     *
     * @param item Item to bind to the given view
     * @param view Item view to bind to the given item data
     */
    public abstract void bindItemView(ActionItem item, MenuItemView view);

    /**
     * Returns true if the given item should be included in the layout.
     *
     * @param item Item to test
     * @return true if this item should be included in the layout
     */
    public boolean shouldIncludeItem(ActionItem item) {
        return true;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A null subMenu falls back to the root menu; with no callback the selection is not
        // handled and false is returned.
        return callback != null && callback.onOpenSubMenu(subMenu == null ? menu : subMenu);
    }
}
