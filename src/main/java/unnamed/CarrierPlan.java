/*
 * One charge amount of an operator in the charge configuration (unnamed.CarrierPackages): the
 * charge config's ChargePrice (price, tax percent, "amazing" flag) under the names that the charge
 * screen reads it by.
 */
package unnamed;

import com.prilavel.payment.charge.model.ChargePrice;

public final class CarrierPlan extends ChargePrice {
    public CarrierPlan(int basePrice, int discountPercent, boolean charityEnabled) {
        super(basePrice, discountPercent, charityEnabled);
    }

    public int getBasePrice() {
        return getPrice();
    }

    public int getDiscountPercent() {
        return getTax();
    }

    public boolean isCharityEnabled() {
        return Boolean.TRUE.equals(getIsAmazing());
    }
}
