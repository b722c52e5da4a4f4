/*
 * Validates numeric bill codes with a weighted modulo-11 check digit: digits are weighted from the
 * right with a repeating 2-to-7 cycle, and the validators pad or strip zeros, compare the computed
 * digit with one stored in the code and return numeric status codes. getBillTypeName reads a type
 * from the second-to-last digit.
 */
package unnamed;

import android.content.Context;

import com.prilavel.badesaba.R;

public class NumberClassifier {

    static public boolean isValidBillPair(String it, String billId) {

        if (it != null && billId != null && !it.equals("") && !billId.equals("") &&
            billId.length() >= 6 && it.length() >= 6)
        {

            // Leading zeros are dropped, but an all-zero string keeps one 0 because the lookahead
            // forbids consuming the final character.
            it = it.replaceFirst("^0+(?!$)", "");
            billId = billId.replaceFirst("^0+(?!$)", "");

            String billStr = CommonUtils.concatPair(it, billId);
            String fulCodeCheckDigit = computeCheckDigit(billStr);
            String billCheckDigit = String.valueOf(billStr.charAt(billStr.length() - 1));

            return fulCodeCheckDigit.equals(billCheckDigit);
        }

        return false;
    }

    /**
     * Works on the string from CommonUtils.trimEnd(1, 0, full), rightmost digit first. Example:
     * 123 gives 3*2 + 2*3 + 1*4 = 16 and 16 % 11 = 5, so the digit is 6; remainders 0 and 1 yield
     * 0. An empty string returns an empty result.
     */
    static public String computeCheckDigit(String full) {

        String codeStr = CommonUtils.trimEnd(1, 0, full);

        //yea, I'm going to decrement 1
        int i = codeStr.length() - 1;
        long wightSum = 0;

        while (i >= 0) {
            for (int wagin = 2; wagin <= 7; ++wagin) {
                wightSum += Integer.parseInt(String.valueOf(codeStr.charAt(i))) * wagin;
                // Resetting 7 to 1 lets the increment restart the cycle at 2, so the eighth digit
                // from the right weighs 2 again.
                if (wagin == 7)
                    wagin = 1;
                if (i == 0) {
                    long c = ((int) wightSum) % 11;

                    return String.valueOf((c == 0 || c == 1) ? 0 : Math.abs(11 - c));
                } else
                    i--;
            }
        }
        return "";
    }

    /**
     * Returns 101 for null or empty input and 103 for lengths outside 5 to 13; otherwise it
     * left-pads with zeros to 13 characters, for example 12345 to 0000000012345, and returns 100
     * when the last character matches the computed digit, else 102.
     */
    static public int validateBillCode(String finalBillCode) {

        if (finalBillCode != null && !finalBillCode.equals("")) {
            if (finalBillCode.length() > 13 || finalBillCode.length() < 5)
                return 103;

            int insertCount = 13 - finalBillCode.length();

            StringBuilder fin = new StringBuilder(finalBillCode);
            for (int i = 0; i < insertCount; i++)
                fin.insert(0, "0");

            String fulCode = fin.toString();

            if (fulCode.length() == 13) {
                String fulCodeCheckDigit = computeCheckDigit(fulCode);
                String billCheckDigit = String.valueOf(fulCode.charAt(12));

                if (!fulCodeCheckDigit.equals(billCheckDigit))
                    return 102;
                else return 100;
            }
        }

        return 101;
    }

    /**
     * Works like validateBillCode but returns 104, 106, 105 and 100. It computes over trimEnd(2,
     * 0, ...) and compares with the character at index 11, the second-to-last, rather than the
     * last.
     */
    static public int validateBillCodeStrict(String billCode) {

        if (billCode == null || billCode.equals(""))
            return 104;

        if (billCode.length() > 13 || billCode.length() <= 4)
            return 106;

        if(billCode.length() < 13) {

            int insertCount = 13 - billCode.length();

            StringBuilder fin = new StringBuilder(billCode);
            for (int i = 0; i < insertCount; i++)
                fin.insert(0, "0");

            billCode = fin.toString();
        }

        if (billCode.length() == 13) {

            String codeStr = CommonUtils.trimEnd(2, 0, billCode);

            //yea, I'm going to decrement 1
            int i = codeStr.length() - 1;
            long wightSum = 0;
            String fulCodeCheckDigit = "";

            this_loop:
            while (i >= 0) {
                for (int wagin = 2; wagin <= 7; ++wagin) {
                    wightSum += Integer.parseInt(String.valueOf(codeStr.charAt(i))) * wagin;
                    if (wagin == 7)
                        wagin = 1;
                    if (i == 0) {
                        long c = ((int) wightSum) % 11;

                        fulCodeCheckDigit = String.valueOf((c == 0 || c == 1) ? 0 : Math.abs(11 - c));
                        break this_loop;
                    } else
                        i--;
                }
            }

            String billCheckDigit = String.valueOf(billCode.charAt(11));

            if (!fulCodeCheckDigit.equals(billCheckDigit))
                return 105;
            else return 100;
        }

        return 104;
    }


    /**
     * billId must be non-null, and a shorter id must parse as a long for zero-padding through
     * zere_before_code. Digits 3, 8 and unlisted values give an empty name.
     */
    static public String getBillTypeName(Context context, String billId) {

        if (billId.equals(""))
            return "not_valid_bill_type";

        billId = billId.length() < 13 ? String.format(context.getString(R.string.zere_before_code), Long.parseLong(billId)) : billId;
        int billType = Character.getNumericValue(billId.charAt(billId.length() - 2));

        if (1 == billType)
            return "water";
        else if (2 == billType)
            return "electricity";
        else if (3 == billType)
            return "";
        else if (4 == billType)
            return "phone";
        else if (6 == billType)
            return "toll";
        else if (8 == billType)
            return "";
        else if (9 == billType)
            return "driving-crimes";
        else if (5 == billType)
            return "cellphone";

        return "";
    }
}
