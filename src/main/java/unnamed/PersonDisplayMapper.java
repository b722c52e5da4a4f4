/*
 * Builds the profile screen's account model from a UserAccount, copying the display name, username
 * and avatar and turning the gender string into a label resource.
 */
package unnamed;

import android.text.TextUtils;

import com.prilavel.badesaba.R;

public abstract class PersonDisplayMapper {
    /**
     * Example: a gender equal to Gender.MALE.value gives R.string.man, and any other non-empty
     * value gives R.string.woman.
     */
    public static final ProfileViewModel.AccountUiModel toPersonItem(UserAccount account) {
        String gender;
        // the gender label is 0 when no gender is set
        return new ProfileViewModel.AccountUiModel(account.getDisplayName(), account.getUsername(),
                !TextUtils.isEmpty(gender = account.getGender()) ? TextUtils.equals(gender, Gender.MALE.value) ? R.string.man : R.string.woman : 0,
                account.getAvatar());
    }
}
