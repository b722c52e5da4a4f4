/*
 * Base class for an azan banner that is delivered as a zip file and unpacked before it is shown.
 * prepareFiles must run first to set baseDir and zipName, and loadBanner then either extracts an
 * existing zip or schedules a download and subscribes to the app event bus. Subclasses implement
 * onBannerReady, which runs only after a successful extraction. Clicks open the configured link
 * and report the click to the ads web service.
 */
package unnamed;

import app.files.FileUtils;

import com.prilavel.praytimeshow.data.model.AzanBannerModel;

import android.content.Context;
import android.view.View;

import java.io.File;

public abstract class AzanBanner implements View.OnClickListener, LifecycleObserver2 {
    public final Context context;
    public String folderPath;
    public final AzanBannerModel settings;
    public EventSubscription subscription;
    public String zipName;
    /**
     * Stays null when no storage directory is available, which makes loadBanner always choose the
     * download path.
     */
    public String baseDir = null;

    public AzanBanner(Context context, AzanBannerModel azanBannerModel) {
        this.context = context;
        this.settings = azanBannerModel;
    }

    public abstract void onBannerReady();

    /**
     * With baseDir "/s/azanBanner/" and zipName "azanBanner7.zip", the code checks
     * "/s/azanBanner/azanBanner7.zip"; if that file exists, it creates
     * "/s/azanBanner/azan-Banner/" and extracts into it.
     */
    public final void loadBanner() {
        String baseDirectory = this.baseDir;
        if (baseDirectory == null || !FileUtils.exists2(baseDirectory + this.zipName)) {
            // Not downloaded yet: schedule the download and wait for its result
            AzanBannerRepository azanBannerRepository = AzanBannerRepository.getInstance();
            int priority = this.settings.getPriority();
            // The repository is told that this priority's download has not completed before the
            // work is enqueued.
            azanBannerRepository.updateDownloadStatus(priority, false);
            BannerPopupScheduler bannerPopupScheduler = new BannerPopupScheduler(this.context);
            AzanBannerModel azanBannerModel = this.settings;
            bannerPopupScheduler.enqueueBannerWork(azanBannerModel.getPriority(), true, azanBannerModel.getFileSize(), azanBannerModel.getFileAddress(), azanBannerModel.getId());
            if (this.subscription != null && !this.subscription.isCancelled()) {
                SubscriptionUtils.cancel(this.subscription);
            }
            // The subscription is kept so onDestroyView can cancel it if the owner is destroyed
            // before the download finishes.
            this.subscription = AppEventBus.getInstance().subscribe(o -> {
                // Reacts only to a "bannerDownload" event whose value is "downloadComplete" and whose
                // extra equals the banner's stored download id; any other event is ignored. For example,
                // an extra of 7 with a stored id of 7 reloads the banner, and a stored id of 8 does
                // nothing.
                AzanBanner azanBanner = this;
                ExtraInfo extraInfo = (ExtraInfo) o;
                if (extraInfo != null && extraInfo.name.equals("bannerDownload")) {
                    if (extraInfo.value.equals("downloadComplete")) if (extraInfo.extra != null) {
                        int downloadId = azanBanner.settings.downloadId;
                        // The extra is cast to Integer and unboxed for the comparison, so an extra of any
                        // other type throws ClassCastException.
                        Integer n = (Integer) extraInfo.extra; if (downloadId == n) {
                            // prepareFiles runs before loadBanner. If either throws, the exception is
                            // printed and swallowed, so a failed preparation also skips loadBanner.
                            try {
                                azanBanner.prepareFiles();
                                azanBanner.loadBanner();
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            });
            return;
        }
        try {
            this.folderPath = this.baseDir + "azan-Banner/";
            new FileHelper();
            FileHelper.createDirectory(this.folderPath);
        } catch (Exception e) {
            // A failure to create the directory is only logged, and extraction is still attempted.
            e.printStackTrace();
        }
        try {
            new ZipExtractor();
            String directory = this.baseDir;
            String fileName = this.zipName;
            // onBannerReady runs only when extract reports success; a false result or an exception
            // leaves the banner unshown without any callback.
            if (ZipExtractor.extract(directory, fileName)) {
                onBannerReady();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Must run before loadBanner, because it sets both fields that loadBanner reads.
     */
    public final void prepareFiles() {
        File storageDir = FileUtils.getFilesDirectory(this.context, 1);
        if (storageDir != null) {
            // baseDir ends with a separator, so loadBanner can append file and folder names to it
            // directly.
            this.baseDir = storageDir.getAbsolutePath() + File.separator + "azanBanner" + File.separator;
        }
        StringBuilder sb = new StringBuilder("azanBanner");
        sb.append(this.settings.getId());
        sb.append(".zip");
        this.zipName = sb.toString();
    }

    @LifecycleEventHandler(LifecycleOwnerBase.Event.ON_DESTROY)
    public void onDestroyView() {
        EventSubscription eventSubscription = this.subscription;
        // Nothing is cancelled if the download path never ran or the subscription is already
        // cancelled.
        if (eventSubscription == null || eventSubscription.isCancelled()) {
            return;
        }
        SubscriptionUtils.cancel(this.subscription);
    }

    @Override
    public final void onClick(View view) {
        AzanBannerModel azanBannerModel = this.settings;
        String onClickLink = azanBannerModel.getOnClickLink();
        Context context = this.context;
        // The link is opened only when one is configured, but the click is reported either way.
        if (onClickLink != null) {
            new UserConfigLoader(context).load(new CheckUriModel(azanBannerModel.getOnClickLink(), azanBannerModel.getOpenType(), azanBannerModel.getNeedToken(), ""));
        }
        // Reports the click to the ads webservice when a network is available
        AdsClickReporter adsClickReporter = new AdsClickReporter(context, azanBannerModel.getId(), azanBannerModel.getType());
        Context reporterContext = adsClickReporter.context;
        // Without a connection the click is not reported and is not queued for later.
        if (NetworkUtils.isConnected(reporterContext)) {
            AdsClickCall adsClickCall = new AdsClickCall(adsClickReporter, reporterContext);
            AdsClickRequest adsClickRequest = new AdsClickRequest(adsClickReporter.bannerId, adsClickReporter.type);
            RequestConfig requestConfig = new RequestConfig();
            new HttpClientSetup(adsClickCall.context, requestConfig);
            AsyncCall<HttpResponse<Void>> call = ((AdsService) ApiClient.forBaseUrl(ApiConfig.Key.ADS_URL_KEY.value).create(AdsService.class)).sendClick(adsClickRequest);
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // where the observer forwards it to the reporter's callback under the
            // "ads_click_webservice" tag.
            AsyncCall scheduledCall = call.runOn(WorkSchedulers.io).deliverOn(MainThread.scheduler());
            WebserviceCallback callback = adsClickCall.callback;
            scheduledCall.observe(new WebserviceObserver(callback, null, "ads_click_webservice"));
        }
    }
}
