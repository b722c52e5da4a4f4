package account.profile

/**
 * The profile selected on the profile screen: its id and its name.
 */
data class ProfileTypeState(
    val profileId: String,
    val name: String,
)
