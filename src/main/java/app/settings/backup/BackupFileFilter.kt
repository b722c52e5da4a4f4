package app.settings.backup

import java.io.File
import java.io.FilenameFilter

// Accepts old-format backup files by their extension
class BackupFileFilter : FilenameFilter {
    override fun accept(file: File?, name: String?): Boolean {
        // The match is case-sensitive, and a null name throws rather than being rejected.
        return name!!.endsWith(".MthBAK")
    }
}
