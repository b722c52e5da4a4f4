/*
 * Declares two requests to payments/recent: one passing a purpose value, one without.
 */
package unnamed;

import java.util.List;

public interface RecentPaymentsApi {

    @tf3("payments/recent")
    AbstractPreference<hr7<List<PaymentTransaction>>> getRecentPayments(@ac7("purpose") String purpose);

    @tf3("payments/recent")
    AbstractPreference<hr7<List<PaymentTransaction>>> getAllRecentPayments();
}
