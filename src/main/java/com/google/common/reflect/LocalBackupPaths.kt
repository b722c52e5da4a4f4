package com.google.common.reflect

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import app.location3.AppSettings

/**
 * Paths of backup files in the local backup folder, the document tree the user picked.
 */
object LocalBackupPaths {

    /**
     * The document uri of [fileName] directly inside the picked tree, as a string that the
     * content resolver opens.
     */
    @JvmStatic
    fun buildFilePath(context: Context, fileName: String): String {
        val treeUri = Uri.parse(AppSettings.getInstance(context).localBackupUri)
        val documentId = DocumentsContract.getTreeDocumentId(treeUri) + "/" + fileName
        return DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId).toString()
    }
}
