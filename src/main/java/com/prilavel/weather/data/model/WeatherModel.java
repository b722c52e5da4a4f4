/*
 * Weather snapshot mapped to JSON keys by Gson annotations and also built directly through either
 * constructor. Only latitude and longitude can be changed after construction.
 */
package com.prilavel.weather.data.model;

import com.google.gson.annotations.SerializedName;

public class WeatherModel {

    @SerializedName("city")
    private String city;
    @SerializedName("icon")
    private String icon;
    @SerializedName("temp")
    private int temperature;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lon")
    private double lon;
    @SerializedName("statusbarColor")
    private String statusColor;
    @SerializedName("showToolbar")
    private boolean showToolbar;

    /**
     * Short form: lat and lon stay 0.0, showToolbar stays false and statusColor stays null.
     */
    public WeatherModel(String city, String icon, int temperature) {
        this.city = city;
        this.icon = icon;
        this.temperature = temperature;
    }

    /**
     * The argument order puts showToolbar before statusColor, the reverse of the field order.
     */
    public WeatherModel(String city, String icon, int temperature, double lat, double lon, boolean showToolbar, String statusColor) {
        this.city = city;
        this.icon = icon;
        this.temperature = temperature;
        this.lat = lat;
        this.lon = lon;
        this.statusColor = statusColor;
        this.showToolbar = showToolbar;
    }

    public final String getCity() {
        return city;
    }

    public final String getIcon() {
        return icon;
    }

    /**
     * The primitive double is autoboxed, so this never returns null; an unset coordinate reads
     * 0.0.
     */
    public final Double getLat() {
        return lat;
    }

    public final Double getLon() {
        return lon;
    }

    public final String getStatusColor() {
        return statusColor;
    }

    public final int getTemperature() {
        return temperature;
    }

    public final boolean isShowToolbar() {
        return showToolbar;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

}
