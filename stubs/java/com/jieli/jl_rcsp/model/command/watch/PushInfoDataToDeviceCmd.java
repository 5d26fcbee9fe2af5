// Stand-in for the watch SDK's push-info command (com.jieli.jl_rcsp): data the phone pushes to the watch.
package com.jieli.jl_rcsp.model.command.watch;

import com.jieli.jl_rcsp.model.base.CommandBase;

public class PushInfoDataToDeviceCmd extends CommandBase {
    public static final int ID = 0xB0;

    public PushInfoDataToDeviceCmd() {
        super(ID);
    }

    /** One weather report: place, condition code, temperature (Celsius), humidity, wind and the day (ms). */
    public static class Weather {
        public final String province;
        public final String city;
        public final byte weather;
        public final byte temperature;
        public final byte humidity;
        public final byte windPower;
        public final byte windDirection;
        public final long time;

        public Weather(String province, String city, byte weather, byte temperature, byte humidity,
                       byte windPower, byte windDirection, long time) {
            this.province = province;
            this.city = city;
            this.weather = weather;
            this.temperature = temperature;
            this.humidity = humidity;
            this.windPower = windPower;
            this.windDirection = windDirection;
            this.time = time;
        }
    }
}
