package app.backup.state

import app.network3.ErrorResult
import com.prilavel.backup.data.model.DeleteBackupResponse
import com.prilavel.backup.ui.BackupRestoreViewModel

internal class DeleteOnlineBackupLoader(private val viewModel: BackupRestoreViewModel) {
    suspend operator fun invoke() {
        // A null response posts nothing; failures other than ErrorResult are ignored.
        viewModel.deleteOnlineBackupUseCase.executeSuspending(Unit).getOrNull()?.onSuccess {
            (it as DeleteBackupResponse?)?.also { deleteBackupResponse ->
                viewModel._deleteBackupState.postValue(deleteBackupResponse)
            }
        }?.onFailure {
            when (it) {
                is ErrorResult -> viewModel.onServerError(it.errorMessage, it.code)
            }
        }
        // Cleared on every path, including failures and null results.
        viewModel.isLoading().postValue(false)
    }
}
