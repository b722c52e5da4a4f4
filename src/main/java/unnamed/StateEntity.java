/*
 * Immutable value record for a state with an id, names, a sort key and an optional center id,
 * compared and hashed field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateEntity {

    public final int id;
    public final String name;
    public final String sortId;
    public final Integer centerId;
    public final String englishName;

    public StateEntity(int id, String name, String sortId, Integer centerId, String englishName) {
        this.id = id;
        this.name = name;
        this.sortId = sortId;
        this.centerId = centerId;
        this.englishName = englishName;
    }

    /**
     * Equal only when the ids match and every nullable field matches through zi4.a, checked in the
     * order id, name, sortId, centerId, englishName.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateEntity)) {
            return false;
        }
        StateEntity stateEntity = (StateEntity) other;
        if (this.id != stateEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, stateEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortId, stateEntity.sortId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerId, stateEntity.centerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.englishName, stateEntity.englishName)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in with multiplier 31, counting null as 0; for id 2 with every other field
     * null the result is 2 times 31 to the fourth, 1847042. Any field added to equals must also be
     * folded in here so that equal objects keep equal hashes.
     */
    @Override
    public final int hashCode() {
        int i = this.id * 31;
        String name = this.name;
        int englishNameHash = 0;
        int nameHash = (i + (name == null ? 0 : name.hashCode())) * 31;
        String sortId = this.sortId;
        int sortIdHash = (nameHash + (sortId == null ? 0 : sortId.hashCode())) * 31;
        Integer centerId = this.centerId;
        int centerIdHash = (sortIdHash + (centerId == null ? 0 : centerId.hashCode())) * 31;
        String englishName = this.englishName;
        if (englishName != null) {
            englishNameHash = englishName.hashCode();
        }
        return centerIdHash + englishNameHash;
    }

    /**
     * Produces text of the form StateEntity(id=2, name=..., sortId=..., centerId=null,
     * englishName=...).
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.startBuilder(this.id, "StateEntity(id=", ", name=", this.name, ", sortId=");
        builder.append(this.sortId);
        builder.append(", centerId=");
        builder.append(this.centerId);
        builder.append(", englishName=");
        return ViewUtils2.appendTwoToString(this.englishName, ")", builder);
    }
}
