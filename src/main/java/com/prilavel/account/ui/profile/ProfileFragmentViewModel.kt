/*
 * Backs a profile and account screen. It keeps the stored account as a baseline next to an edited
 * copy, validates edits, syncs account info with a server, and manages per-profile cards, themes,
 * popup alarms and countdown reminders. Most user actions launch a coroutine in viewModelScope
 * that runs a helper object given this view model, and those helpers can reach back through the
 * internal properties and LiveData fields. Edits flow through checkAccountInfoChanges, which
 * rebuilds newAccountData and posts a validation result compared against accountData. Both account
 * fields are lateinit, so they must be loaded before any edit, validation or login check runs.
 */
package com.prilavel.account.ui.profile

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ApiServiceFactory
import app.card.sort.ContextCollector
import app.card.sort.ProfileEventSync
import app.config2.ThemeConfigProvider
import app.countdown.CountDownTimerModel
import app.countdown3.CountDownNotifier
import app.counter2.CounterDatabase
import app.date.Epoch
import app.date.StructMonth
import app.db.AppConfigTable
import app.model5.GenderModel
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.popup.alarm.PopupAlarmScheduler
import app.popup.db.PopupDatabase
import app.profile.AccountProfileRepository
import app.profile2.AccountInfoSender
import app.profile2.AccountProfileUpdater
import app.profile2.AccountRepositoryHolder
import app.theme.sync.ConfigHolder
import app.theme.sync.ThemeConfigUpdater
import account.profile.AddDefaultCardsLambda
import account.profile.LoadAccountLambda
import account.profile.LoadProfileStateLambda
import account.profile.ProfileDependencyFactory
import account.profile.ProfileUiState
import account.profile.ProfileValidationError
import account.profile.ResetUpdateMessageLambda
import account.profile.SaveAccountInfoLambda
import account.profile.AccountUpdateState
import account.profile.UpdateBirthDateLambda
import account.profile.UpdateGenderLambda
import account.profile.UpdateNameLambda
import account.work.AccountRepository
import account.profile.toUserProfile
import unnamed.Analytics2
import unnamed.PendingIntentHelper
import com.prilavel.badesaba.R
import com.prilavel.account.data.model.account.AccountInfoResponseModel
import com.prilavel.account.data.model.account.AccountModel
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.popup.util.receiver.PopupAlarmReceiver
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Dependencies marked internal can be read by the helper objects launched below, which receive
 * this view model rather than the individual dependencies.
 */
class ProfileFragmentViewModel @Inject constructor(
    application: Application,
    internal val profileRepository: AccountProfileRepository,
    internal val sendUserInfoToServerUseCase: AccountRepositoryHolder,
    private val syncUserInfoWithServerUseCase: AccountInfoSender,
    internal val saveAccountUseCase: AccountProfileUpdater,
    internal val accountRepository: AccountRepository,
    private val updateThemeUseCase: ThemeConfigUpdater,
    private val shouldOverrideSelectedThemeUseCase: ConfigHolder,
    private val insertProfileDefaultCardsUseCase: ProfileEventSync,
    private val insertProfileDefaultAzanCardsUseCase: ContextCollector,
    private val getProfileAppConfigUseCase: ThemeConfigProvider,
    internal val resetUpdateMessageConditionUseCase: ApiServiceFactory,
) :
    BaseViewModel(application) {

    /**
     * accountData is the account as last loaded. newAccountData starts as the same instance and is
     * replaced, never mutated here, on each edit, so comparing the two detects unsaved changes.
     */
    lateinit var accountData: AccountModel
    lateinit var newAccountData: AccountModel

    /**
     * handleInsertionError posts here even after a failure, so an observer is notified whether or
     * not the cards were inserted.
     */
    internal val _addDefaultCardsDone = MutableLiveData<ProfileModel>()
    val addDefaultCardsDone: LiveData<ProfileModel>
        get() = _addDefaultCardsDone

    internal val _profileState = MutableLiveData<ProfileUiState>()
    fun getProfileState(): LiveData<ProfileUiState> = _profileState


    internal val _profileValidationState = MutableLiveData<ProfileValidationError>()
    fun getProfileValidationState(): LiveData<ProfileValidationError> = _profileValidationState

    /**
     * Each lazy dependency is built on first use by invoking the factory and casting the result; a
     * result of another type throws ClassCastException at that first use.
     */
    private val popupAlarmManager by lazy { ProfileDependencyFactory(application, 1)() as PopupAlarmScheduler }

    private val manageCountDown by lazy { ProfileDependencyFactory(application, 0)() as CountDownNotifier }

    /**
     * Holds the pending name-update job so updateName can cancel it before starting the next one.
     */
    private var nameValidationJob: Job? = null

    /**
     * Loading begins as soon as the view model is created, and onLoginChange repeats it.
     */
    init {
        initProfilePage()
    }

    fun initProfilePage() {
        viewModelScope.launch { LoadAccountLambda(this@ProfileFragmentViewModel)() }
    }

    /**
     * A null argument means unchanged: it falls back to the value already in newAccountData, so
     * editing only the gender keeps an earlier unsaved name edit. newAccountData must be
     * initialised first.
     */
    internal fun checkAccountInfoChanges(
        newName: String? = null,
        newGender: String? = null,
        newBirthDate: StructMonth? = null
    ) {
        val newName = newName ?: newAccountData.name
        val newGender = newGender ?: newAccountData.gender
        // A StructMonth is turned into epoch millis; when none is given, the previous birth date,
        // which may itself be null, is kept.
        val newBirthDate = checkBirthDate(newBirthDate) ?: newAccountData.birthDate

        // The copy must be updated first because the error checks read newAccountData, not these
        // parameters.
        updateNewAccountData(newName, newGender, newBirthDate)
        updateProfileValidationState(newName, newGender, newBirthDate)
    }

    private fun checkBirthDate(newBirthDate: StructMonth?): Long? {
        return newBirthDate?.getEpochMillis()
    }

    /**
     * Offline, it fails fast with an internet error and never shows loading; otherwise it shows
     * loading for the current account before the request.
     */
    suspend fun syncUserData() {
        if (!isNetworkConnected()) {
            updateAccountState(
                profileError = AccountUpdateState(messageKey = R.string.internet_error)
            )
            return
        }
        // setValue must run on the main thread, unlike the postValue calls elsewhere.
        _profileState.setValue(ProfileUiState(isLoggedIn = true, showLoading = true, accountModel = toUserProfile(accountData)))
        when (val result = syncUserInfoWithServerUseCase.sendAccountInfo()) {
            is SuccessResult -> {
                // If the token is empty when the reply arrives, the result is dropped and no state
                // update follows.
                if (!isUserLoggedIn()) return
                updateAccountState(model = result.data as AccountInfoResponseModel?)
            }

            is ErrorResult -> {
                // Server failures carry the result's code so the state can report it.
                updateAccountState(
                    profileError = AccountUpdateState(
                        messageKey = R.string.account_update_server_error,
                        isError = true,
                        errorCode = result.code
                    )
                )
            }
        }
    }

    /**
     * The state change is launched, not awaited, so it lands after the caller returns, even when
     * called from syncUserData.
     */
    fun updateAccountState(
        model: AccountInfoResponseModel? = null,
        isError: Boolean? = null,
        profileError: AccountUpdateState? = null,
    ) {
        viewModelScope.launch {
            LoadProfileStateLambda(model, this@ProfileFragmentViewModel, profileError, isError)()
        }
    }


    /**
     * Id, phone number, token and updatedAt always carry over from the current copy; only name,
     * gender and birth date change.
     */
    private fun updateNewAccountData(newName: String, newGender: String, newBirthDate: Long?) {
        newAccountData = AccountModel(
            id = newAccountData.id,
            phoneNumber = newAccountData.phoneNumber,
            authorizationToken = newAccountData.authorizationToken,
            name = newName,
            gender = newGender,
            birthDate = newBirthDate,
            updatedAt = newAccountData.updatedAt
        )
    }

    /**
     * When all three values equal the baseline, nothing is submittable even if valid, so restoring
     * the original name disables submit. Otherwise submit needs both checks to pass: changing
     * "Sara" to "Sa" posts hasNameError true and canSubmitAccountChanges false. postValue lets
     * this run off the main thread.
     */
    private fun updateProfileValidationState(newName: String, newGender: String, newBirthDate: Long?) {
        if (accountData.name == newName && accountData.gender == newGender && accountData.birthDate == newBirthDate) {
            _profileValidationState.postValue(
                ProfileValidationError(
                    hasNameError = hasNameError(),
                    hasBirthDateError = hasBirthDateError(),
                    canSubmitAccountChanges = false
                )
            )
        } else {
            val isSubmittable = !hasNameError() && !hasBirthDateError()
            _profileValidationState.postValue(
                ProfileValidationError(
                    hasNameError = hasNameError(),
                    hasBirthDateError = hasBirthDateError(),
                    canSubmitAccountChanges = isSubmittable
                )
            )
        }
    }

    /**
     * Both fields point at the same loaded object until the first edit replaces newAccountData.
     */
    fun getAccountDataFromDb() {
        accountData = accountRepository.loadAccount()
        newAccountData = accountData
    }

    fun saveAccountInfoChanges() {
        viewModelScope.launch { SaveAccountInfoLambda(this@ProfileFragmentViewModel)() }
    }

    /**
     * The launched coroutine's own scope is handed to the helper along with the model and its id.
     */
    fun addDefaultCardsIfNeeded(profileModel: ProfileModel) {
        val profileId = profileModel.profileId
        viewModelScope.launch { AddDefaultCardsLambda(this@ProfileFragmentViewModel, profileModel, profileId)(this) }

    }

    /**
     * Insertion happens only when the profile's theme config reports cardVersion 0.
     */
    suspend fun insertDefaultCardsIfNeeded(profileId: String) {
        if (shouldAddDefaultCards(profileId)) {
            insertProfileDefaultCardsUseCase.executeSuspending(profileId)
        }
    }

    suspend fun insertAzanCardsIfNeeded(profileId: String) {
        if (shouldAddAzanCards(profileId)) {
            insertProfileDefaultAzanCardsUseCase.executeSuspending(profileId)
        }
    }

    /**
     * The message goes to logcat under the "AddDefaultCards" tag.
     */
    fun handleInsertionError(e: Exception, profileModel: ProfileModel) {
        Log.e("AddDefaultCards", "Error adding default or Azan cards: ${e.message}")

        _addDefaultCardsDone.postValue(profileModel)
    }

    private fun shouldAddDefaultCards(profileId: String): Boolean {
        return defaultCardsShouldBeAdd(profileId)
    }

    private fun shouldAddAzanCards(profileId: String): Boolean {
        return defaultAzanCardsShouldBeAdd(profileId)
    }

    private fun defaultCardsShouldBeAdd(profileId: String): Boolean {
        return getProfileAppConfigUseCase.getThemeForProfile(profileId).cardVersion == 0
    }

    private fun defaultAzanCardsShouldBeAdd(profileId: String): Boolean {
        // Azan cards are inserted only when the profile's lantaNiaVersion is 0.
        return getProfileAppConfigUseCase.getThemeForProfile(profileId).lantaNiaVersion == 0
    }

    fun resetUpdateMessageConditions() {
        viewModelScope.launch { ResetUpdateMessageLambda(this@ProfileFragmentViewModel)() }
    }


    /**
     * The analytics click is logged before the id is saved, for every caller including
     * deleteActiveProfile.
     */
    fun changeCurrentProfile(profileId: String) {
        Analytics2.logClickEvent(
            "profile",
            "changeprofile",
            null
        )
        profileRepository.saveProfileId(profileId)
    }


    /**
     * Schedules alarms for today's popups, from local midnight to the end of the day.
     */
    fun setPopupAlarms() {
        var timeNow = Calendar.getInstance()

        // set() changes only the listed fields. MILLISECOND keeps the value from getInstance, so
        // the bounds are not exact to the millisecond.
        val todayMorningTimeMilliseconds = Calendar.getInstance().apply {
            set(
                timeNow[Calendar.YEAR],
                timeNow[Calendar.MONTH],
                timeNow[Calendar.DAY_OF_MONTH],
                0, 0, 0
            )
        }.timeInMillis
        timeNow = Calendar.getInstance()
        // Calendar is lenient by default, so second 60 rolls over: 23:59:60 on the 5th becomes
        // 00:00:00 on the 6th.
        val todayNightTimeMilliseconds = Calendar.getInstance().apply {
            set(
                timeNow[Calendar.YEAR],
                timeNow[Calendar.MONTH],
                timeNow[Calendar.DAY_OF_MONTH],
                23, 59, 60
            )
        }.timeInMillis
        val popupModels = PopupDatabase.getPopupsBetween(
            todayMorningTimeMilliseconds,
            todayNightTimeMilliseconds
        )
        if (popupModels.isNotEmpty()) {
            for (i in popupModels) {
                // Only popups still ahead of the current time get an alarm
                if (i.showAt > Calendar.getInstance().timeInMillis) {
                    popupAlarmManager.schedule(i.title, i.description, i.showAt, i.sortOrder)
                }
            }
        }
    }

    fun deleteActiveProfile() {
        changeCurrentProfile("0")
    }

    /**
     * Covers every popup shown after now, not only today's.
     */
    fun cancelPopupAlarms() {
        val timeNow = Calendar.getInstance().timeInMillis
        val popupModels = PopupDatabase.getPopupsShownAfter(timeNow)
        for (i in popupModels) {
            // Popup alarm request codes are offset by 4000
            val pendingIntent = PendingIntentHelper.getBroadcast(
                popupAlarmManager.context,
                i.sortOrder + 4000, Intent(
                    popupAlarmManager.context,
                    PopupAlarmReceiver::class.java
                )
            )
            // AlarmManager.cancel removes an alarm whose PendingIntent matches this one by request
            // code and intent, so both must equal the values used when scheduling.
            popupAlarmManager.alarmManager.cancel(pendingIntent)
        }
    }

    fun manageProfileCountDownTimers() {
        // Throws NullPointerException before any query if countDownDb is null.
        manageCountDown.countDownDb!!
        // Selects counters whose startDate is at or before now, earliest date first, by
        // concatenating the current time into the SQL.
        val query =
            "Select * from counter_table where startDate<=" + System.currentTimeMillis() + " order by date asc "
        val countDownModels = CounterDatabase.queryCounters(
            query
        )

        for (countDownModel: CountDownTimerModel? in countDownModels) {
            // A null entry throws here and stops the remaining reminders.
            countDownModel!!
            manageCountDown.handleReminder(countDownModel)
        }
    }


    /**
     * Fewer than three characters is an error: "Al" fails, "Ali" passes.
     */
    private fun hasNameError(): Boolean {
        return newAccountData.name.length < 3
    }

    /**
     * A null birth date never counts as an error. Otherwise the check fails when the date is not
     * before the value Epoch gives for the current time.
     */
    private fun hasBirthDateError(): Boolean {
        val birthDate = newAccountData.birthDate
        val today = Calendar.getInstance().timeInMillis
        val epoch = Epoch(today)
        val epochMillis = epoch.millis
        return birthDate != null && birthDate >= epochMillis
    }

    fun updateName(name: String) {
        // Restart the delayed validation on every change
        nameValidationJob?.cancel()
        // Typing "A", "Al", "Ali" in quick succession cancels the first two jobs and leaves only
        // the "Ali" update, which is given a 500 ms delay.
        nameValidationJob = viewModelScope.launch {
            UpdateNameLambda(delayDurationMs = 500, viewModel = this@ProfileFragmentViewModel, name = name)()
        }
    }

    /**
     * Gender and birth date updates are not debounced; each call launches its own coroutine.
     */
    fun updateGender(genderModel: GenderModel) {
        viewModelScope.launch { UpdateGenderLambda(this@ProfileFragmentViewModel, genderModel)() }
    }

    fun updateBirthDate(birthDate: StructMonth) {
        viewModelScope.launch { UpdateBirthDateLambda(this@ProfileFragmentViewModel, birthDate)() }
    }

    /**
     * Checks the edited copy, not the baseline.
     */
    fun isAccountInfoValid(): Boolean {
        return !hasBirthDateError() && !hasNameError()
    }


    fun onLoginChange() {
        initProfilePage()
    }

    /**
     * Logged in means a non-empty authorization token on the baseline account. This throws if
     * accountData was never loaded.
     */
    fun isUserLoggedIn(): Boolean {
        return accountData.authorizationToken.isNotEmpty()
    }

    fun updateSelectedTheme(model: ProfileModel) {
        
        // A missing config, a null theme name or any exception in the lookup counts as absent, and
        // the bypass flag also skips the update, so the theme is applied only when hasTheme
        // confirms it.
        val isSelectedThemeExists = try {
            val profileAppConfig = AppConfigTable.findByProfileId(model.profileId)
            checkNotNull(profileAppConfig)

            if (profileAppConfig.shouldByPassThemeDownloadDialog) {
                false
            } else {
                val themeName = model.defaultTheme
                checkNotNull(themeName)
                shouldOverrideSelectedThemeUseCase.dataSource.hasTheme(themeName)
            }
        } catch (_: Exception) {
            false
        }


        if (isSelectedThemeExists) {
            updateThemeUseCase.updateProfileTheme(
                model.defaultTheme ?: "default_theme", model.profileId
            )
        }
    }
}
