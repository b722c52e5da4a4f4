/*
 * Gson-mapped weather payload: current conditions in a Weather object plus hourly and daily lists,
 * with wind nested inside Weather. Only the current conditions are reachable through a getter
 * here, and of their fields only the small icon and the temperature are exposed. Every field is
 * boxed or a reference, so any key missing from the JSON reads as null.
 */
package com.prilavel.weather.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WeatherResponse {

    @SerializedName("weather")
    private Weather weather;
    /**
     * Like featureDay below, this stays null when its key is absent or holds JSON null.
     */
    @SerializedName("hourly")
    private List<Hourly> hourly = null;
    @SerializedName("featureDay")
    private List<FeatureDay> featureDay = null;

    public final Weather getWeather() {
        return weather;
    }

    public class Weather {

        @SerializedName("icon")
        private String icon;
        @SerializedName("iconSmall")
        private String iconSmall;
        @SerializedName("temp")
        private Integer temp;
        @SerializedName("tempMin")
        private Integer tempMin;
        @SerializedName("tempMax")
        private Integer tempMax;
        @SerializedName("nicon")
        private String nIcon;
        @SerializedName("description")
        private String description;
        @SerializedName("unit")
        private String unit;
        @SerializedName("humidity")
        private Integer humidity;
        @SerializedName("pressure")
        private Integer pressure;
        @SerializedName("wind")
        private Wind wind;
        @SerializedName("time")
        private String time;
        @SerializedName("date")
        private String date;
        @SerializedName("mode")
        private String mode;
        @SerializedName("day")
        private String day;

        public final String getIconSmall() {
            return iconSmall;
        }

        /**
         * Boxed, so a missing temp returns null, and unboxing it into an int throws
         * NullPointerException.
         */
        public final Integer getTemp() {
            return temp;
        }
    }

    /**
     * Per-hour entry with hour label, icon, minimum temperature and humidity; it has no accessors.
     */
    public class Hourly {

        @SerializedName("hour")
        private String hour;
        @SerializedName("icon")
        private String icon;
        @SerializedName("tempMin")
        private Integer tempMin;
        @SerializedName("humidity")
        private Integer humidity;
    }

    public class FeatureDay {

        @SerializedName("date")
        private String date;
        @SerializedName("day")
        private String day;
        @SerializedName("icon")
        private String icon;
        @SerializedName("tempMin")
        private Integer tempMin;
        @SerializedName("tempMax")
        private Integer tempMax;
        @SerializedName("nicon")
        private String nIcon;
        @SerializedName("humidity")
        private Integer humidity;
    }

    public class Wind {

        @SerializedName("speed")
        private Double speed;
        /**
         * The wind direction arrives as a string, not a number.
         */
        @SerializedName("degree")
        private String degree;
    }
}
