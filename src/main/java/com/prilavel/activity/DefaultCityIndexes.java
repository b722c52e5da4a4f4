package com.prilavel.activity;

/**
 * The default cities: the Iranian and foreign default city indexes that the settings, the city
 * tables and the city resolver read and update in place.
 */
public final class DefaultCityIndexes {

    /**
     * The strings are the comma-joined forms of the index arrays below, e.g. {7, 79, 284} gives
     * "7,79,284"; change each pair together.
     */
    public static final String IranDefCityStr = "7,79,284";
    public static final String ForeignDefCityStr = "1,1";
    public final static int[] IranDefCityIndex = {7, 79, 284};
    public final static int[] ForeignDefCityIndex = {1, 1};

    private DefaultCityIndexes() {
    }
}
