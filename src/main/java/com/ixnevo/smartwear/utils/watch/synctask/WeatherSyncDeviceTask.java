/*
 * Pushes the phone's current weather, and a place name for the watch's last known location, to a
 * connected watch, then queues the next weather run. start checks the weather-push switch, the
 * watch link and the network, then reads the cached location for the connected device's address. A
 * background thread sends two requests in turn: the place-name lookup, whose answer goes out as a
 * custom RCSP command, and the weather request, whose first hourly entry is packed into a Weather
 * record and synced. Every outcome reaches onFinish, which re-queues the task through the shared
 * SyncTaskManager with a longer delay after a failure.
 */
package com.ixnevo.smartwear.utils.watch.synctask;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BaseResponse;
import com.ixnevo.smartwear.network.bean.WeatherDataBean;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.net.NetWorkStateModel;
import com.ixnevo.smartwear.utils.net.NetworkStateHelper;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.ixnevo.smartwear.utils.watch.bean.Latlon;
import com.ixnevo.smartwear.utils.watch.location.LocationHelper;
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.command.watch.PushInfoDataToDeviceCmd;
import com.jieli.jl_rcsp.model.response.CustomResponse;
import com.jieli.jl_rcsp.util.CHexConver;
import com.jieli.jl_rcsp.util.CommandBuilder;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Sync task whose run always ends in onFinish; only the weather path ends it, while the place-name
 * push just logs its outcome.
 */
public class WeatherSyncDeviceTask extends DeviceSyncTask {
    private final String tag = getClass().getSimpleName();
    private final WatchManager manager = WatchManager.getInstance();
    /**
     * Used by onFinish to queue the next weather run.
     */
    private final SyncTaskManager syncTaskManager;

    public WeatherSyncDeviceTask(SyncTaskManager syncTaskManager, SyncTaskFinishListener finishListener) {
        super(finishListener);
        this.syncTaskManager = syncTaskManager;
    }

    @Override
    public void start() {
        // Both a disabled switch and a failed environment check count as a normal finish, so the
        // task is queued again with the shorter delay.
        if (CacheUtil.getWeatherPushSwitch() && checkEnv()) {
            refreshCity(AppApplication.getInstance());
        } else {
            onFinish(false);
        }
    }

    /**
     * True only when the watch is connected and the network model exists and reports itself
     * available; a null model counts as no network.
     */
    private boolean checkEnv() {
        if (!mWatchManager.isConnected()) {
            return false;
        }
        NetWorkStateModel netWorkStateModel = NetworkStateHelper.getInstance().getNetWorkStateModel();
        return netWorkStateModel != null && netWorkStateModel.isAvailable();
    }

    private void refreshCity(Context context) {
        BluetoothDevice device = mWatchManager.getConnectedDevice();
        // Location is started for the device, but the coordinates used below come from the cache
        // for the device's address, not from this call.
        LocationHelper.getInstance().startLocation(device);

        final Latlon latlon = CacheUtil.getDeviceLocation(device.getAddress());
        // With no cached coordinates the task ends as failed, so the next try waits for the longer
        // delay.
        if(latlon != null){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Both requests run one after the other on this new thread; only the weather
                    // request ends the task.
                    getStringAddress(latlon.getLongitude(),latlon.getLatitude());
                    getWeatherData(latlon.getLongitude(),latlon.getLatitude());

                }
            }).start();
        } else {
            onFinish(true);
        }
    }



    public void getStringAddress(double longitude,double latitude) {
        Injection.provideMyRepository().getDevicePosition(String.valueOf(longitude),String.valueOf(latitude))
                .subscribe(new MyDisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        Log.e("getStringAddress", "获取位置信息成功：" + stringBaseResponse);
                        // The raw result string is forwarded as the place name; nothing here
                        // checks it for null or empty.
                        sendAddress(stringBaseResponse.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup is only logged; the weather request still decides how
                        // the task ends.
                        super.onError(e);
                        Log.e("getStringAddress", "获取位置信息：" + e.toString());
                    }

                    @Override
                    public void onNullData() {
                        super.onNullData();
                    }
                });
    }


    public void sendAddress(String address) {
        // Example: the address "AB" gives addrBytes 41 42 and sendData FF 04 41 42, since -1 is
        // stored as 0xFF.
        byte[] addrBytes = address.getBytes(StandardCharsets.UTF_8);
        // Custom command payload: 0xFF, 0x04 header followed by the UTF-8 address
        byte[] sendData = new byte[addrBytes.length + 2];
        sendData[0] = -1;
        sendData[1] = 4;
        System.arraycopy(addrBytes,0,sendData,2,addrBytes.length);
        KLog.e("zzxxcc, 发送位置信息原始数据:", new String(sendData,StandardCharsets.UTF_8) + "|||" + CHexConver.byte2HexStr(sendData));
        // The reply is awaited asynchronously; neither callback calls onFinish.
        mWatchManager.sendRcspCommand(mWatchManager.getTargetDevice(),
                CommandBuilder.buildCustomCmd(sendData),
                new RcspCommandCallback<CustomCmd>() {
                    @Override
                    public void onCommandResponse(BluetoothDevice device, CustomCmd response) {
                        // A response counts as delivered only with status 0 and a non-null body.
                        // The task ends with the weather push, not here.
                        if (response.getStatus() != 0) return;
                        CustomResponse result = response.getResponse();
                        if(result == null) return;
                        byte[] data = result.getData();
                        KLog.e("zzxxcc, 发送位置信息返回数据成功:" + new String(new byte[]{-2}, StandardCharsets.UTF_8), CHexConver.byte2HexStr(data));
                    }

                    @Override
                    public void onErrCode(BluetoothDevice device, BaseError error) {
                        // Failures are only logged, matching the non-zero-status case above.
                        KLog.e("zzxxcc, 发送位置信息返回数据失败:", error.toString());
                    }
                });
    }






    /**
     * Fetches weather for the coordinates and pushes the first hourly entry to the watch. An error
     * ends the task.
     */
    public void getWeatherData(double longitude, double latitude) {
        Injection.provideMyRepository().getWeatherData(longitude,latitude)
                .subscribe(new MyDisposableObserver<WeatherDataBean>() {
                    @Override
                    public void onNext(WeatherDataBean weatherDataBean) {
                        super.onNext(weatherDataBean);
                        // sendingWeatherData decides how the task ends for any response that
                        // arrives.
                        sendingWeatherData(weatherDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("getWeatherData"," error -> " + e.getMessage());
                        // A request error ends the task as failed, giving the longer retry delay.
                        onFinish(true);
                    }
                });
    }

    /**
     * Only the first hourly entry is pushed to the watch. A missing or empty hourly list ends the
     * task before anything is sent.
     */
    public void sendingWeatherData(WeatherDataBean weatherBean) {
        WeatherDataBean.CityDTO cityWeather = weatherBean.getCity();
        List<WeatherDataBean.HourlyDTO> hourlys = weatherBean.getHourly();
        // Guards index 0 before it is read; a null first entry is treated like an empty list.
        if (hourlys == null || hourlys.size() == 0 || hourlys.get(0) == null){
            onFinish(true);
            return;
        }
        WeatherDataBean.HourlyDTO weatherHourly = hourlys.get(0);
        KLog.e("zzxxcc, 当天天气数据：", "实时天气数据:" + "\n" +
                "省份:" + cityWeather.getPname() + "\t\t" + "城市:" +
                cityWeather.getSecondaryname() + "\t\t" + "城市编码:" +
                cityWeather.getCityId() + "\n" +
                "天气:" + weatherHourly.getCondition() + "\t\t" + "温度:" +
                weatherHourly.getTemp() + "\t\t" + "湿度:" +
                weatherHourly.getHumidity() + "\n" + "方向:" +
                weatherHourly.getWindDir() + "\t\t" + "风力:" +
                weatherHourly.getWindlevel() + "\n" + "时间:" +
                weatherHourly.getDate() + "\n\n");


        // Each null field falls back to 0; condition and wind direction are mapped to codes by the
        // list lookups below.
        byte weatherCode = weatherHourly.getCondition() != null ? getWeatherCode(weatherHourly.getCondition()) : 0;
        byte windDirectionCode = weatherHourly.getWindDir() != null ? getWindDirectionCode(weatherHourly.getWindDir()) : 0;
        // Byte.parseByte accepts only whole numbers in -128..127, so a value such as "-5" becomes
        // -5.
        byte temp = weatherHourly.getTemp() != null ? Byte.parseByte(weatherHourly.getTemp()) : 0;
        byte humidity = weatherHourly.getHumidity() != null ? Byte.parseByte(weatherHourly.getHumidity()) : 0;
        // The text "≤3" maps straight to 3; any other level, for example "5", is parsed as a byte.
        byte windPower  = weatherHourly.getWindlevel() != null ? weatherHourly.getWindlevel().equals("≤3") ? (byte) 3 : Byte.parseByte(weatherHourly.getWindlevel()) : 0;

        // Parsing uses the default time zone, so a yyyy-MM-dd value becomes that day's local
        // midnight in milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Stays 0 when the date cannot be parsed.
        long dateTime = 0;
        try {
            Date date = formatter.parse(weatherHourly.getDate());
            if(date != null){
                dateTime = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        PushInfoDataToDeviceCmd.Weather mWeather = new PushInfoDataToDeviceCmd.Weather(
                cityWeather.getPname(),  //准备城市省名称
                cityWeather.getSecondaryname(), //准备城市市级名称
                weatherCode,// 天气状态值
                temp,// 温度值，摄氏度
                humidity,// 湿度值
                windPower, // 风力值
                windDirectionCode,
                dateTime //当天零点时间戳（毫秒）
        );

        // Success finishes normally (short delay); a failure finishes as failed (long delay).
        mWatchManager.syncWeatherInfo(mWeather, new OnWatchOpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                KLog.e("zzxxcc", "天气同步成功, ");
                onFinish(false);
            }

            @Override
            public void onFailed(BaseError baseError) {
                onFinish(true);
                KLog.e("zzxxcc", "天气同步失败, " + baseError);
            }
        });
    }





    /**
     * Index in the list is the code sent to the watch; entries joined by "/" are synonyms sharing
     * one code.
     */
    private byte getWeatherCode(String weatherIcon) {
        List<String> weather = new ArrayList<>();
        weather.add("晴");
        weather.add("少云");
        weather.add("晴间多云");
        weather.add("多云");
        weather.add("阴");
        weather.add("有风/和风/清风/微风");
        weather.add("平静");
        weather.add("大风/强风/劲风/疾风");
        weather.add("飓风/狂爆风");
        weather.add("热带风暴/风暴");
        weather.add("霾/中度霾/重度霾/严重霾");
        weather.add("阵雨");
        weather.add("雷阵雨");
        weather.add("雷阵雨并伴有冰雹");
        weather.add("雨/小雨/毛毛雨/细雨/小雨-中雨");
        weather.add("中雨/中雨-大雨");
        weather.add("大雨/大雨-暴雨");
        weather.add("暴雨/暴雨-大暴雨");
        weather.add("大暴雨/大暴雨-特大暴雨");
        weather.add("特大暴雨");
        weather.add("强阵雨");
        weather.add("强雷阵雨");
        weather.add("极端降雨");
        weather.add("雨夹雪/阵雨夹雪/冻雨/雨雪天气");
        weather.add("雪");
        weather.add("阵雪");
        weather.add("小雪/小雪-中雪");
        weather.add("中雪/中雪-大雪");
        weather.add("大雪/大雪-暴雪");
        weather.add("暴雪");
        weather.add("浮尘");
        weather.add("扬沙");
        weather.add("沙尘暴");
        weather.add("强沙尘暴");
        weather.add("龙卷风");
        weather.add("热");
        weather.add("雾/轻雾/浓雾/强浓雾/特强浓雾");
        weather.add("冷");

        // 38: no matching weather entry
        byte code = 38;
        for (int i = 0; i < weather.size(); i++) {
            String weatherStr = weather.get(i);
            // Wrapping both sides in "/" matches whole names only: "中雨" finds "/中雨/" in entry 15
            // and not the "-中雨/" inside entry 14's "小雨-中雨", and "小雨" gives 14.
            if (weatherIcon.equals(weatherStr)
                    || ("/" + weatherStr + "/").contains("/" + weatherIcon + "/")) {
                code = (byte) i;
                break;
            }
        }
        return code;
    }

    /**
     * Groups the same names into nine coarser codes; the index is the code and unmatched names
     * return 0, the same code as the first group.
     */
    private byte getForecastWeatherCode(String weatherIcon) {
        List<String> weather = new ArrayList<>();
        weather.add("晴/热");
        weather.add("阵雨/雨/小雨/毛毛雨/细雨/小雨-中雨/中雨/中雨-大雨/大雨/大雨-暴雨/暴雨/暴雨-大暴雨/大暴雨/大暴雨-特大暴雨/特大暴雨/强阵雨/极端降雨/龙卷风");
        weather.add("雷阵雨并伴有冰雹/强雷阵雨");
        weather.add("霾/中度霾/重度霾/严重霾/浮尘/扬沙/沙尘暴/强沙尘暴/雾/轻雾/浓雾/强浓雾/特强浓雾");
        weather.add("少云/晴间多云/多云");
        weather.add("有风/和风/清风/微风/大风/强风/劲风/疾风/飓风/狂爆风/热带风暴/风暴");
        weather.add("雷阵雨");
        weather.add("雨夹雪/阵雨夹雪/冻雨/雨雪天气/雪/阵雪/小雪/小雪-中雪/中雪/中雪-大雪/大雪/大雪-暴雪/暴雪/冷");
        weather.add("阴/平静");

        byte code = 0;
        for (int i = 0; i < weather.size(); i++) {
            String weatherStr = weather.get(i);
            // Checks are on one side of a "/" only and the entry is not wrapped, so a name may
            // match inside a longer one; for example "中雨" matches "/中雨" in group 1 and returns 1.
            if (weatherIcon.equals(weatherStr)
                    || weatherStr.contains("/" + weatherIcon)
                    || weatherStr.contains(weatherIcon + "/")) {
                code = (byte) i;
                break;
            }
        }
        return code;
    }

    /**
     * Exact match only; the index is the code, so "东南" gives 5, and an unknown direction returns
     * 0, the code of the first entry.
     */
    private byte getWindDirectionCode(String windDirection) {
        List<String> directions = new ArrayList<>();
        directions.add("无风向");
        directions.add("东");
        directions.add("南");
        directions.add("西");
        directions.add("北");
        directions.add("东南");
        directions.add("东北");
        directions.add("西北");
        directions.add("西南");
        directions.add("旋转不定");

        byte code = 0;
        for (int i = 0; i < directions.size(); i++) {
            String str = directions.get(i);
            if (windDirection.equals(str)) {
                code = (byte) i;
                break;
            }
        }
        return code;
    }

    /**
     * Re-queues the weather task before notifying the listener: 900000 after a failure, 120000
     * otherwise.
     */
    private void onFinish(boolean failed) {
        syncTaskManager.addWeatherTask(failed ? 900000 : 120000);
        finishListener.onFinish();
    }

    /**
     * Holder with a getter and setter for each string field of a city lookup result, shaped like
     * the sample in its comment.
     */
    private static class City {
        /**
         * city : 衢州市
         * status : 1
         * info : OK
         * infocode : 10000
         * province : 浙江省
         * adcode : 330800
         * rectangle : 118.698686,28.771728;119.104131,29.192274
         */
        String city;
        String status;
        String info;
        String infocode;
        String province;
        String adcode;
        String rectangle;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getInfocode() {
            return infocode;
        }

        public void setInfocode(String infocode) {
            this.infocode = infocode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getRectangle() {
            return rectangle;
        }

        public void setRectangle(String rectangle) {
            this.rectangle = rectangle;
        }
    }
}
