package repository

/**
 * Supplies the address of the donation page that the donate screen opens in its web view.
 */
interface DonateRepository {

    suspend fun getDonateLink(): String
}
