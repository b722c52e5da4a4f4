package app.scoring;

/**
 * The screens that ask the ads web service for their banners, by the location the request names
 * (AdsApiHandler.callAdsWebService's "location" query). "news" is the news list's, as its older
 * generation sends it; the others follow it (a reading: no other value appears in the code).
 */
public enum AdsLocation {
    NEWS("news"),
    COUNT_DOWN_TIMER("countDownTimer"),
    CUSTOM_AZAN("customAzan"),
    CHARGE("charge"),
    INTERNET_PACKAGE("internetPackage");

    private final String location;

    AdsLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }
}
