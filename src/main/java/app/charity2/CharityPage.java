/*
 * Names the charity sub-pages by the page text a link carries; CharityNavigation compares that
 * text through pathOf. TAGS uses "acting".
 */
package app.charity2;

public enum CharityPage {
    PURPOSES("purposes"),
    PROVINCES("provinces"),
    TAGS("acting");

    private final String page;

    CharityPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return this.page;
    }

    public static String pathOf(CharityPage charityPage) {
        return charityPage.getPage();
    }
}
