package account.profile

import android.text.TextUtils
import app.profile3.GenderType
import com.prilavel.account.data.model.account.AccountModel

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

/** The profile screen's account: the gender's string is male's or the other one's, 0 when empty. */
fun toUserProfile(model: AccountModel): AccountInfoState {
    val title = model.gender
    // An empty gender gives 0; any non-empty value other than male picks the second
    // resource.
    val genderResId =
        if (!TextUtils.isEmpty(title)) {
            if (title == GenderType.MALE.value) 2131953242 else 2131954374
        } else {
            0
        }

    return AccountInfoState(
            phoneNumber = model.phoneNumber,
            name = model.name,
            genderResId = genderResId,
            birthDate = model.birthDate,
        )
}
