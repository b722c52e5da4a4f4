package account.profile2

// Stand-in, not the app's decoder: the city and occasion databases that the app ships encrypted (read through
// MinorDb.path as the key) are not part of this build, and their decoder is the app's hidden code, which this build
// does not rebuild. decrypt refuses, as reading one of those databases fails when it is missing.
// `kind` is the role number the callers pass (9: the database decoder).
class DataHelper(private val kind: Int) {

    fun decrypt(key: String, data: ByteArray?): String =
        throw UnsupportedOperationException("the encrypted city and occasion databases are not part of this build")
}
