/*
 * Drives a theme detail screen: fetchThemeDetail requests details from the theme API,
 * onThemeLoaded fills the shared ShareDataBuilder state from the response, and onFailure or
 * retryLoad fall back to local or placeholder data. Results reach the screen through ValueHolder4
 * holders. After a load, updateButtonState derives the installed, applied and button state, and
 * checkAccess may hide the button. shareBuilder, selectedTheme, apiKey and apiSecret must be
 * assigned before loading, because these paths dereference them.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;
import app.calendar2.DeviceUtils;

import app.calendar2.PackageInstallChecker;

import com.prilavel.theme.data.model.detail.ThemeDetailResponse;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;

import com.prilavel.badesaba.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ThemeDetailViewModel extends BaseAndroidViewModel implements BillResultListener {

    public final ValueHolder4 themeLiveData = new ValueHolder4();
    public final ValueHolder4 installedLiveData = new ValueHolder4();
    public final ValueHolder4 buttonStateLiveData = new ValueHolder4();
    public final ValueHolder4 appliedLiveData = new ValueHolder4();
    public final ValueHolder4 messageLiveData = new ValueHolder4();
    public final ValueHolder4 errorLiveData = new ValueHolder4();
    public final ValueHolder4 toastLiveData = new ValueHolder4();
    public final ValueHolder4 progressLiveData = new ValueHolder4();
    public final ValueHolder4 loadingLiveData = new ValueHolder4();
    public final ValueHolder4 downloadDoneLiveData = new ValueHolder4();
    public final ValueHolder4 updateLiveData = new ValueHolder4();
    public final ValueHolder4 detailLiveData = new ValueHolder4();
    public final ValueHolder4 previewLiveData = new ValueHolder4();
    public final ValueHolder4 shareLiveData = new ValueHolder4();
    public final ValueHolder4 noInternetLiveData = new ValueHolder4();
    /**
     * Only its context is read here, to look up the help link used in the share text.
     */
    public final ThemeRepository themeStorage;
    /**
     * The constructor does not set this; its state object is reused and mutated in place by every
     * load, so currentTheme and the posted value are the same instance.
     */
    public ShareDataBuilder shareBuilder;
    public AppItem selectedTheme;
    public ThemeDetail currentTheme;
    /**
     * Mirrors the last value sent to buttonStateLiveData so it can be read synchronously.
     */
    public ButtonState buttonState = ButtonState.HIDDEN;
    /**
     * If set when details arrive, a non-empty file posts downloadDoneLiveData and clears the flag;
     * an empty file posts a download error and leaves it set.
     */
    public boolean pendingDownload;
    public boolean pendingShare = false;
    /**
     * Becomes true once details are built, locally or from the server, and stops onFailure and
     * retryLoad from replacing them with fallback data.
     */
    public boolean localLoaded;
    public String apiKey;
    public String apiSecret;

    public ThemeDetailViewModel(Application mApplication) {
        super(mApplication);
        new ValueHolder4();
        themeStorage = new ThemeRepository(mApplication);
    }

    public final void postTheme(ThemeDetail theme) {
        themeLiveData.setValue(theme);
    }

    /**
     * Without a share URL, pendingShare is set and details are fetched when online, otherwise
     * noInternetLiveData fires; onThemeLoaded returns here once a URL arrives. With a URL, the
     * text joins the theme name, that URL and the THEME_HELP_KEY base URL.
     */
    public final void shareTheme() {
        if (currentTheme == null || TextUtils.isEmpty(currentTheme.shareUrl)) {
            pendingShare = true;
            if (IntentHelper.isNetworkConnected(getAppContext())) {
                fetchThemeDetail();
            } else {
                noInternetLiveData.setValue(true);
            }
        } else {
            String terms = AppSettings.getInstance(themeStorage.context).getBaseUrl(UrlRegistry.Key.THEME_HELP_KEY.value);
            String template = getAppContext().getString(R.string.share_theme, selectedTheme.getName(), currentTheme.shareUrl, terms);
            new ActivityNavigator();
            ActivityNavigator.shareText(getAppContext(), template);
        }
    }

    /**
     * errors must hold at least one entry, since the first is read unconditionally. An empty first
     * message is replaced by the generic unexpected-error text; either way the text goes through
     * buildErrorMessage with statusCode and is stripped of HTML before being toasted.
     */
    @Override
    public final void onFailure(int statusCode, String serverMessage, List errors) {
        setLoading(false);

        String re = ((ErrorDetail) errors.get(0)).getMessage();
        if (re.isEmpty()) {
            String unexpected = getStringById(R.string.error_un_expected);
            String s = ErrorMessageHelper.from(MainApplication.Companion.getAppInstance())
                    .buildErrorMessage(statusCode, unexpected);
            re = Html.fromHtml(s).toString();
        } else {
            re = ErrorMessageHelper.from(MainApplication.Companion.getAppInstance())
                    .buildErrorMessage(statusCode, ((ErrorDetail) errors.get(0)).getMessage());
            re = Html.fromHtml(re).toString();
        }

        toastLiveData.setValue(re);
        postMessage(new Pair<>("", ""));
        // The fallback applies only when nothing is loaded yet: LOCAL themes are built by
        // applyLocalTheme, and others get the state produced by shareBuilder.begin.
        if (!localLoaded) {
            if (selectedTheme.status == ThemeKind.Kind.LOCAL)
                applyLocalTheme();
            else {
                currentTheme = shareBuilder.begin(selectedTheme);
                postTheme(shareBuilder.state);
            }
        }

        checkAccess();
    }

    /**
     * Looks up a Theme row for the id from ViewUtils2.newRandomId() and the version-stripped
     * package name; a query exception is printed and counts as no match. No match hides the button
     * and posts a no-access title and message, except for default_theme.
     */
    public final void checkAccess() {
        String tag = ViewUtils2.newRandomId();
        if (currentTheme != null && !TextUtils.isEmpty(currentTheme.packageName)) {
            String str = ThemeNames.stripVersion(currentTheme.packageName);
            ThemeDatabase.Companion.getInstance();
            int result = 0;
            try {
                // Profile id and package name are bound as arguments, not pasted into the SQL
                Cursor cursor = ThemeDatabase.getDatabase().rawQuery(
                        "SELECT * FROM Theme WHERE ProfileId = ? AND PackageName = ?", new String[]{tag, str});
                if (cursor.getCount() > 0) {
                    result = 1;
                }
                cursor.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            boolean def = currentTheme.packageName.equals("default_theme");
            if (currentTheme.packageName == null || (result == 0 && !def)) {
                setButtonState(ButtonState.HIDDEN);
                Context context = application;
                context.getClass();
                String title = context.getString(R.string.no_access_theme);
                String message = context.getString(R.string.no_access_to_theme);
                postMessage(new Pair<>(title, message));
            }
        }
    }

    /**
     * Clears the message, shows loading and requests details with the key pair, version 27 as
     * text, the version-stripped package name, the theme id and the subtitle, handing
     * ThemeDetailObserver this view model, which implements onThemeLoaded and onFailure.
     */
    public final void fetchThemeDetail() {
        postMessage(new Pair<>("", ""));
        setLoading(true);
        String cleanPackageName = ThemeNames.stripVersion(selectedTheme.getPackageName());
        String version = String.valueOf(27);
        ta6<hr7<ThemeDetailResponse>> request = ((ThemeApi) ApiClient.getRetrofit(UrlRegistry.Key.THEME_URL_KEY.value)
                .a(ThemeApi.class))
                .getThemeDetail(apiKey, apiSecret, version, cleanPackageName, selectedTheme
                .getId(), selectedTheme.subtitle);
        request.i(c38.b).b(vk.a())
                .g(new ThemeDetailObserver(this, this, null, "themeDetail"));
    }

    public final Context getAppContext() {
        application.getClass();
        return application.getApplicationContext();
    }

    /**
     * Builds details for an on-device theme without the network: date, count and size show a dash,
     * the launcher icon is the package's ic_launcher drawable and the theme counts as compatible.
     * shareUrl and suggestedThemes are left as the shared state already held them.
     */
    public final void applyLocalTheme() {
        localLoaded = true;
        setLoading(true);
        ShareDataBuilder sd = shareBuilder;
        sd.event = selectedTheme;
        ThemeDetail s = sd.state;
        s.id = "";
        s.name = selectedTheme.getName();
        s.publishDate = "-";
        s.downloadCount = "-";
        s.size = "-";
        s.kind = ThemeKind.Kind.LOCAL;
        s.packageName = sd.event.getPackageName();
        sd.setImageSource(sd.event.getPackageName());
        s.launcherDrawable = ThemeResourceManager.getInstance().getDrawableFromTheme(sd.
                event.getPackageName(), "ic_launcher");
        s.launcherImage = "";
        s.themeNames = selectedTheme.related;
        s.file = "";
        s.sizeValue = 0;
        s.compatible = true;
        s.message = "";
        currentTheme = s;
        setLoading(false);
        postTheme(s);
        updateButtonState();
    }

    @Override
    public final void onThemeLoaded(String themeId, int statusCode, Object loader) {
        ThemeDetailResponse callback = ((ThemeDetailResponse) loader);
        ShareDataBuilder shareBuilder = this.shareBuilder;
        Context context = shareBuilder.context;
        shareBuilder.callback = callback;
        ThemeDetail state = shareBuilder.state;
        state.id = callback.getInfo().getId();
        state.name = shareBuilder.callback.getInfo().getName();
        String publishStamp = shareBuilder.callback.getInfo().getPublishDate();

        String date = "";
        // A numeric publish stamp is converted with DateConverter to a PersianCalendar and
        // formatted with theme_date_format as year, zero-padded month and day, so day 5 becomes
        // 05; a non-numeric stamp leaves the date empty.
        if (!TextUtils.isEmpty(publishStamp)) {
            try {
                long t = Long.parseLong(publishStamp);
                DateConverter converter = new DateConverter();
                PersianCalendar pc = converter.convert(t);
                int day = pc.day;
                String ddd = day < 10 ? ("0" + day) : String.valueOf(day);
                int month = pc.month;
                String mm = month < 10 ? ("0" + month) : String.valueOf(month);
                String fmt = context.getString(R.string.theme_date_format);
                date = String.format(fmt, pc.year, mm, ddd);
            } catch (NumberFormatException ignored) {}
        }
        state.publishDate = date;

        String dlc = String.valueOf(shareBuilder.callback.getInfo().getDownloadCount());
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        dlc = formatter.format(Integer.valueOf(dlc));
        state.downloadCount = dlc;

        // digitGroups is the whole number of 1024 powers. For 2,500,000 bytes the log ratio is
        // 2.13, so it is 2, and 2,500,000 / 1,048,576 prints as 2.4 followed by a space and
        // units[2]. Sizes of 0 or less stay 0.
        long s = callback.getInfo().getSize().intValue();
        String size = "0";
        if (s > 0) {
            String[] units = {"", "", "", "", ""};
            int digitGroups = (int) (Math.log10(s) / Math.log10(1024));
            DecimalFormat myFormatter = new DecimalFormat("#,##0.#");
            size = myFormatter.format(
                    s / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }
        state.size = size;

        state.kind = ThemeKind.Kind.ONLINE;
        state.packageName = shareBuilder.callback.getInfo().getPackageName() + "";
        state.shareUrl = callback.getInfo().getShareUrl();

        List<ThemeDetailResponse.Image> ims = shareBuilder.callback.getInfo().getImages();
        List<SerializableRecord> si = new ArrayList<>();
        // Each image becomes a SerializableRecord pairing the theme id and name with a remote
        // image for its link.
        for (ThemeDetailResponse.Image im : ims) {

            ThemeDetailResponse.ThemeInfo ti = shareBuilder.callback.getInfo();

            SerializableRecord rr = new SerializableRecord(ti.getId(), new ImageSource.RemoteImage(im.getLink()), ti.getName());
            si.add(rr);
        }

        state.images = si;
        state.suggestedThemes = shareBuilder.callback.getSuggestedThemes();
        state.launcherDrawable = null;
        state.launcherImage = callback.getInfo().getLauncherImage();
        state.themeNames = new LocalThemeManager(context).findThemeNames(callback.getInfo()
                .getPackageName());
        state.file = callback.getInfo().getFile();
        state.sizeValue = callback.getInfo().getSize();
        state.compatible = callback.getInfo().isCompatible();
        state.message = callback.getInfo().getMessage();

        currentTheme = state;

        postTheme(state);
        updateButtonState();

        localLoaded = true;
        setLoading(false);
        if (pendingDownload && !TextUtils.isEmpty(currentTheme.file)) {
            downloadDoneLiveData.setValue(true);
            pendingDownload = false;
        } else if (pendingDownload && TextUtils.isEmpty(currentTheme.file)) {
            String error = getStringById(R.string.error_in_download);
            toastLiveData.setValue(error);
        }
        // shareTheme runs while pendingShare is still true and finds the URL, so it shares
        // directly; the flag is cleared afterwards.
        if (pendingShare && !TextUtils.isEmpty(currentTheme.shareUrl)) {
            shareTheme();
            pendingShare = false;
        }
        checkAccess();
    }

    /**
     * Fetches again when online. Offline, it stops loading, toasts no_internet, posts a
     * no-internet title with the use_offline_themes message and, if nothing is loaded yet, shows
     * the state from shareBuilder.begin.
     */
    public final void retryLoad() {
        if (IntentHelper.isNetworkConnected(getAppContext())) {
            fetchThemeDetail();
        } else {
            setLoading(false);
            String error = getAppContext().getString(R.string.no_internet);
            toastLiveData.setValue(error);
            postMessage(new Pair<>(getAppContext().getString(R.string.no_internet),
                    getAppContext().getString(R.string.use_offline_themes)));

            if (!localLoaded) {
                currentTheme = shareBuilder.begin(selectedTheme);
                postTheme(shareBuilder.state);
            }
        }
    }

    /**
     * currentTheme must be non-null. insta and local record whether the package is installed or
     * its apk file exists; if either holds and the package is the active theme, only applied is
     * set, and the method returns without touching the button or checking access.
     */
    public final void updateButtonState() {
        if (!TextUtils.isEmpty(currentTheme.packageName)) {
            String packageName = currentTheme.packageName;
            boolean insta = PackageInstallChecker.getInstance().isPackageInstalled(getAppContext(), packageName);
            boolean local = ThemeResourceManager.apkExists(getAppContext(), ThemeResourceManager.apkFileName(currentTheme.packageName));
            if ((insta || local) && StringUtils.getInstance().activeThemePackage.equals(packageName)) {
                appliedLiveData.setValue(true);
                return;
            } else {
                appliedLiveData.setValue(false);
                String tt = currentTheme.packageName;
                List rel = currentTheme.themeNames;
                // installed is false only when there are no related theme names and the package is
                // neither installed nor present as an apk. Otherwise an installed version code
                // other than 27 posts the delete_install_theme and deprecate_apk texts.
                if ((rel == null || rel.isEmpty()) && !PackageInstallChecker.getInstance().isPackageInstalled(getAppContext(), tt) && !ThemeResourceManager.apkExists(getAppContext(), ThemeResourceManager.apkFileName(currentTheme.packageName)))
                        installedLiveData.setValue(false);
                 else {
                    installedLiveData.setValue(true);
                    int ver = DeviceUtils.getVersionCodeIfInstalled(getAppContext(), tt);
                    if(ver != 27) {
                        String title = getAppContext().getString(R.string.delete_install_theme);
                        String message = getAppContext().getString(R.string.deprecate_apk);
                        postMessage(new Pair<>(title, message));
                    }
                }
                String pn = currentTheme.packageName;
                // The button is chosen in priority order: DEFAULT themes get APPLY, or stay hidden
                // when active; a local apk compares the version parsed from the package name with
                // 27; an installed package compares its version code with 27; otherwise related
                // names mean UPDATE and none mean DOWNLOAD.
                if (selectedTheme.status == ThemeKind.Kind.DEFAULT) {
                    if (StringUtils.getInstance().activeThemePackage.equals(pn)) {
                        appliedLiveData.setValue(true);
                        setButtonState(ButtonState.HIDDEN);
                    } else {
                        setButtonState(ButtonState.APPLY);
                    }
                } else if (local) {
                    int ver = ThemeNames.parseVersion(pn);
                    if (ver == 27) {
                        setButtonState(ButtonState.APPLY);
                    } else {
                        setButtonState(ButtonState.UPDATE);
                    }
                } else if (insta) {
                    int ver = DeviceUtils.getVersionCodeIfInstalled(getAppContext(), pn);
                    if (ver == 27) {
                        setButtonState(ButtonState.APPLY);
                    } else {
                        setButtonState(ButtonState.UPDATE);
                    }
                } else {
                    List related = currentTheme.themeNames;
                    if (related != null && !related.isEmpty()) {
                        setButtonState(ButtonState.UPDATE);
                    } else {
                        setButtonState(ButtonState.DOWNLOAD);
                    }
                }
            }
            // Runs after the button is chosen, so a missing access row can still hide it.
            checkAccess();
        } else {
            // All flags are cleared and the button hidden when no package name is known.
            appliedLiveData.setValue(false);
            installedLiveData.setValue(false);
            setButtonState(ButtonState.HIDDEN);
        }
    }

    public final void setButtonState(ButtonState state) {
        buttonStateLiveData.setValue(state);
        this.buttonState = state;
    }

    public final void setLoading(boolean loading) {
        loadingLiveData.setValue(loading);
    }

    public final void postMessage(Pair pair) {
        messageLiveData.setValue(pair);
    }

    public enum ThemeType {
        SLIDER("slider"), TAG("tag"), CATEGORY("category");

        public final String value;

        ThemeType(String mType) {
            value = mType;
        }
    }

    public enum ButtonState {
        HIDDEN(0), APPLY(R.string.apply_theme), DOWNLOAD(R.string.download_theme), UPDATE(R.string.update_theme);

        public final int labelRes;

        ButtonState(int l) {
            labelRes = l;
        }
    }
}
