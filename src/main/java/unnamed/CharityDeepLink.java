/*
 * Reads charity deep-link query parameters into string fields and maps them to the fragment that
 * should open. parseUri must run before createFragment, because only charityId and page start as
 * empty strings, and the other fields stay null until parsed. createFragment checks page first,
 * then charityId, then filterType, and falls back to CharityFragment.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public class CharityDeepLink {
    public String charityId;
    public String purposeId;
    public String provinceId;
    public String page;
    public String filterType;
    public String filter;
    public String title;

    public CharityDeepLink() {
        this.charityId = "";
        this.page = "";
    }

    /**
     * Skips empty values entirely. The separator is '?' unless the builder already holds a '?'
     * anywhere, in which case it is '&'. Example: on "charity" the first parameter gets '?', and a
     * following one gets '&'.
     */
    public static void appendParam(String str, String str2, StringBuilder sb) {
        if (!str2.isEmpty()) {
            if (sb.indexOf("?") == -1) {
                sb.append("?");
            } else {
                sb.append("&");
            }
            ViewUtils2.appendThree(sb, str, "=", str2);
        }
    }

    /**
     * Every lookup passes "" as the default for a missing key.
     */
    public final void parseUri(String str) {
        UrlParams urlParams = new UrlParams(Uri.parse(str));
        this.page = urlParams.lookup("page", "");
        this.charityId = urlParams.lookup("id", "");
        this.purposeId = urlParams.lookup("purpose", "");
        this.provinceId = urlParams.lookup("province", "");
        this.filterType = urlParams.lookup("filterType", "");
        this.filter = urlParams.lookup("filter", "");
        this.title = urlParams.lookup("title", "");
    }

    public final BaseNavigationFragment createFragment() {
        if (!this.page.isEmpty()) {
            // A provinces page opens one charity's purposes only when an id is also given;
            // "provinces" without an id, "purposes" and any unknown page all reach the last
            // branch. Example: ?page=provinces&id=7 yields CharityPurposeFragment with id 7.
            if (this.page.equals(Section.PROVINCES.key) && !this.charityId.isEmpty()) {
                String str = this.charityId;
                Bundle bundle = new Bundle();
                bundle.putString(CharityFragment.CharityKey.CHARITY_ID_KEY.key, str);
                CharityPurposeFragment charityPurposeFragment = new CharityPurposeFragment();
                charityPurposeFragment.setArguments(bundle);
                return charityPurposeFragment;
            } else if (this.page.equals(Section.TAGS.key)) {
                return new ActingFragment();
            } else {
                return new CharityPurposesFragment();
            }
        } else if (!this.charityId.isEmpty()) {
            String str2 = this.charityId;
            String str3 = this.purposeId;
            String str4 = this.provinceId;
            CharityDetailFragment charityDetailFragment = new CharityDetailFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString(CharityFragment.CharityKey.CHARITY_ID_KEY.key, str2);
            bundle2.putString(CharityFragment.CharityKey.CHARITY_PURPOSE_ID_KEY.key, str3);
            bundle2.putString(CharityFragment.CharityKey.CHARITY_PROVINCE_ID_KEY.key, str4);
            charityDetailFragment.setArguments(bundle2);
            return charityDetailFragment;
        } else if (!this.filterType.isEmpty()) {
            return CharityListFragment.newInstance(this.filterType, this.filter);
        } else {
            return new CharityFragment();
        }
    }

    public enum Section {
        PURPOSES("purposes"),
        PROVINCES("provinces"),
        TAGS("acting");

        public final String key;

        Section(String str2) {
            this.key = str2;
        }
    }
}
