package com.prilavel.weather.data.model;

import java.util.List;

import l7.b_2;

/**
 * Only weather has a getter. The hourly and featureDay lists are held but not exposed.
 */
public class WeatherResponse {

    @b_2("weather")
    private Weather weather;
    @b_2("hourly")
    private List<Hourly> hourly = null;
    @b_2("featureDay")
    private List<FeatureDay> featureDay = null;

    public final Weather getWeather() {
        return weather;
    }

    /**
     * An inner class, not static, so each instance keeps a reference to its enclosing
     * WeatherResponse.
     */
    public class Weather {

        @b_2("icon")
        private String icon;
        @b_2("iconSmall")
        private String iconSmall;
        @b_2("temp")
        private Integer temp;
        @b_2("tempMin")
        private Integer tempMin;
        @b_2("tempMax")
        private Integer tempMax;
        @b_2("nicon")
        private String nIcon;
        @b_2("description")
        private String description;
        @b_2("unit")
        private String unit;
        @b_2("humidity")
        private Integer humidity;
        @b_2("pressure")
        private Integer pressure;
        @b_2("wind")
        private Wind wind;
        @b_2("time")
        private String time;
        @b_2("date")
        private String date;
        @b_2("mode")
        private String mode;
        @b_2("day")
        private String day;

        public final String getIconSmall() {
            return iconSmall;
        }

        /**
         * Boxed, so this may return null. Check before unboxing, as with every Integer in these
         * classes.
         */
        public final Integer getTemp() {
            return temp;
        }
    }

    public class Hourly {

        @b_2("hour")
        private String hour;
        @b_2("icon")
        private String icon;
        @b_2("tempMin")
        private Integer tempMin;
        @b_2("humidity")
        private Integer humidity;
    }

    public class FeatureDay {

        @b_2("date")
        private String date;
        @b_2("day")
        private String day;
        @b_2("icon")
        private String icon;
        @b_2("tempMin")
        private Integer tempMin;
        @b_2("tempMax")
        private Integer tempMax;
        @b_2("nicon")
        private String nIcon;
        @b_2("humidity")
        private Integer humidity;
    }

    /**
     * Speed is a Double, but degree is kept as a String.
     */
    public class Wind {

        @b_2("speed")
        private Double speed;
        @b_2("degree")
        private String degree;
    }
}
