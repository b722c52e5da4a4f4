package app.backup.state

import app.backup.model.BackupFileDetails
import app.source.FileSource
import com.prilavel.backup.ui.BackupRestoreViewModel

internal class BackupFileListLoader(private val repository: FileSource, private val viewModel: BackupRestoreViewModel) {
    /**
     * Posts the array from the source unchanged, including when it is empty.
     */
    suspend operator fun invoke() {
        val out: Array<BackupFileDetails> = repository.read()
        viewModel._backupFileList.postValue(out)
    }
}
