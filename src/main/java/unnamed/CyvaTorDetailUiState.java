/*
 * Immutable UI state for a detail screen. It holds a PaymentResult and four nullable Boolean flags
 * for log sharing, the no-internet error, loading and share success. The masked constructor fills
 * defaults for the fields whose bits are set, and the no-argument constructor sets all five bits.
 * copy builds a new state from an existing one. equals, hashCode and toString cover all five
 * fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CyvaTorDetailUiState {
    public final PaymentResult cyvaTor;
    public final Boolean sendLogForSupportAbility;
    public final Boolean showNoInternetError;
    public final Boolean showLoading;
    public final Boolean showShareLogWithSupportIsSuccessful;

    public CyvaTorDetailUiState(PaymentResult cyvaTor, Boolean sendLogForSupportAbility, Boolean showNoInternetError, Boolean showLoading, Boolean showShareLogWithSupportIsSuccessful) {
        this.cyvaTor = cyvaTor;
        this.sendLogForSupportAbility = sendLogForSupportAbility;
        this.showNoInternetError = showNoInternetError;
        this.showLoading = showLoading;
        this.showShareLogWithSupportIsSuccessful = showShareLogWithSupportIsSuccessful;
    }

    public CyvaTorDetailUiState(PaymentResult cyvaTor, Boolean sendLogForSupportAbility, Boolean showNoInternetError, Boolean showLoading, Boolean showShareLogWithSupportIsSuccessful, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces cyvaTor with a PaymentResult built from an empty list and 0L; bits 2, 4,
        // 8 and 16 replace the four flags with null. Example: mask 5 gives the empty result and a
        // null showNoInternetError, and the other three flags keep the passed values.
        this((mask & 1) != 0 ? new PaymentResult(EmptyList.INSTANCE, 0L) : cyvaTor, (mask & 2) != 0 ? null : sendLogForSupportAbility, (mask & 4) != 0 ? null : showNoInternetError, (mask & 8) != 0 ? null : showLoading, (mask & 16) != 0 ? null : showShareLogWithSupportIsSuccessful);
    }

    // Only the first two values fall back to the source state; the rest are always taken as passed
    public static CyvaTorDetailUiState copy(CyvaTorDetailUiState state, PaymentResult cyvaTor, Boolean sendLogForSupportAbility, Boolean showNoInternetError, Boolean showLoading, Boolean showShareLogWithSupportIsSuccessful, int mask) {
        // Mask 3 takes both values from state, and mask 0 takes every value from the arguments.
        cyvaTor = (mask & 1) != 0 ? state.cyvaTor : cyvaTor;
        sendLogForSupportAbility = (mask & 2) != 0 ? state.sendLogForSupportAbility : sendLogForSupportAbility;
        return new CyvaTorDetailUiState(cyvaTor, sendLogForSupportAbility, showNoInternetError, showLoading, showShareLogWithSupportIsSuccessful);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CyvaTorDetailUiState)) {
            return false;
        }
        CyvaTorDetailUiState other = (CyvaTorDetailUiState)object;
        // Intrinsics.areEqual treats two nulls as equal, so flags that are unset on both sides
        // compare as equal.
        if (!Intrinsics.areEqual(this.cyvaTor, other.cyvaTor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sendLogForSupportAbility, other.sendLogForSupportAbility)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showNoInternetError, other.showNoInternetError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showLoading, other.showLoading)) {
            return false;
        }
        return Intrinsics.areEqual(this.showShareLogWithSupportIsSuccessful, other.showShareLogWithSupportIsSuccessful);
    }

    @Override
    public int hashCode() {
        int loadingHash;
        // cyvaTor is dereferenced directly, so hashCode requires it to be non-null.
        int logsHash = this.cyvaTor.hashCode();
        Boolean value = this.sendLogForSupportAbility;
        int successHash = 0;
        // Each step multiplies the running value by 31 and adds the hash of the next field, and a
        // null flag adds 0. With all four flags null, the result is cyvaTor.hashCode() times 31 to
        // the fourth power.
        int withSupport = logsHash * 31 + (value == null ? 0 : value.hashCode());
        value = this.showNoInternetError;
        int withError = (withSupport * 31 + (value == null ? 0 : value.hashCode())) * 31;
        value = this.showLoading;
        if (value == null) {
            loadingHash = 0;
        } else {
            loadingHash = value.hashCode();
        }
        int withLoading = (withError + loadingHash) * 31;
        value = this.showShareLogWithSupportIsSuccessful;
        if (value != null) {
            successHash = value.hashCode();
        }
        return withLoading + successHash;
    }

    @Override
    public String toString() {
        return "CyvaTorDetailUiState(cyvaTor=" + this.cyvaTor + ", sendLogForSupportAbility=" + this.sendLogForSupportAbility + ", showNoInternetError=" + this.showNoInternetError + ", showLoading=" + this.showLoading + ", showShareLogWithSupportIsSuccessful=" + this.showShareLogWithSupportIsSuccessful + ')';
    }

    public CyvaTorDetailUiState() {
        // Mask 31 sets all five bits, giving an empty PaymentResult and four null flags.
        this(null, null, null, null, null, 31, null);
    }
}
