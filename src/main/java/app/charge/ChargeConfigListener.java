/*
 * Receives a loaded ChargeConfigResponse on success, or a bare no-argument call on failure.
 */
package app.charge;

import com.prilavel.payment.charge.model.ChargeConfigResponse;

public interface ChargeConfigListener {

    void onSuccessGetChargeConfig(ChargeConfigResponse chargeConfigResponse);

    void onErrorGetChargeConfig();
}
