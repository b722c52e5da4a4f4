/*
 * One restorable table: its ID, name, item count and settings flag.
 */
package app.backup.model

data class RestoreTableItem(
    val tableID: Int,
    val name: String,
    val countItem: Int,
    val isSetting: Boolean,
)
