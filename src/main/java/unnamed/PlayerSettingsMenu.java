/*
 * Builds and shows the video player's settings popup. buildOptions reads the quality and subtitle
 * track lists from trackModel and adds "quality" and "subtitle" entries to the top menu for each
 * list with more than one entry. It fills the cached option lists only while they are empty, marks
 * their default selections, and opens the top menu through showPopup. showPopup turns off the
 * controller's auto-hide, anchors a dark FilterPopup near the exo_settings button, and records it in
 * popups. Builder is a value holder whose equality uses only activity, anchorView and trackModel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import ui.filterpopup.FilterPopup;
import ui.filterpopup.FilterPopupListener;

public final class PlayerSettingsMenu {
    public static final int DEFAULT_FLAGS = 0;
    public final BaseActivity activity;
    public final View anchorView;
    public final TrackModel trackModel;
    public final PlayerControls listener;
    public final PlayerHost playerHost;
    /**
     * Every popup opened by showPopup is appended here; nothing in this class removes them.
     */
    public final ArrayList popups;
    /**
     * Both option lists are filled on the first buildOptions call only and reused afterwards, so
     * later changes to trackModel do not appear in them.
     */
    public final ArrayList qualityOptions;
    public final ArrayList subtitleOptions;

    static {
        new Companion(null);
    }

    private PlayerSettingsMenu(BaseActivity activity, View anchorView, TrackModel trackModel, PlayerControls listener, PlayerHost playerHost) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.trackModel = trackModel;
        this.listener = listener;
        this.playerHost = playerHost;
        this.popups = new ArrayList();
        this.qualityOptions = new ArrayList();
        this.subtitleOptions = new ArrayList();
    }

    public final void buildOptions() {
        TrackModel trackModel = this.trackModel;
        // availableQualities and qualityOpts are the same list, trackModel.a; subOpts is
        // trackModel.b.
        ArrayList availableQualities = trackModel.a;
        ArrayList qualityOpts = trackModel.a;
        ArrayList subOpts = trackModel.b;
        // Returns without a popup only when both lists are empty; if either has entries but
        // neither has more than one, the popup still opens with an empty top menu.
        if (availableQualities.isEmpty() && subOpts.isEmpty()) {
            return;
        }
        ArrayList topListsArray = new ArrayList();
        // More than one entry is required because index 0 is replaced by the "auto" or "none" item
        // below, so a size-1 list offers no real choice.
        if (qualityOpts.size() > 1) {
            Context cntx = activity;
            topListsArray.add(new MenuItem2(cntx.getString(R.string.quality), 0, "quality"));
        }
        if (subOpts.size() > 1) {
            Context cntx = activity;
            topListsArray.add(new MenuItem2(cntx.getString(R.string.subtitle), 0, "subtitle"));
        }
        ArrayList qualityOptions = this.qualityOptions;
        int iterLimit;
        if (qualityOptions.isEmpty()) {
            iterLimit = qualityOpts.size();

            int x = 0;
            while (x < iterLimit) {
                // Index 0 of the source list is never read; it becomes the "auto" item, which
                // starts out selected.
                if (x == 0) {
                    Context cxt = activity;
                    qualityOptions.add(new MenuItem2(cxt.getString(R.string.auto), 0, "auto"));
                    ((MenuItem2) qualityOptions.get(0)).selected = true;
                } else {
                    int v = ((Number) ((ReminderTextArgs) qualityOpts.get(x)).height).intValue();
                    String formattedQuality;
                    // Height 1080 or more gets the "p (FHD)" suffix, 720 to 1079 gets "p (HD)",
                    // and anything lower gets plain "p"; for example, 720 picks "p (HD)" and 480
                    // picks "p".
                    if (v >= 1080) {
                        formattedQuality = AppState.formatQuality(v, "p (FHD)");
                    } else if (720 <= v && v < 1080) {
                        formattedQuality = AppState.formatQuality(v, "p (HD)");
                    } else {
                        formattedQuality = AppState.formatQuality(v, "p");
                    }
                    qualityOptions.add(new MenuItem2(formattedQuality, 0));
                }
                ++x;
            }

        }
        ArrayList subtitleOptions = this.subtitleOptions;
        if (subtitleOptions.isEmpty()) {
            iterLimit = subOpts.size();
            for (int x = 0; x < iterLimit; ++x) {
                if (x == 0) {
                    Context cxt = activity;
                    subtitleOptions.add(new MenuItem2(cxt.getString(R.string.disable_subtitle), 0, "none"));
                } else {
                    // Source labels are used from index 1 on; index 0 becomes the "none" item.
                    subtitleOptions.add(new MenuItem2((String) ((ReminderTextArgs) subOpts.get(x)).label, 0));
                }
            }

            Object selected;
            // The item at index trackModel.c is marked selected when that index is within the
            // list; otherwise item 0 is chosen. For example, c = 5 with 3 items selects item 0.
            if (subtitleOptions.size() > trackModel.c) {
                int subtitleIndex = trackModel.c;
                selected = subtitleOptions.get(subtitleIndex);
            } else if (subtitleOptions.isEmpty()) {
                selected = null;
            } else {
                selected = subtitleOptions.get(0);
            }
            if (selected != null) {
                ((MenuItem2) selected).selected = true;
            }
        }
        // The top menu is opened non-focusable, and TrackOptionListener receives both this menu
        // and the same top-level list.
        showPopup(topListsArray, false, new TrackOptionListener(this, topListsArray));
    }

    public final void showPopup(ArrayList menuItems, boolean dismissOnTouch, FilterPopupListener onItemSelected) {
        // playerHost must be a PlayerHostFragment; the getClass() calls here and below throw
        // NullPointerException early if the binding or the settings view is missing.
        PlayerControlsExampleBinding binding = ((PlayerHostFragment) this.playerHost).fragment.binding;
        binding.getClass();
        PlayerView playerView = binding.exoPlayerView;
        BaseActivity context = activity;

        // A timeout of 0 keeps the controller visible without auto-hide, and nothing in this class
        // restores the earlier timeout.
        playerView.setControllerShowTimeoutMs(0);
        FilterPopup popupMenu = new FilterPopup(context, onItemSelected);
        View v = context.findViewById(R.id.exo_settings);
        v.getClass();
        AppCompatImageView view = (AppCompatImageView) v;
        int popupWidth = context.getResources().getDimensionPixelSize(R.dimen._150sdp);
        int[] location = new int[2];
        popupMenu.anchorView = anchorView;
        popupMenu.width = popupWidth;
        popupMenu.multiSelect = dismissOnTouch;
        popupMenu.focusable = false;
        new ColorAlphaUtils();
        // x is the first value from getScreenSize minus twice the button width, for example 1080 −
        // 2·96 = 888; location[1] stays 0 and the button height is passed separately.
        location[0] = ColorAlphaUtils.getScreenSize(context)[0] - view.getWidth() * 2;
        popupMenu.darkTheme = true;
        popupMenu.popupWindowStyle = R.style.AnimationVideoPopup;
        popupMenu.gravity = Gravity.BOTTOM;
        popupMenu.showSafely(menuItems, location, view.getHeight(), false, 1);
        popups.add(popupMenu);
    }

    public PlayerSettingsMenu(BaseActivity activity, View currentPageView, TrackModel trackModel, PlayerControls controller, PlayerHost playerHost, DefaultConstructorMarker marker) {
        this(activity, currentPageView, trackModel, controller, playerHost);
    }

    public static final class Builder {
        public BaseActivity activity;
        public View anchorView;
        public TrackModel trackModel;
        public PlayerState state;
        public PlayerHostFragment host;

        public Builder(BaseActivity activity, View view, TrackModel trackModel) {
            this.activity = activity;
            this.anchorView = view;
            this.trackModel = trackModel;

        }

        public Builder() {
            this((BaseActivity) null, (View) null, (TrackModel) null, 7, (DefaultConstructorMarker) null);
        }

        /**
         * Bits 1, 2 and 4 of mask null out activity, anchorView and trackModel; the no-argument
         * constructor passes 7, so all three start null.
         */
        public Builder(BaseActivity activity, View anchorView, TrackModel trackModel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : activity,
                    (mask & 2) != 0 ? null : anchorView,
                    (mask & 4) != 0 ? null : trackModel);
        }

        /**
         * state and host are ignored here and in hashCode, so two builders that differ only in
         * those fields are equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Builder)) {
                return false;
            } else {
                Builder builder = (Builder) other;
                if (!Intrinsics.areEqual(this.activity, builder.activity)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.anchorView, builder.anchorView)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.trackModel, builder.trackModel)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final int hashCode() {
            int activityHash;
            BaseActivity activity = this.activity;
            if (activity == null) {
                activityHash = 0;
            } else {
                activityHash = activity.hashCode();
            }

            int anchorViewHash;
            View view = this.anchorView;
            if (view == null) {
                anchorViewHash = 0;
            } else {
                anchorViewHash = view.hashCode();
            }

            int trackModelHash;
            TrackModel trackModel = this.trackModel;
            if (trackModel == null) {
                trackModelHash = 0;
            } else {
                trackModelHash = trackModel.hashCode();
            }
            // For example, hashes 1, 2 and 3 give 31·(31·1 + 2) + 3 = 1026; a null field counts as
            // 0.
            return (31 * (31 * activityHash + anchorViewHash) + trackModelHash);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Builder(activity=");
            sb.append(this.activity);
            // anchorView is printed under the label "currentPageView".
            sb.append(", currentPageView=");
            sb.append(this.anchorView);
            sb.append(", trackModel=");
            sb.append(this.trackModel);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Has no members; the static block creates one instance and discards it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

    }
}
