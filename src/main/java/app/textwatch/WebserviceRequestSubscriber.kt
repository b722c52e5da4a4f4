package app.textwatch

import unnamed.PermissionConfigPresenter
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.calendar.webservice.DownloadOfficialCalendarWebserviceHandler
import com.prilavel.calendar.webservice.OccasionsInfoWebserviceWorker
import com.prilavel.calendar.webservice.EvnotroWebserviceWorker
import com.prilavel.lorsano.data.remote.StepCounterSendLogWebService
import com.prilavel.payment.charge.data.remote.ChargeConfigWebservice
import com.prilavel.payment.charity.data.remote.RoundCharityWebservice
import com.prilavel.payment.charity.ui.detail.CharityDetailViewModel
import com.prilavel.payment.charity.ui.main.CharityMainViewModel
import com.prilavel.payment.charity.ui.provinces.ProvinceListViewModel
import com.prilavel.payment.charity.ui.purposes.CharityPurposesViewModel
import com.prilavel.payment.charity.ui.search.CharitySearchViewModel
import com.prilavel.payment.charity.ui.tag.CharityTagViewModel
import com.prilavel.payment.internetpacks.ui.packlist.AlnoLioListViewModel
import com.prilavel.payment.internetpacks.ui.simtype.SimTypeViewModel
import com.prilavel.payment.repeat.ui.RecentPaymentViewModel
import com.prilavel.payment.repeat.util.CheckAlnoLioValidation
import com.prilavel.powersaving.data.remote.PowerSavingLogWebService
import com.prilavel.reminderNote.ui.addReminder.AddReminderViewModel
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsViewModel
import com.prilavel.salnamaoccasion.ui.evnotro.EvnotroListViewModel
import azanbanner.sync.AzanBannerSync
import app.remoteconfig2.RemoteConfigFetcher
import countdown.sync.CountDownSyncManager
import app.core2.MediaDispatcher
import app.shared.MultiRoleHandler
import payment.callback.ApiCallback
import payment.callback.RequestCallback
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

// Request callback that hands its subscription to the owner selected by [kind].
class WebserviceRequestSubscriber : RequestCallback {
    /**
     * Picks the branch in onSubscribe. Typed constructors fix it to match the type of target. The
     * two reqCode constructors take it from the caller.
     */
    val kind: Int
    val target: Any
    /**
     * reqCode must name a branch whose cast fits the view model passed. For example, 0 needs a
     * CharitySearchViewModel; a mismatch makes onSubscribe throw ClassCastException.
     */
    constructor(sm: BaseViewModel, cb: ApiCallback, reqCode: Int) : super(cb, "niyat") {
        this.kind = reqCode
        this.target = sm
    }
    /**
     * Kinds 2, 3, 4, 7, 8 and 12, and any value outside 0..25, can only come from this constructor
     * or the one above. No typed constructor sets them.
     */
    constructor(ds: Any, cb: ApiCallback, reqCode: Int) : super(cb, "") {
        this.kind = reqCode
        this.target = ds
    }
    constructor(
        chargeConfigWebService: ChargeConfigWebservice,
        apiCallBack: ApiCallback,
    ) : super(
        apiCallBack,
        "charge_webservice",
    ) {
        kind = 20
        target = chargeConfigWebService
    }

    constructor(
        settingListener: PermissionConfigPresenter,
        apiCallBack: ApiCallback,
    ) : super(
        apiCallBack,
        "powerSaving-config",
    ) {
        kind = 1
        target = settingListener
    }

    /**
     * The worker is both the callback and the owner of the subscription.
     */
    constructor(evnotroWebservice: EvnotroWebserviceWorker) : super(evnotroWebservice, "getEvnotro") {
        kind = 19
        target = evnotroWebservice
    }
    constructor(roundCharityWebservice: RoundCharityWebservice, apiCallBack: ApiCallback) : super(
        apiCallBack, "charity_round_webservice",
    ) {
        kind = 22
        target = roundCharityWebservice
    }

    /**
     * Like kind 19, the worker is both the callback and the owner of the subscription.
     */
    constructor(
        occasionsInfoWebservice: OccasionsInfoWebserviceWorker,
    ) : super(
        occasionsInfoWebservice,
        "getOccasionContents",
    ) {
        kind = 18
        target = occasionsInfoWebservice
    }

    /**
     * Unlike kind 13, the banner sync is its own callback here. Both kinds add to the same
     * compositeDisposable, so only the request tag tells them apart.
     */
    constructor(displayVideoRegister: AzanBannerSync) : super(displayVideoRegister, "azan_card_webservice") {
        kind = 14
        target = displayVideoRegister
    }
    constructor(remoteConfigFetcher: RemoteConfigFetcher, apiCallBack: ApiCallback) : super(
        apiCallBack,
        "base_urls_webservices",
    ) {
        kind = 16
        target = remoteConfigFetcher
    }
    constructor(
        checkAlnoLioValidation: CheckAlnoLioValidation,
        apiCallBack: ApiCallback,
    ) : super(
        apiCallBack,
        "internet_pack_list_webservice",
    ) {
        kind = 25
        target = checkAlnoLioValidation
    }
    constructor(viewModel: CharityMainViewModel, apiCallBack: ApiCallback) : super(apiCallBack, "mainRequest") {
        kind = 6
        target = viewModel
    }
    constructor(
        viewModel: SimTypeViewModel,
        apiCallBack: ApiCallback,
    ) : super(
        apiCallBack,
        "internet_pack_config_webservice",
    ) {
        kind = 15
        target = viewModel
    }
    /**
     * Kind 13 takes a separate callback but shares kind 14's compositeDisposable.
     */
    constructor(displayVideoRegister: AzanBannerSync, apiCallBack: ApiCallback) : super(apiCallBack, "azan_banner_webservice") {
        kind = 13
        target = displayVideoRegister
    }
    constructor(searchViewModel: CharitySearchViewModel, apiCallBack: ApiCallback) : super(apiCallBack, "searchRequest") {
        kind = 0
        target = searchViewModel
    }
    /**
     * Both parameters have the same type. The first one owns the subscription, and the second one
     * receives the results.
     */
    constructor(countDownSyncManager: CountDownSyncManager, callback: CountDownSyncManager) : super(callback, "online_count_down_timer_webservice") {
        kind = 24
        target = countDownSyncManager
    }
    constructor(
        downloadOfficialCalendarWebserviceHandler: DownloadOfficialCalendarWebserviceHandler,
        apiCallBack: ApiCallback,
    ) : super(
        apiCallBack,
        "getOfficialCalendar",
    ) {
        kind = 17
        target = downloadOfficialCalendarWebserviceHandler
    }
    constructor(viewModel: CharityDetailViewModel, apiCallBack: ApiCallback) : super(apiCallBack, "charity_info") {
        kind = 5
        target = viewModel
    }
    constructor(viewModel: AlnoLioListViewModel, apiCallBack: ApiCallback) : super(apiCallBack, "listRequest") {
        kind = 9
        target = viewModel
    }
    constructor(evnotroListViewModel: EvnotroListViewModel, apiCallBack: ApiCallback) : super(apiCallBack, "salnam_list_request_type") {
        kind = 11
        target = evnotroListViewModel
    }
    constructor(recentPaymentViewModel: RecentPaymentViewModel, apiCallBack: ApiCallback) : super(apiCallBack, "recent_list") {
        kind = 10
        target = recentPaymentViewModel
    }
    /**
     * The MultiRoleHandler receives the results, while the view model owns the subscription.
     */
    constructor(addReminderViewModel: AddReminderViewModel, multiRoleHandler: MultiRoleHandler) : super(multiRoleHandler, "get_shared_event") {
        kind = 21
        target = addReminderViewModel
    }
    constructor(reminderDetailsViewModel: ReminderDetailsViewModel, apiCallBack: ApiCallback) : super(apiCallBack, "event_link_webservice") {
        kind = 23
        target = reminderDetailsViewModel
    }
    /**
     * Registers d with the container that kind selects, then also keeps it in this.disposable. The
     * cast follows kind alone, so a target of any other type throws ClassCastException.
     */
    override fun onSubscribe(d: Disposable) {
        when (this.kind) {
            0 -> {
                (this.target as CharitySearchViewModel).addDisposable(d)
                this.disposable = d
            }
            1 -> {
                (this.target as PermissionConfigPresenter).disposables.add(d)
                this.disposable = d
            }
            2 -> {
                // The container is read through a static accessor that takes the owner, not
                // through a member.
                PowerSavingLogWebService.getCompositeDisposable(this.target as PowerSavingLogWebService).add(d)
                this.disposable = d
            }
            3 -> {
                ((this.target as MediaDispatcher).disposables as CompositeDisposable).add(d)
                this.disposable = d
            }
            4 -> {
                StepCounterSendLogWebService.getCompositeDisposable(this.target as StepCounterSendLogWebService).add(d)
                this.disposable = d
            }
            5 -> {
                (this.target as CharityDetailViewModel).addDisposable(d)
                this.disposable = d
            }
            6 -> {
                (this.target as CharityMainViewModel).addDisposable(d)
                this.disposable = d
            }
            7 -> {
                (this.target as CharityPurposesViewModel).addDisposable(d)
                this.disposable = d
            }
            8 -> {
                (this.target as CharityTagViewModel).addDisposable(d)
                this.disposable = d
            }
            9 -> {
                (this.target as AlnoLioListViewModel).addDisposable(d)
                this.disposable = d
            }
            10 -> {
                (this.target as RecentPaymentViewModel).addDisposable(d)
                this.disposable = d
            }
            11 -> {
                (this.target as EvnotroListViewModel).addDisposable(d)
                this.disposable = d
            }
            // Here the target is the container itself rather than an object holding one.
            12 -> {
                (this.target as CompositeDisposable).add(d)
                this.disposable = d
            }
            13 -> {
                (this.target as AzanBannerSync).compositeDisposable.add(d)
                this.disposable = d
            }
            14 -> {
                (this.target as AzanBannerSync).compositeDisposable.add(d)
                this.disposable = d
            }
            15 -> {
                (this.target as SimTypeViewModel).addDisposable(d)
                this.disposable = d
            }
            16 -> {
                (this.target as RemoteConfigFetcher).tracker.add(d)
                this.disposable = d
            }
            17 -> {
                DownloadOfficialCalendarWebserviceHandler.addDisposable(this.target as DownloadOfficialCalendarWebserviceHandler, d)
                this.disposable = d
            }
            18 -> {
                (this.target as OccasionsInfoWebserviceWorker).addDisposable(d)
                this.disposable = d
            }
            19 -> {
                (this.target as EvnotroWebserviceWorker).addDisposable(d)
                this.disposable = d
            }
            20 -> {
                ChargeConfigWebservice.getCompositeDisposable(this.target as ChargeConfigWebservice).add(d)
                this.disposable = d
            }
            21 -> {
                (this.target as AddReminderViewModel).addDisposable(d)
                this.disposable = d
            }
            22 -> {
                RoundCharityWebservice.getCompositeDisposable(this.target as RoundCharityWebservice).add(d)
                this.disposable = d
            }
            23 -> {
                (this.target as ReminderDetailsViewModel).addDisposable(d)
                this.disposable = d
            }
            24 -> {
                (this.target as CountDownSyncManager).subscription.add(d)
                this.disposable = d
            }
            25 -> {
                CheckAlnoLioValidation.getCompositeDisposable(this.target as CheckAlnoLioValidation).add(d)
                this.disposable = d
            }
            else -> {
                (this.target as ProvinceListViewModel).addDisposable(d)
                this.disposable = d
            }
        }
    }
}
