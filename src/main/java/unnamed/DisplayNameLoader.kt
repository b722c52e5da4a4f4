/*
 * Fetches the card order and stores its name, using an empty string when the fetch fails or
 * returns no name.
 */
package unnamed

class DisplayNameLoader(
    private val cardOrderStore: CardOrderStore,
) {
    suspend fun loadDisplayName() {
        val owner = cardOrderStore
        val accountResult = owner.getCardOrder(Unit)
        val account = accountResult.getOrNull()
        owner.name = account?.name.orEmpty()
    }
}
