/*
 * Tests a bill record's expiry against an optional birthdate-style filter: no filter always
 * passes, a missing expiry always fails, and otherwise the expiry millis are converted and
 * matched.
 */
package unnamed;

public final class ExpiryCondition implements Condition {
   public final DataSourceOwner dataSource;
   public final BirthdateCompareModel dateFilter;

   public ExpiryCondition(DataSourceOwner dataSourceOwner, BirthdateCompareModel birthdateCompareModel) {
      dataSourceOwner.getClass();
      this.dataSource = dataSourceOwner;
      this.dateFilter = birthdateCompareModel;
   }

   @Override
   public final boolean isSatisfied() {
      if (dateFilter == null) {
         return true;
      }
      // The data source is cast to BillStore, so any other DataSourceOwner fails here with
      // ClassCastException.
      Long expiry = ((BillStore) dataSource).getRecord().getExpiryMillis();
      if (expiry != null) {
         return dateFilter.matchesBirthdate(new ClockConverter().fromMillis(expiry.longValue()));
      }
      return false;
   }
}
