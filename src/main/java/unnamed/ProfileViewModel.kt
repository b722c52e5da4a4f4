/*
 * Builds and checks the state for a profile screen. Creating the model launches a coroutine that
 * runs nameValidator.execute() and then syncAccount. syncAccount shows a retry warning when
 * offline. Otherwise it posts a loading state, calls syncUseCase and passes the outcome to
 * registerAccount through emitUiEffect. saveAccountChanges merges the user's edits into
 * newAccountData and compares them with accountData. It then publishes the result of the checks
 * through validationError. Both lateinit accounts must be assigned before syncAccount or
 * saveAccountChanges reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import com.prilavel.account.data.model.account.AccountModel
import app.profile2.ProfileChangeState
import android.app.Application
import androidx.lifecycle.viewModelScope
import com.prilavel.badesaba.R
import kotlinx.coroutines.launch

class ProfileViewModel(
    application: Application,
    private val preferences: Repository,
    private val profileRepository: Wrapper,
    private val syncUseCase: ProfileInfoSender,
    private val nameValidator: ProfileInfoSync,
    private val analytics: DataSourceOwner,
    private val profileDao: ProfileThemeStore,
    private val configProvider: SourceHolder4,
    private val jsonParser: CalbeRelFetcher,
    private val resourceProvider: ResourceProvider,
    private val networkClient: ServerCardLoader,
    private val errorMapper: ErrorMapper,
) : BaseViewModel(application) {

    /**
     * Baseline account: saveAccountChanges compares edits against it, and syncAccount uses it to
     * build the loading state.
     */
    lateinit var accountData: AccountModel
    /**
     * Working copy of the account; saveAccountChanges replaces it on every call, and both
     * validation getters read it.
     */
    lateinit var newAccountData: AccountModel

    val _errorLiveData: SingleLiveEvent<ErrorModel> = SingleLiveEvent()

    val _profileUiState: SingleLiveEvent<ProfileUiState> = SingleLiveEvent()
    var pendingUpdate: ProfileData? = null
    val validationError: SingleLiveEvent<ProfileValidationError> = SingleLiveEvent()

    /**
     * A null birth date never counts as an error; a date equal to Epoch.now().millis counts as in
     * the future, because the comparison uses >=.
     */
    val isBirthDateInFuture: Boolean
        get() {
            val birthDate = newAccountData.birthDate
            return birthDate != null && birthDate >= Epoch.now().millis
        }

    /**
     * "Ab" (2 chars) fails and "Abc" passes; length counts UTF-16 chars, not letters.
     */
    val isNameTooShort: Boolean
        get() = newAccountData.name.length < 3

    /**
     * lazy takes ProviderFactory2 as its initializer, so nothing is built until the first .value
     * access; the two fields differ only in the second argument.
     */
    val lazyProfileImage = lazy(ProviderFactory2(application, 0))
    val lazyAvatarImage = lazy(ProviderFactory2(application, 1))

    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        // Both calls suspend in sequence, so syncAccount starts only after nameValidator.execute()
        // returns; viewModelScope cancels the work when the model is cleared.
        viewModelScope.launch {
            nameValidator.execute()
            syncAccount()
        }
    }

    private suspend fun syncAccount() {
        // Returns before posting any loading state, so the offline path shows only the warning
        // with showRetry set.
        if (!isNetworkAvailable()) {
            emitUiEffect(success = null, warning = ErrorModel(R.string.profile_sync_warning, showRetry = true))
            return
        }

        val account = accountData
        // Posts the stored account values with showLoading true, so the screen shows current data
        // while the request runs.
        _profileUiState.postValue(
            ProfileUiState(
                isLoggedIn = true,
                showLoading = true,
                accountModel = account.toAccountUiModel(),
            )
        )

        // On success with an empty stored phone number, nothing more is emitted, and the loading
        // state above stays the last one posted.
        when (val result = syncUseCase.execute()) {
            is RequestResult.Success -> {
                // Nothing to show while the stored account has no phone number
                if (accountData.phoneNumber.isEmpty()) return
                // The success value must be an AccountDto; the cast throws ClassCastException for
                // any other type.
                emitUiEffect(
                    success = result.value as AccountDto,
                )
            }

            is RequestResult.Failure<*> -> {
                // The failure's code goes into errorCode; the offline warning leaves errorCode at
                // its default of 0.
                emitUiEffect(
                    success = null,
                    warning = ErrorModel(R.string.profile_server_error, showRetry = true, errorCode = result.code),
                )
            }
        }
    }

    /**
     * A null argument keeps the current value. For example, saveAccountChanges(name = "Abcd")
     * keeps the current gender and birth date.
     */
    fun saveAccountChanges(
        name: String? = null,
        gender: String? = null,
        birthDate: SolarDate? = null,
    ) {
        val newAccount = newAccountData.let {
            AccountModel(
                userID = it.userID,
                username = it.username,
                phoneNumber = it.phoneNumber,
                name = name ?: it.name,
                gender = gender ?: it.gender,
                birthDate = birthDate?.toMillis() ?: it.birthDate,
                id = it.id,
            )
        }
        // Must be assigned before the checks below, because isNameTooShort and isBirthDateInFuture
        // read newAccountData.
        newAccountData = newAccount


        // Only name, gender and birth date count as changes; editing them back to the stored
        // values makes this false again.
        val accountChanged = accountData.name != newAccount.name ||
            accountData.gender != newAccount.gender ||
            accountData.birthDate != newAccount.birthDate


        // Example: renaming to "Ab" makes accountChanged true but isNameTooShort true, so the
        // result is hasNameError = true and canSubmit = false.
        val canSubmit = accountChanged && !isNameTooShort && !isBirthDateInFuture
        validationError.setValue(
            ProfileValidationError(
                hasNameError = isNameTooShort,
                hasBirthDateError = isBirthDateInFuture,
                canSubmitAccountChanges = canSubmit,
            )
        )
    }

    /**
     * Launches a separate coroutine per call, so callers don't wait for registerAccount; no shown
     * call passes fullBlock, so it stays null.
     */
    private fun emitUiEffect(
        success: AccountDto?,
        fullBlock: Boolean? = null,
        warning: ErrorModel? = null,
    ) {
        viewModelScope.launch {
            registerAccount(
                accountModel = success,
                showLoading = fullBlock,
                errorModel = warning,
            )
        }
    }

    data class ProfileUiState(
        val isLoggedIn: Boolean = false,
        val showLoading: Boolean = false,
        val errorModel: ErrorModel? = null,
        val accountModel: AccountUiModel = AccountUiModel(),
        val isUserJustHaveDefaultProfile: Boolean = true,
        val selectedProfile: ProfileUiModel? = null,
        val profileChangeState: ProfileChangeState = ProfileChangeState(),
        val isSubmitSuccessful: Boolean? = null,
    )

    data class ProfileUiModel(
        val profileId: String,
        val name: String,
    )

    /**
     * errorMessage holds a string resource id such as R.string.profile_server_error.
     */
    data class ErrorModel(
        val errorMessage: Int? = null,
        val showRetry: Boolean = false,
        val errorCode: Int = 0,
    )

    data class AccountUiModel(
        val phoneNumber: String = "",
        val name: String = "",
        val genderId: Int = 0,
        val birthDate: Long? = null,
    )

    /**
     * The flags default to null, but saveAccountChanges always sets all three.
     */
    data class ProfileValidationError(
        val hasNameError: Boolean? = null,
        val hasBirthDateError: Boolean? = null,
        val canSubmitAccountChanges: Boolean = false,
    )
}
