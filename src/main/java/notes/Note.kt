package notes

/**
 * A row of note_table (NoteDatabase): the note's title and text, the time it was written and the
 * time of its reminder, 0 when it has none. Note() is a new note that has no row yet.
 */
class Note @JvmOverloads constructor(
    @JvmField var id: Long = 0,
    @JvmField var title: String? = null,
    @JvmField var content: String? = null,
    @JvmField var date: Long = 0,
    @JvmField var reminderDate: Long = 0
)
