/*
 * Immutable value pairing two names with an id. Equality compares all three fields, using zi4.a
 * for the strings, and hashCode uses the same fields so equal entities hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CountryEntity {
    public final String faName;
    public final int mainId;
    public final String enName;

    public CountryEntity(String faName, int mainId, String enName) {
        this.faName = faName;
        this.mainId = mainId;
        this.enName = enName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryEntity)) {
            return false;
        }
        CountryEntity countryEntity = (CountryEntity) other;
        if (!Intrinsics.areEqual(this.faName, countryEntity.faName)) {
            return false;
        }
        if (this.mainId != countryEntity.mainId) {
            return false;
        }
        return Intrinsics.areEqual(this.enName, countryEntity.enName);
    }

    @Override
    public final int hashCode() {
        String fa = this.faName;
        // A null name counts as 0. For example, faName null with mainId 5 gives (0*31+5)*31 = 155,
        // and a null enName then adds 0.
        int hashCode = (((fa == null ? 0 : fa.hashCode()) * 31) + this.mainId) * 31;
        String en = this.enName;
        return hashCode + (en != null ? en.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CountryEntity(faName=");
        sb.append(this.faName);
        sb.append(", mainId=");
        sb.append(this.mainId);
        sb.append(", enName=");
        // appendAndBuild adds the English name and the closing ")" to finish the text.
        return StringUtils.appendAndBuild(this.enName, ")", sb);
    }
}
