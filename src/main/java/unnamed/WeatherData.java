/*
 * Holds weather display data whose fields are bound to JSON keys of the same names through SerializedName
 * annotations.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class WeatherData {

    @SerializedName("city")
    private String city;
    @SerializedName("temp")
    private int temp;
    @SerializedName("icon")
    private String icon;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("statusbarColor")
    private String statusbarColor;
    @SerializedName("showToolbar")
    private boolean showToolbar;

    public WeatherData(String city, String icon, int temp, double lat, double lon, boolean showToolbar, String statusbarColor) {
        this.city = city;
        this.icon = icon;
        this.temp = temp;
        this.lat = lat;
        this.lon = lon;
        this.statusbarColor = statusbarColor;
        this.showToolbar = showToolbar;
    }

    /**
     * Leaves lat and lon at 0.0, showToolbar false and statusbarColor null.
     */
    public WeatherData(String city, String icon, int temp) {
        this.city = city;
        this.icon = icon;
        this.temp = temp;
    }

    public final String getCity() {
        return city;
    }

    public final String getIcon() {
        return icon;
    }

    /**
     * The primitive is boxed, so this getter and getLon never return null; an unset coordinate
     * reads as 0.0.
     */
    public final Double getLat() {
        return lat;
    }

    public final Double getLon() {
        return lon;
    }

    public final String getStatusbarColor() {
        return statusbarColor;
    }

    public final int getTemp() {
        return temp;
    }

    public final boolean getShowToolbar() {
        return showToolbar;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

}
