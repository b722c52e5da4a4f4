package app.settings.model

class SoundModel(val id: Int,var downloadStatus: Int, val persianName: String, val englishName: String) {
    var isActive = false
    var isSelected = false
    var filePath: String? = null
    var downloadProgress = 0

    /**
     * Equality uses id, isActive, downloadStatus and both names; isSelected, filePath and
     * downloadProgress are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SoundModel) return false

        if (id != other.id) return false
        if (isActive != other.isActive) return false
        if (downloadStatus != other.downloadStatus) return false
        if (persianName != other.persianName) return false
        if (englishName != other.englishName) return false

        return true
    }

    /**
     * Hashes the same fields as equals, so equal objects hash alike; changing isActive or
     * downloadStatus changes the hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + isActive.hashCode()
        result = 31 * result + downloadStatus
        result = 31 * result + persianName.hashCode()
        result = 31 * result + englishName.hashCode()
        return result
    }

    override fun toString(): String {
        return "SoundModel(id=$id, isActive=$isActive, downloadStatus=$downloadStatus, persianName=$persianName, englishName=$englishName)"
    }
}
