/*
 * Turns a charity deep link into the fragment to show. parseUrl must run first: it sets every
 * routing field from the link's query parameters, using "" for any that are missing, and
 * filterType starts with no value until then. createFragment then checks the fields in a fixed
 * order: page, then id, then filterType, then the main screen. appendQueryParam builds such a
 * query string one parameter at a time.
 */
package app.charity2;

import app.text.StringUtils;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.prilavel.base.util.manageuri.UriQueryParser;
import com.prilavel.payment.charity.ui.detail.CharityDetailFragment;
import com.prilavel.payment.charity.ui.list.CharityListFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.charity.ui.provinces.ProvinceListFragment;
import com.prilavel.payment.charity.ui.purposes.CharityPurposesFragment;
import com.prilavel.payment.charity.ui.tag.CharityTagFragment;

public final class CharityNavigation {
    public String pageName = "";
    public String charityId = "";
    public String filterType;
    public String filter;
    public String title;
    public String purpose;
    public String province;

    public final Fragment createFragment() {
        // Any page value wins over id and filterType. For example, page=provinces with no id fails
        // the first check, fails the tags check, and opens the purposes fragment.
        if (!this.pageName.isEmpty()) {
            // The provinces list is shown only together with a charity id.
            if (this.pageName.equals(CharityPage.pathOf(CharityPage.PROVINCES)) && !this.charityId.isEmpty()) {
                return ProvinceListFragment.getInstance(this.charityId);
            }
            // The tags page is matched by its path text "acting", not "tags".
            if (this.pageName.equals(CharityPage.pathOf(CharityPage.TAGS))) {
                return CharityTagFragment.newInstance();
            }
            return CharityPurposesFragment.newInstance();
        }
        // A link with an id and no page opens that charity's details, passing purpose and province
        // along; each is "" if it was absent.
        if (!this.charityId.isEmpty()) {
            return CharityDetailFragment.newInstance(this.charityId, this.purpose, this.province);
        }
        // filter may be "" here; only filterType decides whether the list is shown.
        if (!this.filterType.isEmpty()) {
            return CharityListFragment.newInstance(this.filterType, this.filter);
        }
        return CharityMainFragment.newInstance();
    }

    public final void parseUrl(String url) {
        UriQueryParser queryParser = new UriQueryParser(Uri.parse(
                url));
        this.pageName = queryParser.lookup("page", "");
        this.charityId = queryParser.lookup("id", "");
        this.purpose = queryParser.lookup("purpose", "");
        this.province = queryParser.lookup("province", "");
        this.filterType = queryParser.lookup("filterType", "");
        this.filter = queryParser.lookup("filter", "");
        this.title = queryParser.lookup("title", "");
    }

    public static void appendQueryParam(StringBuilder sb,
                                        String name, String value) {
        // Empty values are skipped, so no "name=" pair with nothing after it is written.
        if (value.isEmpty()) return;
        // The first parameter gets "?" and later ones "&". For example, appending ("id","5") and
        // then ("page","acting") to an empty builder gives "?id=5&page=acting". A builder that
        // already holds a "?" anywhere gets "&".
        if (sb.indexOf("?") == -1) {
            sb.append("?");
        } else {
            sb.append("&");
        }
        StringUtils.appendParts(sb, name, "=", value);
    }
}
