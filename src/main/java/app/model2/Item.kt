/*
 * Holds one serializable item record with text, numeric, flag and optional config fields, all
 * mutable. The two numbered constructors give every lateinit text field an empty string, so
 * reading those fields never throws. Of the two, only the four-argument one also sets rating and
 * level.
 */
package app.model2

import app.calendar.model.SerializedRecord
import java.io.Serializable

class Item : Serializable {
    var position: Long = 0
    lateinit var title: String
    lateinit var description: String
    lateinit var author: String
    lateinit var publisher: String
    lateinit var isbn: String
    lateinit var coverUrl: String
    var rating: Int = 0
    var level: Int = 0
    var duration: Long = 0
    var size: Long = 0
    var isFavorite: Boolean = false
    var isArchived: Boolean = false
    var config: SerializedRecord? = null
    var updatedAt: Long = 0

    /**
     * Fills author, publisher, isbn and coverUrl with empty strings. It sets level to 3, where the
     * no-argument form leaves it at 0.
     */
    constructor(title: String, description: String, duration: Long, size: Long) {
        this.title = title
        this.description = description
        author = ""
        publisher = ""
        isbn = ""
        coverUrl = ""
        rating = -1    // -1 = no-rate
        level = 3
        this.duration = duration
        this.size = size
        isFavorite = false
        isArchived = false
    }

    /**
     * Only the lateinit text fields get values here; numbers and flags keep their declared
     * defaults, so rating stays 0 rather than -1.
     */
    constructor() {
        title = ""
        description = ""
        author = ""
        publisher = ""
        isbn = ""
        coverUrl = ""
    }

    // Leaves the text fields unset
    constructor(i: Int)
}
