/*
 * Looks up eleven required child views of an already inflated layout by id and, when all exist,
 * wraps the root and seven of them in an immutable holder; the icon frame, refresh icon, date
 * layout and notification layout are checked but not kept. bind checks the views in a fixed order
 * and stops at the first missing one, logging its resource name and returning null, so callers
 * must handle a null result. getRoot exposes the RelativeLayout root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;

public final class DayBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView backgroundImage;
    public final ImageView dayImage;
    public final ImageView dayBackground;
    public final ImageView lunarIcon;
    public final ImageView solarIcon;
    public final TextView lunarText;
    public final TextView solarText;
    /**
     * Private, so bind is the only way to build one, and every stored field is non-null whenever
     * it returns.
     */
    private DayBinding(
            RelativeLayout root,
            FrameLayout dayIconLayout,
            ImageView backgroundImage,
            ImageView dayImage,
            ImageView dayBackground,
            ImageView lunarIcon,
            ImageView refreshIcon,
            ImageView solarIcon,
            LinearLayout dateLayout,
            RelativeLayout notificationLayout,
            TextView lunarText,
            TextView solarText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.dayImage = dayImage;
        this.dayBackground = dayBackground;
        this.lunarIcon = lunarIcon;
        this.solarIcon = solarIcon;
        this.lunarText = lunarText;
        this.solarText = solarText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The first failed lookup returns null and no later view is checked; e.g. if ivDay is absent,
     * flDayIcon and ivBackground were found, one error naming ivDay is logged, and ivDayBG onward
     * are never looked up.
     */
    public static DayBinding bind(View view) {
        int id = R.id.flDayIcon;
        FrameLayout flDayIcon = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flDayIcon);
        if (flDayIcon == null) {
            // getResourceName turns the numeric id into a readable name for the log line, which is
            // why id is reassigned before each lookup.
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.ivBackground;
        ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBackground);
        if (ivBackground == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.ivDay;
        ImageView ivDay = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDay);
        if (ivDay == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.ivDayBG;
        ImageView ivDayBG = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDayBG);
        if (ivDayBG == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.ivLunarChristDate;
        ImageView ivLunarChristDate = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLunarChristDate);
        if (ivLunarChristDate == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        // ivRefresh must exist for binding to succeed even though the holder never exposes it, and
        // the same holds for the frame, date and notification layouts.
        id = R.id.ivRefresh;
        ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRefresh);
        if (ivRefresh == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.ivSolarDate;
        ImageView ivSolarDate = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSolarDate);
        if (ivSolarDate == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.llDate;
        LinearLayout llDate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llDate);
        if (llDate == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.rlNotificationContent;
        RelativeLayout rlNotificationContent = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlNotificationContent);
        if (rlNotificationContent == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.tvLunarChristDate;
        TextView tvLunarChristDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvLunarChristDate);
        if (tvLunarChristDate == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        id = R.id.tvSolarDate;
        TextView tvSolarDate = (TextView) ViewBindings.findChildViewById(view, R.id.tvSolarDate);
        if (tvSolarDate == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        // The cast assumes the bound view is a RelativeLayout; any other root type throws
        // ClassCastException here, after every lookup has already succeeded.
        return new DayBinding((RelativeLayout) view, flDayIcon, ivBackground,
                ivDay, ivDayBG, ivLunarChristDate, ivRefresh,
                ivSolarDate, llDate, rlNotificationContent,
                tvLunarChristDate, tvSolarDate);
    }
}
