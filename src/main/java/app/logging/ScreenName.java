/*
 * Screen identifiers for logging; getValue gives each screen's PascalCase string, so BILL_INQUIRY
 * gives "BillInquiry".
 */
package app.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ScreenName {
    CALENDAR("Calendar"),
    CALENDAR_RIGHT_MENU("CalendarRightMenu"),
    COUNT_DOWN_TIMER("CountDownTimer"),
    CHARGE("Charge"),
    BILL_MAIN("BillMain"),
    BILL_FAVORITE("BillFavorite"),
    BILL_INQUIRY("BillInquiry"),
    INTERNET_PACKAGE_MAIN("InternetPackageMain"),
    INTERNET_PACKAGE_LIST("InternetPackageList"),
    TRANSACTION_LIST("TransactionList"),
    REPEAT_TRANSACTION("RepeatTransaction"),
    SIM_CARD_TYPE("SimCardType"),
    NEWS("News"),
    CUSTOM_AZAN("CustomAzan"),
    THEME_MAIN("ThemeMain"),
    LOGIN("Login"),
    VERIFY("Verify"),
    PRACTICAL_TOOLS("PracticalTools"),
    /**
     * MEDIA_TOOLS's string is "WelsaTix", not a form of its constant name, so code that matches
     * screens must compare getValue rather than derive the string from name().
     */
    MEDIA_TOOLS("WelsaTix"),
    ISLAMIC_TOOLS("IslamicTools");

    /**
     * All twenty screens in declaration order, built once.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ScreenName(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
