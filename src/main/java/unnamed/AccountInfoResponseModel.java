/*
 * Immutable holder for an account-info response: username, gender, birth date, update time and a
 * list of profiles, each bound to a JSON field of the same name. It gives value equality, a
 * matching hash and a readable toString over all five fields. The no-argument constructor goes
 * through the masked constructor. That constructor swaps in defaults and then reaches the plain
 * five-argument constructor, which assigns the fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.prilavel.account.data.model.profile.ProfileModel;

import java.util.List;

public final class AccountInfoResponseModel {
    @JsonField("birthDate")
    private final Long birthDate;
    @JsonField("gender")
    private final String gender;
    @JsonField("profileList")
    private final List<ProfileModel> profileList;
    @JsonField("updatedAt")
    private final Long updatedAt;
    @JsonField("username")
    private final String username;

    public AccountInfoResponseModel() {
        // Mask 31 is binary 11111, so every default applies: empty strings for username and
        // gender, and null for the other three.
        this((String) null, (String) null, (Long) null, (Long) null, (List<ProfileModel>) null, 31, (DefaultConstructorMarker) null);
    }

    public AccountInfoResponseModel(String username, String gender, Long birthDate, Long updatedAt, List<ProfileModel> profileList, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks the default for one parameter: 1 username, 2 gender, 4 birthDate, 8
        // updatedAt, 16 profileList. For example, mask 5 defaults username to "" and birthDate to
        // null, and keeps the given gender, updatedAt and profileList.
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? "" : gender, (mask & 4) != 0 ? null : birthDate, (mask & 8) != 0 ? null : updatedAt, (mask & 16) != 0 ? null : profileList);
    }

    public final Long getBirthDate() {
        return this.birthDate;
    }

    public final String getGender() {
        return this.gender;
    }

    public final List<ProfileModel> getProfileList() {
        return this.profileList;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfoResponseModel)) {
            return false;
        }
        AccountInfoResponseModel accountInfoResponseModel = (AccountInfoResponseModel) obj;
        // Fields are compared in declaration order with null-aware equality, so two models with
        // the same field null on both sides still count as equal.
        if (!Intrinsics.areEqual(this.username, accountInfoResponseModel.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, accountInfoResponseModel.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, accountInfoResponseModel.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, accountInfoResponseModel.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.profileList, accountInfoResponseModel.profileList);
    }

    @Override
    public final int hashCode() {
        String username = this.username;
        int hash = 0;
        // Hashes the same five fields that equals compares, using a 31 multiplier, with null
        // counting as 0. For example, if only username is "a" (hash 97), the result is 97
        // multiplied by 31 four times, wrapping on int overflow.
        int hashUsername = (username == null ? 0 : username.hashCode()) * 31;
        String gender = this.gender;
        int hashGender = (hashUsername + (gender == null ? 0 : gender.hashCode())) * 31;
        Long birthDate = this.birthDate;
        int hashBirthDate = (hashGender + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        Long updatedAt = this.updatedAt;
        int hashUpdatedAt = (hashBirthDate + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        List<ProfileModel> list = this.profileList;
        if (list != null) {
            hash = list.hashCode();
        }
        return hashUpdatedAt + hash;
    }

    @Override
    public final String toString() {
        String username = this.username;
        String gender = this.gender;
        Long birthDate = this.birthDate;
        Long updatedAt = this.updatedAt;
        List<ProfileModel> list = this.profileList;
        // buildFive starts the text with the first five pieces, and the remaining fields are
        // appended after it in order.
        return ViewUtils2.buildFive("AccountInfoResponseModel(username=", username, ", gender=", gender, ", birthDate=").append(birthDate).append(", updatedAt=").append(updatedAt).append(", profilesList=").append(list).append(")").toString();
    }

    /**
     * Stores every value exactly as passed with no defaults; the profile list reference is kept,
     * not copied.
     */
    public AccountInfoResponseModel(String username, String gender, Long birthDate, Long updatedAt, List<ProfileModel> profileList) {
        this.username = username;
        this.gender = gender;
        this.birthDate = birthDate;
        this.updatedAt = updatedAt;
        this.profileList = profileList;
    }
}
