/*
 * Data binding for a toolbar layout. LayoutBindings.mapBindings fills a 33-slot array from the
 * view tree, using viewIdMap to send each view id to its slot, and the private constructor casts
 * each slot to the view type the superclass expects. The binding has no observable fields, so it
 * rebinds only through invalidateAll. Pending work is tracked in dirtyFlags, which is always read
 * and written under this object's lock. Slot 2 is an included search header that is bound only
 * when it is present in the layout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import androidx.cardview.widget.CardView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public class HeaderToolbarBinding extends BaseItemBinding {
    /**
     * Slots start at 2; slots 0 and 1 are not in the map, and the constructor uses them as the
     * CardView and the RelativeLayout whose tags it clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true until the flags are
     * first cleared.
     */
    public long dirtyFlags = -1;

    @Override
    public final boolean onFieldChange(Object obj, int fieldId, int localFieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, which is enough to make hasPendingBindings true.
            this.dirtyFlags = 1;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    static {
        // Each view id is paired with a fixed slot in the bindings array; the slot numbers must
        // match the indices the private constructor casts.
        viewIdMap.put(R.id.inSearchHeader, 2);
        viewIdMap.put(R.id.toolbar_public_ll_root, 3);
        viewIdMap.put(R.id.toolbar_left_layout, 4);
        viewIdMap.put(R.id.header_action_left_menu, 5);
        viewIdMap.put(R.id.header_action_setting, 6);
        viewIdMap.put(R.id.header_action_search, 7);
        viewIdMap.put(R.id.header_action_filter, 8);
        viewIdMap.put(R.id.header_action_prayer, 9);
        viewIdMap.put(R.id.header_action_calendar, 10);
        viewIdMap.put(R.id.header_action_news, 11);
        viewIdMap.put(R.id.header_action_gift, 12);
        viewIdMap.put(R.id.header_action_news_update, 13);
        viewIdMap.put(R.id.header_action_share, 14);
        viewIdMap.put(R.id.like_rl, 15);
        viewIdMap.put(R.id.header_action_like, 16);
        viewIdMap.put(R.id.header_action_like_tv, 17);
        viewIdMap.put(R.id.header_action_update, 18);
        viewIdMap.put(R.id.header_action_telegram, 19);
        viewIdMap.put(R.id.header_action_maptype, 20);
        viewIdMap.put(R.id.header_action_help, 21);
        viewIdMap.put(R.id.header_action_shift_ok, 22);
        viewIdMap.put(R.id.header_action_backup_restore, 23);
        viewIdMap.put(R.id.header_action_bookmark, 24);
        viewIdMap.put(R.id.header_action_info, 25);
        viewIdMap.put(R.id.header_action_select_internet_package_period, 26);
        viewIdMap.put(R.id.header_action_recycle, 27);
        viewIdMap.put(R.id.header_action_edit, 28);
        viewIdMap.put(R.id.toolbar_public_rl_parent_right_icons, 29);
        viewIdMap.put(R.id.header_action_navigation_back, 30);
        viewIdMap.put(R.id.header_title, 31);
        viewIdMap.put(R.id.toolbar_public_view_separator, 32);
    }

    public HeaderToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        // 33 is the array size, one more than the highest slot number, 32.
        this(dataBindingComponent, view, LayoutBindings.mapBindings(view, 33, null, viewIdMap));
    }

    private HeaderToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts must follow the superclass parameter order exactly. A missing include in slot
        // 2 yields a null search header binding instead of a failure.
        super(dataBindingComponent, view, 0, (CardView) bindings[0], (FontIconTextView) bindings[23], (FontIconTextView) bindings[24], (FontIconTextView) bindings[10], (FontIconTextView) bindings[28], (FontIconTextView) bindings[8], (FontIconTextView) bindings[12], (FontIconTextView) bindings[21], (FontIconTextView) bindings[25], (FontIconTextView) bindings[5], (FontIconTextView) bindings[16], (IranSansRegularTextView) bindings[17], (ImageView) bindings[20], (FontIconTextView) bindings[30], (FontIconTextView) bindings[11], (FontIconTextView) bindings[13], (FontIconTextView) bindings[9], (FontIconTextView) bindings[27], (FontIconTextView) bindings[7], (MaterialButtonRegularWithFontIcon) bindings[26], (FontIconTextView) bindings[6], (FontIconTextView) bindings[14], (FontIconTextView) bindings[22], (FontIconTextView) bindings[19], (FontIconTextView) bindings[18], (IranSansMediumTextView) bindings[31], bindings[2] != null ? SearchHeaderBinding.bind((View) bindings[2]) : null, (LinearLayout) bindings[15], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[29], (View) bindings[32]);
        // Tags on the root card and container are cleared once mapping has used them.
        this.cardView.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // Marks the binding dirty at the end of construction so the first binding pass runs.
        invalidateAll();
    }
}
