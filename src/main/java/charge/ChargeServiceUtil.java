package charge;

import android.net.Uri;

import com.prilavel.base.util.manageuri.UriQueryParser;

/**
 * Reads the charge parameters of a payment deep link (tel, opr, price) and appends them to the
 * charge service's web link.
 */
public final class ChargeServiceUtil {
    public String phone = "";
    public String operator = "";
    public int price;

    /**
     * An empty url leaves the values of an earlier parse in place. A price that is not a whole
     * number throws NumberFormatException.
     */
    public final void parse(String url) {
        if (url.isEmpty()) return;
        UriQueryParser queryParser = new UriQueryParser(Uri.parse(url));
        this.phone = queryParser.lookup("tel", "");
        this.operator = queryParser.lookup("opr", "");
        String priceParam = queryParser.lookup("price", "");
        this.price = priceParam.isEmpty() ? 0 : Integer.parseInt(priceParam);
    }

    /**
     * Empty values add nothing. The first parameter gets "?" and later ones "&".
     */
    public static void appendParam(StringBuilder sb, String name, String value) {
        if (value.isEmpty()) return;
        sb.append(sb.indexOf("?") == -1 ? "?" : "&");
        sb.append(name).append("=").append(Uri.encode(value, "%"));
    }
}
