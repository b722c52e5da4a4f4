package app.event2

/**
 * Whether the add-event screen saves a new event or updates the one it was opened with
 * (AddEventUiState.saveMode()).
 */
enum class SaveMode {
    ADD, UPDATE;

    fun isAdd(): Boolean = this == ADD

    fun isUpdate(): Boolean = this == UPDATE
}
