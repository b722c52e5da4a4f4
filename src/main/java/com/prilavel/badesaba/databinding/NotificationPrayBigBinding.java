/*
 * Binds the views of the notification_pray_big layout to typed, final fields, so callers can reach
 * them without looking up ids themselves. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or calls bind directly on a view it already
 * holds. bind looks up each of the thirty-nine required children by its R.id in a fixed order. It
 * builds the object only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first id that was missing. A built object holds nothing but these final references.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationPrayBigBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and exposed only through getRoot; it is the same view
     * that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, this is final and cannot be null on a built object, because
     * bind throws before calling the constructor if any lookup fails, so callers need no null
     * checks.
     */
    @NonNull
    public final ImageView ivAzanSettings;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivNotificationSettings;

    @NonNull
    public final ImageView ivPrayTimeDate;

    @NonNull
    public final ImageView ivRefresh;

    /**
     * Each time name gets three fields: an image, a separator image and a title image. Midnight is
     * the one exception, with no separator field, so code that walks the names expecting three
     * views each must treat it apart.
     */
    @NonNull
    public final ImageView ivTimeAsr;

    @NonNull
    public final ImageView ivTimeAsrSeparator;

    @NonNull
    public final ImageView ivTimeAsrTitle;

    @NonNull
    public final ImageView ivTimeFajr;

    @NonNull
    public final ImageView ivTimeFajrSeparator;

    @NonNull
    public final ImageView ivTimeFajrTitle;

    @NonNull
    public final ImageView ivTimeIsha;

    @NonNull
    public final ImageView ivTimeIshaSeparator;

    @NonNull
    public final ImageView ivTimeIshaTitle;

    @NonNull
    public final ImageView ivTimeMaghrib;

    @NonNull
    public final ImageView ivTimeMaghribSeparator;

    @NonNull
    public final ImageView ivTimeMaghribTitle;

    @NonNull
    public final ImageView ivTimeMidnight;

    /**
     * Unlike the other seven time names, Midnight has no separator field, so bind makes no lookup
     * for one and the layout need not contain it.
     */
    @NonNull
    public final ImageView ivTimeMidnightTitle;

    @NonNull
    public final ImageView ivTimeSunrise;

    @NonNull
    public final ImageView ivTimeSunriseSeparator;

    @NonNull
    public final ImageView ivTimeSunriseTitle;

    @NonNull
    public final ImageView ivTimeSunset;

    @NonNull
    public final ImageView ivTimeSunsetSeparator;

    @NonNull
    public final ImageView ivTimeSunsetTitle;

    @NonNull
    public final ImageView ivTimeZohr;

    @NonNull
    public final ImageView ivTimeZohrSeparator;

    @NonNull
    public final ImageView ivTimeZohrTitle;

    /**
     * bind assigns these lookups to LinearLayout locals, so if any of these views is changed to
     * another class in the layout, the field type must change too, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llButtonsRoot;

    @NonNull
    public final LinearLayout llPrayTimeDetails;

    @NonNull
    public final LinearLayout llTitleRoot;

    /**
     * There is one RelativeLayout per time name, eight in all, and Midnight has one even though it
     * lacks a separator image.
     */
    @NonNull
    public final RelativeLayout rlAsr;

    @NonNull
    public final RelativeLayout rlFajr;

    @NonNull
    public final RelativeLayout rlIsha;

    @NonNull
    public final RelativeLayout rlMaghrib;

    @NonNull
    public final RelativeLayout rlMidnight;

    @NonNull
    public final RelativeLayout rlSunrise;

    @NonNull
    public final RelativeLayout rlSunset;

    @NonNull
    public final RelativeLayout rlZohr;

    /**
     * The constructor is private, so bind is the only way to build an instance; it stores the
     * references as given and checks nothing, relying on bind having already ruled out null.
     */
    private NotificationPrayBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAzanSettings,
            @NonNull ImageView ivBackground, @NonNull ImageView ivNotificationSettings,
            @NonNull ImageView ivPrayTimeDate, @NonNull ImageView ivRefresh, @NonNull ImageView ivTimeAsr,
            @NonNull ImageView ivTimeAsrSeparator, @NonNull ImageView ivTimeAsrTitle,
            @NonNull ImageView ivTimeFajr, @NonNull ImageView ivTimeFajrSeparator,
            @NonNull ImageView ivTimeFajrTitle, @NonNull ImageView ivTimeIsha,
            @NonNull ImageView ivTimeIshaSeparator, @NonNull ImageView ivTimeIshaTitle,
            @NonNull ImageView ivTimeMaghrib, @NonNull ImageView ivTimeMaghribSeparator,
            @NonNull ImageView ivTimeMaghribTitle, @NonNull ImageView ivTimeMidnight,
            @NonNull ImageView ivTimeMidnightTitle, @NonNull ImageView ivTimeSunrise,
            @NonNull ImageView ivTimeSunriseSeparator, @NonNull ImageView ivTimeSunriseTitle,
            @NonNull ImageView ivTimeSunset, @NonNull ImageView ivTimeSunsetSeparator,
            @NonNull ImageView ivTimeSunsetTitle, @NonNull ImageView ivTimeZohr,
            @NonNull ImageView ivTimeZohrSeparator, @NonNull ImageView ivTimeZohrTitle,
            @NonNull LinearLayout llButtonsRoot, @NonNull LinearLayout llPrayTimeDetails,
            @NonNull LinearLayout llTitleRoot, @NonNull RelativeLayout rlAsr,
            @NonNull RelativeLayout rlFajr, @NonNull RelativeLayout rlIsha,
            @NonNull RelativeLayout rlMaghrib, @NonNull RelativeLayout rlMidnight,
            @NonNull RelativeLayout rlSunrise, @NonNull RelativeLayout rlSunset,
            @NonNull RelativeLayout rlZohr) {
        this.rootView = rootView;
        this.ivAzanSettings = ivAzanSettings;
        this.ivBackground = ivBackground;
        this.ivNotificationSettings = ivNotificationSettings;
        this.ivPrayTimeDate = ivPrayTimeDate;
        this.ivRefresh = ivRefresh;
        this.ivTimeAsr = ivTimeAsr;
        this.ivTimeAsrSeparator = ivTimeAsrSeparator;
        this.ivTimeAsrTitle = ivTimeAsrTitle;
        this.ivTimeFajr = ivTimeFajr;
        this.ivTimeFajrSeparator = ivTimeFajrSeparator;
        this.ivTimeFajrTitle = ivTimeFajrTitle;
        this.ivTimeIsha = ivTimeIsha;
        this.ivTimeIshaSeparator = ivTimeIshaSeparator;
        this.ivTimeIshaTitle = ivTimeIshaTitle;
        this.ivTimeMaghrib = ivTimeMaghrib;
        this.ivTimeMaghribSeparator = ivTimeMaghribSeparator;
        this.ivTimeMaghribTitle = ivTimeMaghribTitle;
        this.ivTimeMidnight = ivTimeMidnight;
        this.ivTimeMidnightTitle = ivTimeMidnightTitle;
        this.ivTimeSunrise = ivTimeSunrise;
        this.ivTimeSunriseSeparator = ivTimeSunriseSeparator;
        this.ivTimeSunriseTitle = ivTimeSunriseTitle;
        this.ivTimeSunset = ivTimeSunset;
        this.ivTimeSunsetSeparator = ivTimeSunsetSeparator;
        this.ivTimeSunsetTitle = ivTimeSunsetTitle;
        this.ivTimeZohr = ivTimeZohr;
        this.ivTimeZohrSeparator = ivTimeZohrSeparator;
        this.ivTimeZohrTitle = ivTimeZohrTitle;
        this.llButtonsRoot = llButtonsRoot;
        this.llPrayTimeDetails = llPrayTimeDetails;
        this.llTitleRoot = llTitleRoot;
        this.rlAsr = rlAsr;
        this.rlFajr = rlFajr;
        this.rlIsha = rlIsha;
        this.rlMaghrib = rlMaghrib;
        this.rlMidnight = rlMidnight;
        this.rlSunrise = rlSunrise;
        this.rlSunset = rlSunset;
        this.rlZohr = rlZohr;
    }

    /**
     * Returns the root that bind received, narrowed to RelativeLayout, where the ViewBinding
     * interface declares only View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's own layout_ attributes are not
     * turned into layout parameters.
     */
    @NonNull
    public static NotificationPrayBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the new root is added with
     * parent.addView and a null parent throws there.
     */
    @NonNull
    public static NotificationPrayBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // parameters matching that parent, whereas inflating with attachment on would return
        // parent instead of the new view that bind needs.
        View root = inflater.inflate(R.layout.notification_pray_big, parent, false);
        // The inflated view stays attached to parent even if bind then throws for a missing child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout and creates no views. It only finds
     * existing descendants by id with ViewBindings.findChildViewById, in the order the fields are
     * declared.
     */
    @NonNull
    public static NotificationPrayBigBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below. Control reaches
        // the return inside the block only when all thirty-nine lookups succeed, so a partly
        // filled binding is never produced.
        missingId: {
            // For example, if the first five images are found but ivTimeAsr is not, id holds
            // R.id.ivTimeAsr at the break and that name appears in the exception. Later views such
            // as rlZohr are then never looked up.
            id = R.id.ivAzanSettings;
            ImageView ivAzanSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivAzanSettings == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivNotificationSettings;
            ImageView ivNotificationSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivNotificationSettings == null) {
                break missingId;
            }

            id = R.id.ivPrayTimeDate;
            ImageView ivPrayTimeDate = ViewBindings.findChildViewById(rootView, id);
            if (ivPrayTimeDate == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            // The per-time lookups run in the same alphabetical order as the fields, so when
            // several views are absent only the first in this order is named.
            id = R.id.ivTimeAsr;
            ImageView ivTimeAsr = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeAsr == null) {
                break missingId;
            }

            id = R.id.ivTimeAsrSeparator;
            ImageView ivTimeAsrSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeAsrSeparator == null) {
                break missingId;
            }

            id = R.id.ivTimeAsrTitle;
            ImageView ivTimeAsrTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeAsrTitle == null) {
                break missingId;
            }

            id = R.id.ivTimeFajr;
            ImageView ivTimeFajr = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeFajr == null) {
                break missingId;
            }

            id = R.id.ivTimeFajrSeparator;
            ImageView ivTimeFajrSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeFajrSeparator == null) {
                break missingId;
            }

            id = R.id.ivTimeFajrTitle;
            ImageView ivTimeFajrTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeFajrTitle == null) {
                break missingId;
            }

            id = R.id.ivTimeIsha;
            ImageView ivTimeIsha = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeIsha == null) {
                break missingId;
            }

            id = R.id.ivTimeIshaSeparator;
            ImageView ivTimeIshaSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeIshaSeparator == null) {
                break missingId;
            }

            id = R.id.ivTimeIshaTitle;
            ImageView ivTimeIshaTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeIshaTitle == null) {
                break missingId;
            }

            id = R.id.ivTimeMaghrib;
            ImageView ivTimeMaghrib = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeMaghrib == null) {
                break missingId;
            }

            id = R.id.ivTimeMaghribSeparator;
            ImageView ivTimeMaghribSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeMaghribSeparator == null) {
                break missingId;
            }

            id = R.id.ivTimeMaghribTitle;
            ImageView ivTimeMaghribTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeMaghribTitle == null) {
                break missingId;
            }

            id = R.id.ivTimeMidnight;
            ImageView ivTimeMidnight = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeMidnight == null) {
                break missingId;
            }

            // After the Midnight title the lookups go straight to Sunrise, since there is no
            // Midnight separator to find.
            id = R.id.ivTimeMidnightTitle;
            ImageView ivTimeMidnightTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeMidnightTitle == null) {
                break missingId;
            }

            id = R.id.ivTimeSunrise;
            ImageView ivTimeSunrise = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSunrise == null) {
                break missingId;
            }

            id = R.id.ivTimeSunriseSeparator;
            ImageView ivTimeSunriseSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSunriseSeparator == null) {
                break missingId;
            }

            id = R.id.ivTimeSunriseTitle;
            ImageView ivTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSunriseTitle == null) {
                break missingId;
            }

            id = R.id.ivTimeSunset;
            ImageView ivTimeSunset = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSunset == null) {
                break missingId;
            }

            id = R.id.ivTimeSunsetSeparator;
            ImageView ivTimeSunsetSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSunsetSeparator == null) {
                break missingId;
            }

            id = R.id.ivTimeSunsetTitle;
            ImageView ivTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeSunsetTitle == null) {
                break missingId;
            }

            id = R.id.ivTimeZohr;
            ImageView ivTimeZohr = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeZohr == null) {
                break missingId;
            }

            id = R.id.ivTimeZohrSeparator;
            ImageView ivTimeZohrSeparator = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeZohrSeparator == null) {
                break missingId;
            }

            id = R.id.ivTimeZohrTitle;
            ImageView ivTimeZohrTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeZohrTitle == null) {
                break missingId;
            }

            // findChildViewById returns whatever view has the id, and the cast to LinearLayout
            // happens at this assignment.
            id = R.id.llButtonsRoot;
            LinearLayout llButtonsRoot = ViewBindings.findChildViewById(rootView, id);
            if (llButtonsRoot == null) {
                break missingId;
            }

            id = R.id.llPrayTimeDetails;
            LinearLayout llPrayTimeDetails = ViewBindings.findChildViewById(rootView, id);
            if (llPrayTimeDetails == null) {
                break missingId;
            }

            id = R.id.llTitleRoot;
            LinearLayout llTitleRoot = ViewBindings.findChildViewById(rootView, id);
            if (llTitleRoot == null) {
                break missingId;
            }

            // The eight RelativeLayouts are checked last, so a layout missing both an image and
            // one of these reports the image.
            id = R.id.rlAsr;
            RelativeLayout rlAsr = ViewBindings.findChildViewById(rootView, id);
            if (rlAsr == null) {
                break missingId;
            }

            id = R.id.rlFajr;
            RelativeLayout rlFajr = ViewBindings.findChildViewById(rootView, id);
            if (rlFajr == null) {
                break missingId;
            }

            id = R.id.rlIsha;
            RelativeLayout rlIsha = ViewBindings.findChildViewById(rootView, id);
            if (rlIsha == null) {
                break missingId;
            }

            id = R.id.rlMaghrib;
            RelativeLayout rlMaghrib = ViewBindings.findChildViewById(rootView, id);
            if (rlMaghrib == null) {
                break missingId;
            }

            id = R.id.rlMidnight;
            RelativeLayout rlMidnight = ViewBindings.findChildViewById(rootView, id);
            if (rlMidnight == null) {
                break missingId;
            }

            id = R.id.rlSunrise;
            RelativeLayout rlSunrise = ViewBindings.findChildViewById(rootView, id);
            if (rlSunrise == null) {
                break missingId;
            }

            id = R.id.rlSunset;
            RelativeLayout rlSunset = ViewBindings.findChildViewById(rootView, id);
            if (rlSunset == null) {
                break missingId;
            }

            id = R.id.rlZohr;
            RelativeLayout rlZohr = ViewBindings.findChildViewById(rootView, id);
            if (rlZohr == null) {
                break missingId;
            }

            // rootView's type was not checked before this point, so this cast is where a root that
            // is not a RelativeLayout fails, with a ClassCastException, after all children were
            // found.
            return new NotificationPrayBigBinding((RelativeLayout) rootView, ivAzanSettings,
                    ivBackground, ivNotificationSettings, ivPrayTimeDate, ivRefresh, ivTimeAsr,
                    ivTimeAsrSeparator, ivTimeAsrTitle, ivTimeFajr, ivTimeFajrSeparator,
                    ivTimeFajrTitle, ivTimeIsha, ivTimeIshaSeparator, ivTimeIshaTitle,
                    ivTimeMaghrib, ivTimeMaghribSeparator, ivTimeMaghribTitle, ivTimeMidnight,
                    ivTimeMidnightTitle, ivTimeSunrise, ivTimeSunriseSeparator, ivTimeSunriseTitle,
                    ivTimeSunset, ivTimeSunsetSeparator, ivTimeSunsetTitle, ivTimeZohr,
                    ivTimeZohrSeparator, ivTimeZohrTitle, llButtonsRoot, llPrayTimeDetails,
                    llTitleRoot, rlAsr, rlFajr, rlIsha, rlMaghrib, rlMidnight, rlSunrise,
                    rlSunset, rlZohr);
        }
        // Converts the numeric id into its full resource name (package, type and entry), so the
        // error shows a readable id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // receive a binding with absent fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
