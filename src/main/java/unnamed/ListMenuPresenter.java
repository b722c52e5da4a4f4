/*
 * Shows a MenuBuilder's items as a list through MenuAdapter. The adapter leaves out the menu's
 * expanded item and shifts positions past it. Item clicks go back to the menu through menu.q. A
 * submenu opens in an alert dialog built around a MenuDialogHelper and a second ListMenuPresenter,
 * with that helper as the new presenter's callback. initForMenu must run before the adapter is
 * used, because every adapter method reads menu.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ExpandedMenuView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {

    /**
     * Adapter over menu.j that hides the expanded item. Its count and positions are recomputed on
     * every notifyDataSetChanged.
     */
    public class MenuAdapter extends BaseAdapter {

        /**
         * Stays -1 when there is no expanded item. Otherwise every position at or past it maps to
         * the next entry of menu.j.
         */
        public int expandedIndex;

        public MenuAdapter() {
            expandedIndex = -1;
            refreshItems();
        }

        @Override
        public final void notifyDataSetChanged() {
            // expandedIndex must be refreshed before observers are notified, or they would read a
            // count and positions based on the old expanded item.
            refreshItems();
            super.notifyDataSetChanged();
        }

        // Finds the position of the menu's expanded item, or -1 if there is none.
        public final void refreshItems() {
            ActionItem expandedItem = menu.v;
            if (expandedItem != null) {
                // menu.i() is called before every read of menu.j in this adapter, here and in
                // getItem and getCount.
                menu.i();
                ArrayList items = menu.j;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    // Matches by reference, so an equal but distinct item does not count as the
                    // expanded one.
                    if ((ActionItem) items.get(i) == expandedItem) {
                        expandedIndex = i;
                        return;
                    }
                }
            }
            expandedIndex = -1;
        }

        @Override
        public final ActionItem getItem(int i) {
            MenuBuilder menu = ListMenuPresenter.this.menu;
            menu.i();
            ArrayList visibleItems = menu.j;
            // Example with menu.j = [A, B, C, D] and expandedIndex 2: getCount gives 3, and
            // positions 0, 1, 2 return A, B, D.
            if (expandedIndex >= 0 && i >= expandedIndex) {
                i++;
            }
            return (ActionItem) visibleItems.get(i);
        }

        @Override
        public final int getCount() {
            MenuBuilder menu = ListMenuPresenter.this.menu;
            menu.i();
            int count = menu.j.size();
            if (expandedIndex < 0) {
                return count;
            } else {
                return count - 1;
            }
        }

        @Override
        public final long getItemId(int i) {
            // Ids are plain positions, so an id names a different item after the expanded item
            // changes.
            return i;
        }

        @Override
        public final View getView(int i, View view, ViewGroup viewgroup) {
            // A recycled view is reused as it is. The layout in itemLayoutRes must inflate to a
            // MenuItemView, or the cast below fails.
            if (view == null) {
                view = inflater.inflate(itemLayoutRes, viewgroup, false);
            }
            ((MenuItemView) view).initialize(getItem(i));
            return view;
        }
    }

    public Context context;

    public MenuAdapter adapter;

    public LayoutInflater inflater;
    public MenuBuilder menu;

    public ExpandedMenuView menuView;
    public final int themeRes;
    public final int itemLayoutRes;
    public MenuPresenterCallback callback;

    /**
     * Context and inflater stay unset here. They come from the Context constructor, or from
     * initForMenu when themeRes is non-zero.
     */
    public ListMenuPresenter(int itemLayoutRes, int themeRes) {
        this.itemLayoutRes = itemLayoutRes;
        this.themeRes = themeRes;
    }

    public ListMenuPresenter(Context context, int itemLayoutRes) {
        this(itemLayoutRes, 0);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCloseMenu(MenuBuilder builder, boolean flag) {
        if (callback != null) callback.onCloseMenu(builder, flag);
    }

    @Override
    public final void updateMenuView(boolean flag) {
        // Does nothing until an adapter exists, and the flag is ignored.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items opens no dialog, and the false return reports it as not
        // handled.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        // The helper owns the dialog. It receives a fresh presenter using the standard list item
        // layout, becomes that presenter's callback, and the presenter is added to the submenu's
        // builder.
        MenuDialogHelper menu = new MenuDialogHelper(subMenu);
        MenuBuilder menubuilder;
        androidx.appcompat.app.b.a alert_builder = new androidx.appcompat.app.b.a((menubuilder = menu.i).a);
        ListMenuPresenter listmenupresenter = new ListMenuPresenter(alert_builder.getContext(), R.layout.abc_list_menu_item_layout);
        menu.x = listmenupresenter;
        listmenupresenter.callback = menu;
        menubuilder.b(listmenupresenter, menubuilder.a);
        ListMenuPresenter listmenupresenter1 = menu.x;

        // The adapter is created lazily, so a presenter that is reused keeps its adapter.
        if (listmenupresenter1.adapter == null) {
            listmenupresenter1.adapter = listmenupresenter1.new MenuAdapter();
        }

        alert_builder.a.l = listmenupresenter1.adapter;
        alert_builder.a.m = menu;
        View view = menubuilder.o;
        // A header view, when present, replaces the icon and title.
        if (view != null) {
            alert_builder.a.e = view;
        } else {
            alert_builder.a.c = menubuilder.n;
            alert_builder.setTitle(menubuilder.m);
        }
        alert_builder.a.k = menu;
        (menu.w = alert_builder.create()).setOnDismissListener(menu);
        WindowManager.LayoutParams layoutparams = menu.w.getWindow().getAttributes();
        // The dialog's window attributes are changed in place before show().
        layoutparams.type = 1003;
        layoutparams.flags = 0x20000|layoutparams.flags;
        menu.w.show();
        // The callback hears about the submenu only after the dialog is shown, and the method then
        // reports the selection as handled.
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    /**
     * Never flags action items. g and i below also always return false.
     */
    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean g(ActionItem actionitem) {
        return false;
    }

    @Override
    public final boolean i(ActionItem actionitem) {
        return false;
    }

    @Override
    public final void initForMenu(Context context1, MenuBuilder menubuilder) {
        // A non-zero themeRes wraps the new context in that theme and rebuilds the inflater from
        // it. Otherwise the context is replaced only when one was already set, and an existing
        // inflater is kept.
        int i = themeRes;
        if (i != 0) {
            ContextThemeWrapper contextthemewrapper = new ContextThemeWrapper(context1, i);
            context = contextthemewrapper;
            inflater = LayoutInflater.from(contextthemewrapper);
        } else if (context != null) {
            context = context1;
            if (inflater == null) {
                inflater = LayoutInflater.from(context1);
            }
        }
        // The menu is set before the refresh, because the adapter reads menu.
        menu = menubuilder;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Not supported by this presenter; always fails.
    @Override
    public final void setCallback(MenuPresenterCallback newCallback) {
        throw null;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The clicked position goes through getItem, so the expanded item is skipped. This needs
        // adapter to have been created.
        menu.q(adapter.getItem(i), this, 0);
    }
}
