package app.backup.state

import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.backup.data.model.LastBackupDateResponse
import com.prilavel.backup.ui.BackupRestoreViewModel

internal class LastBackupDateLoader(private val viewModel: BackupRestoreViewModel) {
    suspend operator fun invoke() {
        // A null result posts no UI state, but the swipe reset below still runs.
        viewModel.backupLastDateUseCase.executeSuspending(Unit).getOrNull()?.let { result ->
            val lastBackupDetailUiState = when (result) {
                is SuccessResult<*> -> {
                    // A missing lastUpdatedAt means no backup exists, so hasBackupFile becomes
                    // false.
                    val time = (result.data as LastBackupDateResponse?)?.lastUpdatedAt
                    BackupFileDetailUiState(
                        lastBackupDateTime = time?.toLong()
                            ?.let { timeStamp -> viewModel.convertTimeStampToDate(timeStamp) },
                        hasBackupFile = time != null,
                        successResponse = true
                    )
                }

                is ErrorResult -> BackupFileDetailUiState(lastBackupDateTime = null, hasBackupFile = true, successResponse = false)
                else -> null
            }

            viewModel._lastBackupDetailUiState.postValue(lastBackupDetailUiState)
        }
        // Runs on every path, so the swipe indicator always stops.
        viewModel._swipeState.postValue(false)
    }
}
