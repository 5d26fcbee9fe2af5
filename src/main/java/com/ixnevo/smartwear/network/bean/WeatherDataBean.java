/*
 * Holds a weather answer: the city and its hourly forecast. All values arrive as strings, so any
 * sorting, arithmetic or unit handling is left to the caller.
 */
package com.ixnevo.smartwear.network.bean;

import java.util.List;

/**
 * The weather at a place: the city and an hourly forecast, every value as text.
 */
public class WeatherDataBean {

    private CityDTO city;
    private List<HourlyDTO> hourly;

    public CityDTO getCity() {
        return city;
    }

    public List<HourlyDTO> getHourly() {
        return hourly;
    }

    /**
     * The place the forecast is for; the place names are kept as plain text.
     */
    public static class CityDTO {

        private String cityId;
        private String pname;
        private String secondaryname;

        public String getCityId() {
            return cityId;
        }

        public String getPname() {
            return pname;
        }

        public String getSecondaryname() {
            return secondaryname;
        }
    }

    /**
     * One forecast hour. temp, humidity and windlevel are strings, so a caller must parse them
     * before comparing or charting, and a parse can fail on text that is not a number.
     */
    public static class HourlyDTO {

        private String date;
        private String condition;
        private String temp;
        private String humidity;
        private String windDir;
        private String windlevel;

        public String getDate() {
            return date;
        }

        public String getCondition() {
            return condition;
        }

        public String getTemp() {
            return temp;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getWindDir() {
            return windDir;
        }

        public String getWindlevel() {
            return windlevel;
        }
    }
}
