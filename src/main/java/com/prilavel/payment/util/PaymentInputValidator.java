/*
 * Checks payment form fields and returns a localized error message, or an empty string when the
 * value passes. Messages are chosen by a field key (mobile, phone, gas_subscription,
 * verification_code, pre_phone); an unknown key never yields a message. getMobileError adds prefix
 * and digit checks for mobile numbers.
 */
package com.prilavel.payment.util;

import android.content.Context;

import com.prilavel.badesaba.R;

public final class PaymentInputValidator {

    public final Context context;

    public PaymentInputValidator(Context context) {
        this.context = context;
    }

    /**
     * The required check runs first and its error wins; only a present value reaches the length
     * check.
     */
    public String getValidationError(int mlenght, String value, String key) {
        String error = getRequiredFieldError(key, value);
        if ("".equalsIgnoreCase(error)) {
            //chech lenght
            error = getLengthError(mlenght, value, key);
            if ("".equalsIgnoreCase(error)) {
                return "";
            } else {
                return error;
            }
        } else {
            return error;
        }
    }

    /**
     * Returns "" when the value is present, whatever the key.
     */
    public String getRequiredFieldError(String key, String value) {
        String error = "";
        // Null and "" both count as missing.
        if (value == null || value.equalsIgnoreCase("")) {
            switch (key) {
                case "mobile":
                    error = context.getString(R.string.error_required_mobile_number);
                    break;
                case "phone":
                    error = context.getString(R.string.error_required_phone_number);
                    break;
                case "gas_subscription":
                    error = context.getString(R.string.error_required_gas_subscription_number);
                    break;
                case "verification_code":
                    error = context.getString(R.string.error_required_verification_code);
                    break;
                case "pre_phone":
                    error = context.getString(R.string.error_required_pre_phone_number);
                    break;
                default:
                    break;
            }
        }
        return error;
    }

    public String getLengthError(int len, String value, String key) {
        String errorLenght = "";
        // Only a minimum length is enforced, so a longer value passes. value must be non-null
        // here.
        if (value.length() < len) {

            switch (key) {
                case "mobile":
                    errorLenght = context.getString(R.string.error_invalid_mobile_number);
                    break;
                case "phone":
                    errorLenght = context.getString(R.string.error_invalid_phone_number);
                    break;
                case "gas_subscription":
                    errorLenght = context.getString(R.string.error_invalid_gas_subscription_number);
                    break;
                case "verification_code":
                    errorLenght = context.getString(R.string.error_invalid_verification_code);
                    break;
                case "pre_phone":
                    errorLenght = context.getString(R.string.error_invalid_pre_phone_number);
                    break;
                default:
                    break;
            }
        }
        return errorLenght;
    }

    public String getMobileError(String mobile) {
        String error = getRequiredFieldError("mobile", mobile);
        if (error.equals("")) {
            // A one-character entry skips the prefix check and falls through to the length check.
            // Example: "9123456789" fails with the prefix error, while "0912345678" passes the
            // prefix check but, at 10 characters, fails the 11-character minimum.
            if (mobile.length() > 1 && !mobile.startsWith("09"))
                error = context.getString(R.string.error_invalid_prefix);
            else
                error = "";

            if ("".equals(error)) {
                error = getLengthError(11, mobile, "mobile");
                if ("".equals(error)) {
                    // Reaching this loop means the value starts with "09", so digits are checked
                    // from index 2. Any character Integer.parseInt rejects gives the not-a-number
                    // error and stops the loop.
                    for (int i = 2; i < mobile.length(); i++) {
                        try {
                            int x = Integer.parseInt(String.valueOf(mobile.charAt(i)));
                        } catch (Exception e) {
                            error = context.getString(R.string.error_is_number);
                            break;
                        }
                    }
                }
            }
        }
        return error;
    }
}
