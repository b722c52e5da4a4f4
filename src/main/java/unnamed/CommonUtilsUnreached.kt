/*
 * Functions of unnamed/CommonUtils.kt that nothing in the tree reaches and whose types (RxSpec,
 * RxFactory, EntryPointComponent, EntryOwner, StoredEntry, LookupCallback) stand nowhere;
 * replaceStoredEntry is the twin of com.bumptech.glide.AppUtils.upsertContact (an entry matched
 * by its code keeps its stored fields and takes the new name). Left out of the build.
 */
@file:JvmName("CommonUtilsUnreached")

package unnamed

import dialog.DialogBuilder

fun createRxSpec(action: Class<*>, needAuthorization: String, baseUri: String, timeout: Int, addToComposite: RxFactory): RxSpec {
    return RxSpec(action, needAuthorization, baseUri, timeout)
}

fun createBuilder(component: EntryPointComponent): DialogBuilder = DialogBuilder()

/**
 * Looks the entry up by code in a read transaction first. On a hit the written entry keeps the
 * stored id, code, label, timestamp and extra and takes only the new name, with 1 passed to the
 * callback; on a miss the incoming entry is written as is with 0.
 */
suspend fun replaceStoredEntry(owner: EntryOwner, entry: StoredEntry) {
    val impl = owner as EntryOwnerImpl
    val result = runInTransaction(impl.database, true, false, LookupCallback(entry.code, 6))
    if (result != null) {
        val dd = StoredEntry(
            result.id,
            entry.name,
            result.code,
            result.label,
            result.timestamp,
            result.extra
        )
        runInTransaction(impl.database, false, true, SwitchedCallback(impl, dd, 1))
    } else {
        runInTransaction(impl.database, false, true, SwitchedCallback(impl, entry, 0))
    }
}
