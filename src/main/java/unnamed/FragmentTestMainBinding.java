/*
 * View binding for the fragment_test_main layout, whose root must be a ScrollView holding the
 * tv-prefixed MaterialButtonMedium children. inflate inflates the layout without a parent and
 * looks up each child by id in a fixed order. It builds a binding only when every lookup succeeds.
 * On the first missing id it reports that id's resource name and returns null. The public final
 * fields give callers direct access to the root and the buttons.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;

/**
 * A view binding implementation for the <code>layout/fragment_test_main.xml</code> layout file.
 */
public final class FragmentTestMainBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ScrollView rootView;
    /** The view with the ID <code>tvAdsInfo</code>. */
    @NonNull
    public final MaterialButtonMedium adsInfo;
    /** The view with the ID <code>tvAppInfo</code>. */
    @NonNull
    public final MaterialButtonMedium appInfo;
    /** The view with the ID <code>tvDayLightInfo</code>. */
    @NonNull
    public final MaterialButtonMedium dayLightInfo;
    /** The view with the ID <code>tvFcmLogsInfo</code>. */
    @NonNull
    public final MaterialButtonMedium fcmLogsInfo;
    /** The view with the ID <code>tvHeaderData</code>. */
    @NonNull
    public final MaterialButtonMedium headerData;
    /** The view with the ID <code>tvLogInfo</code>. */
    @NonNull
    public final MaterialButtonMedium logInfo;
    /** The view with the ID <code>tvLogs</code>. */
    @NonNull
    public final MaterialButtonMedium logs;
    /** The view with the ID <code>tvNewsSync</code>. */
    @NonNull
    public final MaterialButtonMedium newsSync;
    /** The view with the ID <code>tvPowerSavingInfo</code>. */
    @NonNull
    public final MaterialButtonMedium powerSavingInfo;
    /** The view with the ID <code>tvProfileInfo</code>. */
    @NonNull
    public final MaterialButtonMedium profileInfo;
    /** The view with the ID <code>tvRemoteConfigInfo</code>. */
    @NonNull
    public final MaterialButtonMedium remoteConfigInfo;
    /** The view with the ID <code>tvEvnotroInfo</code>. */
    @NonNull
    public final MaterialButtonMedium evnotroInfo;
    /** The view with the ID <code>tvSearchInfo</code>. */
    @NonNull
    public final MaterialButtonMedium searchInfo;
    /** The view with the ID <code>tvTokenErrorInfo</code>. */
    @NonNull
    public final MaterialButtonMedium tokenErrorInfo;

    /**
     * Private, so inflate is the only caller, and it passes only views it has already checked for
     * null.
     */
    private FragmentTestMainBinding(@NonNull ScrollView rootView, @NonNull MaterialButtonMedium adsInfo,
            @NonNull MaterialButtonMedium appInfo, @NonNull MaterialButtonMedium dayLightInfo,
            @NonNull MaterialButtonMedium fcmLogsInfo, @NonNull MaterialButtonMedium headerData,
            @NonNull MaterialButtonMedium logInfo, @NonNull MaterialButtonMedium logs,
            @NonNull MaterialButtonMedium newsSync, @NonNull MaterialButtonMedium powerSavingInfo,
            @NonNull MaterialButtonMedium profileInfo, @NonNull MaterialButtonMedium remoteConfigInfo,
            @NonNull MaterialButtonMedium evnotroInfo, @NonNull MaterialButtonMedium searchInfo,
            @NonNull MaterialButtonMedium tokenErrorInfo) {
        this.rootView = rootView;
        this.adsInfo = adsInfo;
        this.appInfo = appInfo;
        this.dayLightInfo = dayLightInfo;
        this.fcmLogsInfo = fcmLogsInfo;
        this.headerData = headerData;
        this.logInfo = logInfo;
        this.logs = logs;
        this.newsSync = newsSync;
        this.powerSavingInfo = powerSavingInfo;
        this.profileInfo = profileInfo;
        this.remoteConfigInfo = remoteConfigInfo;
        this.evnotroInfo = evnotroInfo;
        this.searchInfo = searchInfo;
        this.tokenErrorInfo = tokenErrorInfo;
    }

    /**
     * Returns the ScrollView that inflate cast from the inflated layout root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToRoot false, the returned view is the layout's own root, not
     * attached to any container, and its layout_ attributes have no parent to apply to.
     */
    public static FragmentTestMainBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_test_main, null, false);

        // Declared outside the labelled block so that, after a break, it still holds the id that
        // failed.
        int id;
        // Any break leaves this block and skips the constructor, going straight to the error path
        // below.
        missingId: {
            // Lookups run in this order, so when several ids are missing only the first one
            // reached is reported.
            id = R.id.tvAdsInfo;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // MaterialButtonMedium.
            MaterialButtonMedium adsInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (adsInfo == null) {
                break missingId;
            }

            id = R.id.tvAppInfo;
            MaterialButtonMedium appInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (appInfo == null) {
                break missingId;
            }

            id = R.id.tvDayLightInfo;
            MaterialButtonMedium dayLightInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (dayLightInfo == null) {
                break missingId;
            }

            id = R.id.tvFcmLogsInfo;
            MaterialButtonMedium fcmLogsInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (fcmLogsInfo == null) {
                break missingId;
            }

            id = R.id.tvHeaderData;
            MaterialButtonMedium headerData = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (headerData == null) {
                break missingId;
            }

            id = R.id.tvLogInfo;
            MaterialButtonMedium logInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (logInfo == null) {
                break missingId;
            }

            id = R.id.tvLogs;
            MaterialButtonMedium logs = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (logs == null) {
                break missingId;
            }

            // tvNewsSync is required as well: if it is absent, inflate fails the same way as for
            // any other id.
            id = R.id.tvNewsSync;
            MaterialButtonMedium newsSync = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (newsSync == null) {
                break missingId;
            }

            id = R.id.tvPowerSavingInfo;
            MaterialButtonMedium powerSavingInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (powerSavingInfo == null) {
                break missingId;
            }

            id = R.id.tvProfileInfo;
            MaterialButtonMedium profileInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (profileInfo == null) {
                break missingId;
            }

            id = R.id.tvRemoteConfigInfo;
            MaterialButtonMedium remoteConfigInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (remoteConfigInfo == null) {
                break missingId;
            }

            id = R.id.tvEvnotroInfo;
            MaterialButtonMedium evnotroInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (evnotroInfo == null) {
                break missingId;
            }

            id = R.id.tvSearchInfo;
            MaterialButtonMedium searchInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (searchInfo == null) {
                break missingId;
            }

            // Last required child; reaching the constructor means all fourteen lookups returned
            // views.
            id = R.id.tvTokenErrorInfo;
            MaterialButtonMedium tokenErrorInfo = (MaterialButtonMedium) ViewBindings.findChildViewById(root, id);
            if (tokenErrorInfo == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a ScrollView.
            return new FragmentTestMainBinding((ScrollView) root, adsInfo, appInfo, dayLightInfo,
                fcmLogsInfo, headerData, logInfo, logs, newsSync, powerSavingInfo, profileInfo,
                remoteConfigInfo, evnotroInfo, searchInfo, tokenErrorInfo);
        }
        // Turns the numeric id into its full resource name, so the message names the view instead
        // of showing a raw integer.
        String missingId = root.getResources().getResourceName(id);
        Logger2.fail("Missing required view with ID: ".concat(missingId));
        // If Logger2.fail returns normally, callers receive null and must check for it before
        // using the binding.
        return null;
    }
}
