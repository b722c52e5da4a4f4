/*
 * Tests each BillData item against a fixed reference bill by passing both c fields to zi4.a and
 * returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEqualityPredicate implements Function1 {
    public final int variant;
    public final BillData reference;

    public KeyEqualityPredicate(BillData billData, int variant) {
        this.variant = variant;
        this.reference = billData;
    }

    @Override
    public final Object invoke(Object itemArg) {
        BillData selectedBill = this.reference;
        BillData currentItem = (BillData) itemArg;
        switch (this.variant) {
            case 0:
                return Intrinsics.areEqual(currentItem.c, selectedBill.c);
            case 1:
                // Variants other than 0 call getClass first, so a null item throws
                // NullPointerException before the comparison. Variant 0 goes straight to zi4.a.
                currentItem.getClass();
                return Intrinsics.areEqual(currentItem.c, selectedBill.c);
            default:
                currentItem.getClass();
                return Intrinsics.areEqual(currentItem.c, selectedBill.c);
        }
    }
}
