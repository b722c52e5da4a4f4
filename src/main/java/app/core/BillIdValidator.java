/*
 * Validates bill identifiers with a weighted mod-11 check digit and names a bill's service type.
 * computeCheckDigit is the shared step. isValidBillId joins a code and an id after stripping
 * leading zeros, while the two status methods left-pad one input to 13 characters and return
 * numeric codes. Each compares the computed digit with one character of its input.
 */
package app.core;

import app.text.StringUtils;

import android.content.Context;

public final class BillIdValidator {

    /**
     * Returns false for null, for empty values and for either value under six characters. The
     * length is tested before the zeros are stripped.
     */
    public static boolean isValidBillId(String billCode, String billId) {
        // remove leading zeros of billId and billCode
        if (billCode != null && billId != null) {
            if (!billCode.equals("") && !billId.equals("")) {
                if (billId.length() >= 6 && billCode.length() >= 6) {
                    // The lookahead keeps one zero when a value is all zeros: "000123" becomes
                    // "123" and "0000" becomes "0".
                    billId = billId.replaceFirst("^0+(?!$)", "");
                    billCode = billCode.replaceFirst("^0+(?!$)", "");

                    String billID = StringUtils.concat(billCode, billId);
                    return computeCheckDigit(billID).equals(String.valueOf(billID.charAt(billID.length() - 1)));
                }
            }
        }
        return false;
    }

    /**
     * Weights the digits from the right by 2 to 7, then by 2 again, sums the products and takes
     * the sum mod 11. A remainder of 0 or 1 yields "0"; any other remainder yields 11 minus it.
     * Example: digits "123" give 3*2 + 2*3 + 1*4 = 16, and 16 % 11 = 5, so the result is "6". The
     * digits come from StringUtils.dropLast(1, 0, input), and a non-digit makes Integer.parseInt
     * throw.
     */
    public static String computeCheckDigit(String input) {
        input = StringUtils.dropLast(1, 0, input);
        int productSum = 0;
        // The inner loop steps i down itself and returns at index 0, so the outer loop only starts
        // the walk. If nothing is left to weigh, the method returns "". Resetting j to 1 makes the
        // weights cycle.
        for (int i = input.length() - 1; i >= 0; i++) {
            for (int j = 2; j <= 7; j++) {
                productSum = productSum + (Integer.parseInt(String.valueOf(input.charAt(i))) * j);
                if (j == 7) {
                    j = 1;
                }

                if (i == 0) {
                    int checkDegit = productSum % 11;
                    if (checkDegit == 0 || checkDegit == 1)
                        return String.valueOf(0);
                    else
                        return String.valueOf(Math.abs(11 - checkDegit));
                } else
                    i--;
            }
        }
        return "";
    }

    /**
     * validation of bill
     *
     * @param input billId
     * @return -status of bill code:
     *         100 value valid
     *         101 value invalid
     *         102 checkDigite invalid
     *         103 billCode length is not valid
     */
    public static int checkBillIdStatus(String input) {

        if (input != null) {
            if (!input.equals("")) {
                // Input of 5 to 13 characters is left-padded with zeros to 13, for example "12345"
                // to "0000000012345", and its 13th character is the digit checked.
                if (input.length() <= 13 && input.length() >= 5) {
                    int zero = 13 - input.length();
                    StringBuilder lePadding = new StringBuilder(input);
                    for (int i = 0; i < zero; i++) {
                        lePadding.insert(0, "0");
                    }
                    input = lePadding.toString();

                    if (input.length() == 13) {
                        if (!computeCheckDigit(input).equals(String.valueOf(input.charAt(12)))) {
                            return 102;
                        } else {
                            return 100;
                        }
                    } else {
                        return 101;
                    }
                } else {
                    return 103;
                }
            }
        }
        return 101;
    }

    /**
     * Pads the input the same way as checkBillIdStatus. The digit is computed over what
     * StringUtils.dropLast(2, 0, input) leaves and is compared with the 12th character. Returns
     * 100 on a match, 105 on a mismatch, 106 for lengths outside 5 to 13, and 104 for null or
     * empty input.
     */
    public static int checkBillIdDetailedStatus(String input) {

        if (input != null) {
            if (!input.equals("")) {
                if (input.length() <= 13 && input.length() > 4) {
                    if (input.length() < 13) {
                        int zero = 13 - input.length();
                        StringBuilder lePadding = new StringBuilder(input);
                        for (int i = 0; i < zero; i++)
                            lePadding.insert(0, "0");
                        input = lePadding.toString();
                    }

                    if (input.length() == 13) {
                        // Stays empty if the trimmed string is empty. An empty string never equals
                        // a character, so that case returns 105.
                        String checkDigit = "";

                        String trimmed = StringUtils.dropLast(2, 0, input);

                        int productSum = 0;
                        for (int i = trimmed.length() - 1; i >= 0; i++) {
                            for (int j = 2; j <= 7; j++) {
                                productSum = productSum + (Integer.parseInt(String.valueOf(trimmed.charAt(i))) * j);
                                if (j == 7) {
                                    j = 1;
                                }

                                if (i == 0) {
                                    int d = productSum % 11;
                                    if (d == 0 || d == 1)
                                        checkDigit = String.valueOf(0);
                                    else
                                        checkDigit = String.valueOf(Math.abs(11 - d));
                                    break;
                                } else {
                                    i--;
                                }
                            }
                            break;
                        }

                        if (!checkDigit.equals(String.valueOf(input.charAt(11)))) {
                            return 105;
                        } else {
                            return 100;
                        }
                    } else {
                        return 104;
                    }
                } else {
                    return 106;
                }
            }
        }

        return 104;
    }

    /**
     * Ids under 13 characters are first parsed as a long and reformatted with a string resource,
     * so a short non-numeric id throws NumberFormatException. A null id throws on equals.
     */
    public static String getBillTypeName(Context context, String billId) {

        String type = "";
        if (!billId.equals("")) {
            if (billId.length() < 13) {
                long billNumber = Long.parseLong(billId);
                // pad the bill id with the app's number format string
                billId = String.format(context.getString(2131954407), billNumber);
            }
            // The numeric value of the second-to-last character picks the type. A value of 0, 7 or
            // anything else unmatched returns "", and an empty id returns "not_valid_bill_type".
            int code = Character.getNumericValue(billId.charAt(billId.length() - 2));
            if (1 == code)
                type = "water";
            else if (2 == code)
                type = "electricity";
            else if (3 == code)
                type = "gas";
            else if (4 == code)
                type = "phone";
            else if (6 == code)
                type = "toll";
            else if (8 == code)
                type = "tax";
            else if (9 == code)
                type = "driving-crimes";
            else if (5 == code)
                type = "cellphone";
        } else
            type = "not_valid_bill_type";
        return type;
    }
}
