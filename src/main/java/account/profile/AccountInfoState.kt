package account.profile

/**
 * The account as the profile screen shows it: phone number, name, the string of the gender (0 when
 * none is set) and the birth date in milliseconds (null when none is set).
 */
data class AccountInfoState(
    val phoneNumber: String,
    val name: String,
    val genderResId: Int,
    val birthDate: Long?
)
