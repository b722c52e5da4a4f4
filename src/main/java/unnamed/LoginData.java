/*
 * Immutable value for a login step, holding a phone number, a validation code and a timer start
 * time, with field-by-field equals, hashCode and toString. The no-argument constructor gives nulls
 * and zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginData {
    public final String phoneNumber;
    public final String validationCode;
    public final long startTimerAt;

    public LoginData(String phoneNumber, String validationCode, long startTimerAt){
        this.phoneNumber = phoneNumber;
        this.validationCode = validationCode;
        this.startTimerAt = startTimerAt;
    }

    public LoginData(String phoneNumber, String validationCode, long startTimerAt, int mask, DefaultConstructorMarker $constructor_marker) {
        // Each set bit in mask replaces one argument with its default: bit 1 sets the phone number
        // to null, bit 2 the code to null and bit 4 the time to 0. Example: mask 6 keeps only
        // phoneNumber.
        this((mask & 1) != 0 ? null : phoneNumber, (mask & 2) != 0 ? null : validationCode, (mask & 4) != 0 ? 0 : startTimerAt);
    }

    public LoginData() {
        this(null, null, 0);
    }


    @Override
    public final String toString() {
        StringBuilder stringBuilder0 = StringUtils.buildFive("LoginData(phoneNumber=", this.phoneNumber, ", validationCode=", this.validationCode, ", startTimerAt=");
        return CommonUtils.appendLongAndString(stringBuilder0, this.startTimerAt, ")");
    }



    @Override
    public final int hashCode() {
        String phoneNumber = this.phoneNumber;
        int hash = (phoneNumber == null ? 0 : phoneNumber.hashCode()) * 0x1F;
        String validationCode = this.validationCode;
        hash = (hash + (validationCode == null ? 0 : validationCode.hashCode())) * 0x1F;
        long timerStart = this.startTimerAt;
        // Folds the long into an int by XORing its high and low halves. With both strings null and
        // startTimerAt 0, the hash is 0.
        return hash + ((int)(timerStart ^ timerStart >>> 0x20));
    }

    @Override
    public final boolean equals(Object v) {
        if(this != v) {
            if(v instanceof LoginData) {
                if(!Intrinsics.areEqual(this.phoneNumber, ((LoginData)v).phoneNumber)) {
                    return false;
                }

                if(!Intrinsics.areEqual(this.validationCode, ((LoginData)v).validationCode)) {
                    return false;
                }

                if(this.startTimerAt != ((LoginData)v).startTimerAt) {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }
}
