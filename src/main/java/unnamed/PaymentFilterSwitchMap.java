/*
 * Maps each PaymentTransactionFilter ordinal to a fixed case number for switch statements: ALL 1,
 * CHARGE 2, CHARITY 3, BILL 4, INTERNET 5. Each assignment has its own catch of NoSuchFieldError.
 * A constant missing at run time therefore leaves its slot at 0 while the others are still filled,
 * and class initialization does not fail.
 */
package unnamed;

import com.prilavel.payment.util.PaymentTransactionFilter;

public abstract class PaymentFilterSwitchMap {
    public static final int[] $SwitchMap$com$prilavel$payment$util$PaymentTransactionFilter = new int[PaymentTransactionFilter.values().length];

    static {
        try {
            $SwitchMap$com$prilavel$payment$util$PaymentTransactionFilter[PaymentTransactionFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prilavel$payment$util$PaymentTransactionFilter[PaymentTransactionFilter.CHARGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prilavel$payment$util$PaymentTransactionFilter[PaymentTransactionFilter.CHARITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prilavel$payment$util$PaymentTransactionFilter[PaymentTransactionFilter.BILL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$prilavel$payment$util$PaymentTransactionFilter[PaymentTransactionFilter.INTERNET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
