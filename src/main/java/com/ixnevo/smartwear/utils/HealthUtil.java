/*
 * Static helpers for a watch companion app: building app storage folders and finding OTA files,
 * scaling bitmaps, loading watch-face images, matching watch info, mapping connection status
 * codes, and turning health readings into cached lists. Health data reaches the cache by two
 * paths. The format*Data methods decode one device packet, timed by formatHealthTime, merge it
 * into the JSON list read from CacheUtil, remove entries with a repeated time, sort them and write
 * the list back. The save*ListAll methods instead parse server bodyNew strings through
 * get*ByBodyNew and replace the cached list whole. The class holds no state of its own; the shared
 * state is what CacheUtil stores.
 */
package com.ixnevo.smartwear.utils;

import static com.jieli.component.utils.ValueUtil.dp2px;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppApplication;
import com.ixnevo.smartwear.network.bean.BloodOxygenDataBean;
import com.ixnevo.smartwear.network.bean.HealthNetWordBean;
import com.ixnevo.smartwear.ui.main.device.bean.WatchInfo;
import com.ixnevo.smartwear.ui.main.health.entity.BloodOxygenEntity;
import com.ixnevo.smartwear.ui.main.health.entity.BloodPressureEntity;
import com.ixnevo.smartwear.ui.main.health.entity.HeartRateEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jieli.bluetooth_connect.util.BluetoothUtil;
import com.jieli.component.utils.FileUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * 工具类
 */
public class HealthUtil {

    /**
     * Fixed JSON array of five heart-rate-shaped records (count, dataArray, lastHeartBeat,
     * leftTime, rightTime, type); nothing in this class reads it.
     */
    public static String TEST_DATA = "[" +
            "{\"count\":1440,\"dataArray\":[],\"lastHeartBeat\":66,\"leftTime\":1698998729,\"mac\":\"34:43:36:00:00:2C\",\"rightTime\":1698998729,\"type\":2}," +
            "{\"count\":1440,\"dataArray\":[],\"lastHeartBeat\":888,\"leftTime\":1666166111,\"mac\":\"34:43:36:00:00:2C\",\"rightTime\":1666166111,\"type\":2}," +
            "{\"count\":1440,\"dataArray\":[],\"lastHeartBeat\":999,\"leftTime\":1667980511,\"mac\":\"34:43:36:00:00:2C\",\"rightTime\":1667980511,\"type\":2}," +
            "{\"count\":1440,\"dataArray\":[],\"lastHeartBeat\":99,\"leftTime\":1667462111,\"mac\":\"34:43:36:00:00:2C\",\"rightTime\":1667462111,\"type\":2}," +
            "{\"count\":1440,\"dataArray\":[],\"lastHeartBeat\":85,\"leftTime\":1698993600000,\"mac\":\"34:43:36:00:00:2C\",\"rightTime\":1698993600000,\"type\":2}" +
            "]";

    /**
     * Builds four fixed heart-rate entries with equal left and right times; they are returned in
     * insertion order, not sorted by time.
     */
    public static List<HeartRateEntity> getTestData(){
        List<HeartRateEntity> heartRateEntities = new ArrayList<>();

        HeartRateEntity data1 = new HeartRateEntity();
        data1.setLastHeartBeat(999);
        data1.setLeftTime(1699002460L);
        data1.setRightTime(1699002460L);
        heartRateEntities.add(data1);

        HeartRateEntity data2 = new HeartRateEntity();
        data2.setLastHeartBeat(777);
        data2.setLeftTime(1699607260L);
        data2.setRightTime(1699607260L);
        heartRateEntities.add(data2);

        HeartRateEntity data3 = new HeartRateEntity();
        data3.setLastHeartBeat(888);
        data3.setLeftTime(1696324060L);
        data3.setRightTime(1696324060L);
        heartRateEntities.add(data3);

        HeartRateEntity data4 = new HeartRateEntity();
        data4.setLastHeartBeat(666);
        data4.setLeftTime(1699088860L);
        data4.setRightTime(1699088860L);
        heartRateEntities.add(data4);

        return heartRateEntities;

    }

    /**
     * Creates each segment of args as a nested folder under the app's external files directory and
     * returns the resulting path, e.g. args ("ota", "dial") gives "<externalFilesDir>/ota/dial".
     * Returns null when context or args is missing or empty, or when that directory is
     * unavailable.
     */
    public static String createFilePath(Context context, String... args) {
        if (null == context || null == args || args.length == 0) return null;
        File filePathDir = context.getExternalFilesDir(null);
        if (null == filePathDir || !filePathDir.exists()) return null;
        StringBuilder file = new StringBuilder(filePathDir.getPath());
        // A trailing slash is cut off so that appending "/" + segment never produces a double
        // slash.
        boolean isPath = file.toString().endsWith("/");
        if (isPath) {
            file = new StringBuilder(file.substring(0, file.lastIndexOf("/")));
        }
        for (String arg : args) {
            file.append("/").append(arg);
            File folder = new File(file.toString());
            // An existing folder counts as success; an existing plain file with that name fails,
            // because mkdir cannot replace it.
            boolean flag = (folder.exists() && !folder.isFile()) || folder.mkdir();
            if (!flag) {
                Log.w("jieli", "create dir failed. filePath = " + file);
                break;
            }
        }
        // After a failed mkdir the loop stops, but the path returned still ends with the segment
        // that failed, so callers cannot tell success from failure by the return value alone.
        return file.toString();
    }
    /**
     * 获取OTA文件绝对路径
     *
     * @param filePath 指定文件夹路径、文件夹路径、文件路径
     * @return 返回OTA文件绝对路径
     */
    public static String obtainUpdateFilePath(String filePath, String suffix) {
        String result = null;
        if (null == filePath) return result;
        File file = new File(filePath);
        if (!file.exists()) return result;
        // A plain file matches only when its path ends with suffix; otherwise result stays null.
        if (file.isFile()) { //文件路径
            if (filePath.endsWith(suffix)) {
                result = filePath;
            }
        } else if (file.isDirectory()) {
            // Depth-first search: the first file in listFiles order, at any depth, whose path ends
            // with suffix wins. listFiles gives no fixed order, so with several matches the chosen
            // one can vary.
            File[] files = file.listFiles();
            if (null != files && files.length > 0) {
                for (File val : files) {
                    String res = obtainUpdateFilePath(val.getPath(), suffix);
                    if (null != res) {
                        result = res;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取设备名
     *
     * @param device BluetoothDevice
     * @return 设备名
     */
    public static String getDeviceName(BluetoothDevice device) {
        if (null == device) return null;
        String name = device.getName();
        // Falls back to the MAC address when the device reports no name.
        return name == null ? device.getAddress() : name;
    }

    /**
     * 获取文件名
     *
     * @param filePath 文件路径
     * @return 文件名
     */
    public static String getFileNameByPath(String filePath) {
        if (null == filePath) return null;
        String fileName = filePath;
        // With no "/" the whole input is returned unchanged; a path ending in "/" yields an empty
        // string.
        int index = filePath.lastIndexOf("/");
        if (index > -1) {
            fileName = filePath.substring(index + 1);
        }
        return fileName;
    }

    /**
     * Decodes the file and draws it into a new ARGB_8888 bitmap of exactly bitmapWidth x
     * bitmapHeight; returns null if the file cannot be decoded.
     */
    public static Bitmap createScaleBitmap(String filePath, int bitmapWidth, int bitmapHeight) {
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (null == bitmap) return null;
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        // Same size already: the decoded bitmap is returned as is, without a copy.
        if (w == bitmapWidth && h == bitmapHeight) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect ratio and fits the whole image. E.g. 200x100 into
        // 100x100: min(0.5, 1.0) = 0.5, drawn as 100x50.
        float min = Math.min(bitmapWidth * 1.0f / w, bitmapHeight * 1.0f / h);
        Matrix matrix = new Matrix();
        // Scaling is anchored at the top-left corner, so in the example above rows 50 to 99 stay
        // transparent instead of the image being centred.
        matrix.postScale(min, min, 0.f, 0.f);
        Bitmap temp = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temp);
        Paint p = new Paint();
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(bitmap, matrix, p);
        return temp;
    }

    /**
     * Overwrites the source file with the scaled image and returns its path, or null if decoding
     * or writing fails.
     */
    public static String saveScaleBitmap(String filePath, int bitmapWidth, int bitmapHeight, int quality) {
        Bitmap bitmap = createScaleBitmap(filePath, bitmapWidth, bitmapHeight);
        if (null == bitmap) return null;
        boolean flag = FileUtil.bitmapToFile(bitmap, filePath, quality);
        return flag ? filePath : null;
    }

    /**
     * Shows a watch-face image from a URL, a "res:<id>" drawable reference or a local file path,
     * each drawn at 108x108 dp with ic_dial_default as placeholder and error image. A null imgSrc
     * shows the default directly.
     */
    public static void updateWatchImg(Context context, ImageView ivWatch, String imgSrc) {
        if (ivWatch == null || context == null) return;
        if (imgSrc != null) {
            // GIFs are loaded with asGif and cached as decoded resources only; other images use
            // asBitmap and DiskCacheStrategy.ALL.
            boolean isGifImg = imgSrc.endsWith(".gif");
            if (imgSrc.startsWith("http://") || imgSrc.startsWith("https://")) {
                if (isGifImg) {
                    Glide.with(context)
                            .asGif()
                            .load(imgSrc)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(dp2px(context, 108), dp2px(context, 108))
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(ivWatch);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(imgSrc)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(dp2px(context, 108), dp2px(context, 108))
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(ivWatch);
                }
            } else if (imgSrc.startsWith("res:")) {
                // Drops the four-character "res:" prefix; e.g. "res:2131230900" gives the digits
                // to use as a drawable id.
                String value = imgSrc.substring(4);
                boolean flag = false;
                // A non-numeric id such as "res:abc" skips this block and the default image is
                // shown.
                if (TextUtils.isDigitsOnly(value)) {
                    int resId = 0;
                    // When parsing fails (for instance a number too large for int) the exception
                    // is caught and resId stays 0, and that 0 is still passed to setImageResource.
                    try {
                        resId = Integer.parseInt(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ivWatch.setImageResource(resId);
                    flag = true;
                }
                if (!flag) {//设置默认图片
                    ivWatch.setImageResource(R.mipmap.ic_dial_default);
                }
            } else {
                // Any other string is treated as a local file path.
                if (isGifImg) {
                    Glide.with(context)
                            .asGif()
                            .load(new File(imgSrc))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(dp2px(context, 108), dp2px(context, 108))
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(ivWatch);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(new File(imgSrc))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(dp2px(context, 108), dp2px(context, 108))
                            .placeholder(R.mipmap.ic_dial_default)
                            .error(R.mipmap.ic_dial_default)
                            .into(ivWatch);
                }
            }
        } else {
            ivWatch.setImageResource(R.mipmap.ic_dial_default);
        }
    }

    /**
     * 格式化金额
     *
     * @param price 金额(分)
     * @return 0.00
     */
    public static String getPriceFormat(int price) {
        // The amount in cents is divided by 100 and formatted with "%.2f", e.g. 1999 becomes
        // 19.99.
        return CalendarUtil.formatString( "%.2f", price / 100f);
    }

    /**
     * Two watch infos match when their UUIDs are equal ignoring case. Failing that, both the name
     * and the version must be equal ignoring case. A null argument never matches.
     */
    public static boolean isMatchInfo(WatchInfo info1, WatchInfo info2) {
        if (info1 == null || info2 == null) return false;
        if (info1.getUuid() != null && info1.getUuid().equalsIgnoreCase(info2.getUuid())) {
            return true;
        }
        boolean result = false;
        // A null name or version on info1 rules out the fallback match, even when info2 has null
        // in the same field.
        if (info1.getName() != null
                && info1.getName().equalsIgnoreCase(info2.getName())) {
            if (info1.getVersion() != null
                    && info1.getVersion().equalsIgnoreCase(info2.getVersion())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Reads a code from a message like "404,Not Found" (gives 404). With no comma it returns 0. A
     * non-numeric first field throws NumberFormatException, and a null message throws
     * NullPointerException.
     */
    public static int getHttpErrorCode(String message) {
        String[] data = message.split(",");
        if (data.length < 2) return 0;
        return Integer.parseInt(data[0]);
    }

    /**
     * 获取远端设备
     *
     * @param mac Mac地址
     * @return BluetoothDevice
     */
    public static BluetoothDevice getRemoteDevice(String mac) {
        return BluetoothUtil.getRemoteDevice(AppApplication.getInstance(), mac);
    }

    public static String printBtDeviceInfo(BluetoothDevice device) {
        return BluetoothUtil.printBtDeviceInfo(AppApplication.getInstance(), device);
    }
    /**
     * Appends one heart-rate packet to the cached list and returns the merged list, which is also
     * written back to CacheUtil. Calling it with a null or one-byte packet just cleans and
     * re-saves the cache.
     */
    public static List<HeartRateEntity> formatHeartRateData(byte[] t) throws ParseException {
        Gson gsonTemp = new Gson();
        List<HeartRateEntity> entityList = new ArrayList<>();
        String entityListOld = CacheUtil.getHeartRateEntityList();
        // An empty or missing cache starts from an empty list instead of letting Gson return null.
        if (entityListOld != null && !entityListOld.equals("")) {
            entityList = gsonTemp.fromJson(entityListOld, new TypeToken<List<HeartRateEntity>>() {}.getType());
        }
        if (t != null && t.length > 1) {
            HeartRateEntity heartRateEntity = new HeartRateEntity();
            // The timestamp, in seconds, goes into both left and right time; the reading is byte 2
            // read unsigned (0 to 255).
            Long time = formatHealthTime(t);
            heartRateEntity.setRightTime(time);
            heartRateEntity.setLeftTime(time);
            heartRateEntity.setLastHeartBeat(t[2] & 0xff);
            heartRateEntity.setMac(CacheUtil.getMac());
            entityList.add(heartRateEntity);
        }
        // Readings of 0 are dropped before deduplication.
        List<HeartRateEntity> tempList = entityList.stream().filter(p -> p.getLastHeartBeat() != 0)
                .collect(Collectors.toList());
        // 按时间去重并排序
        tempList = tempList.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(HeartRateEntity::getLeftTime))),
                ArrayList::new));
        // The TreeSet keyed on leftTime sorts in ascending time order and keeps only the first
        // entry for each time. Cached entries come before the new one, so a new reading whose time
        // is already cached is discarded.
        CacheUtil.setHeartRateEntityList(gsonTemp.toJson(tempList));
        return tempList;
    }

    /**
     * Same merge as formatHeartRateData for blood oxygen, except that readings of 0 are not
     * filtered out and only leftTime is set. Byte 2 fills both oxygen fields.
     */
    public static List<BloodOxygenEntity> formatBloodOxygenData(byte[] t) throws ParseException {
        Gson gsonTemp = new Gson();
        List<BloodOxygenEntity> entityList = new ArrayList<>();
        String entityListOld = CacheUtil.getBloodOxygenList();
        if (entityListOld != null && !entityListOld.equals("")) {
            entityList = gsonTemp.fromJson(entityListOld, new TypeToken<List<BloodOxygenEntity>>() {}.getType());
        }
        if (t != null && t.length > 1) {
            BloodOxygenEntity bloodOxygenEntity = new BloodOxygenEntity();
            bloodOxygenEntity.setLeftTime(formatHealthTime(t));
            bloodOxygenEntity.setBloodOxygen(t[2] & 0xff);
            bloodOxygenEntity.setOxygenValue(t[2] & 0xff);
            bloodOxygenEntity.setMac(CacheUtil.getMac());
            entityList.add(bloodOxygenEntity);
        }
        List<BloodOxygenEntity> tempList = entityList
                .stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(BloodOxygenEntity::getLeftTime))),
                        ArrayList::new));
        CacheUtil.setBloodOxygenList(gsonTemp.toJson(tempList));
        return tempList;
    }

    /**
     * Same merge for blood pressure: byte 2 becomes dbp and byte 3 becomes sbp, both read
     * unsigned. As in the other merges, a new reading at an already cached time is discarded.
     */
    public static List<BloodPressureEntity> formatBloodPressureData(byte[] t) throws ParseException {
        Gson gsonTemp = new Gson();
        List<BloodPressureEntity> entityList = new ArrayList<>();
        String entityListOld = CacheUtil.getBloodPressureList();
        if (entityListOld != null && !entityListOld.equals("")) {
            entityList = gsonTemp.fromJson(entityListOld, new TypeToken<List<BloodPressureEntity>>() {}.getType());
        }
        if (t != null && t.length > 1) {
            BloodPressureEntity bloodPressureEntity = new BloodPressureEntity();
            bloodPressureEntity.setLeftTime(formatHealthTime(t));
            bloodPressureEntity.setDbp(t[2] & 0xff);
            bloodPressureEntity.setSbp(t[3] & 0xff);
            bloodPressureEntity.setMac(CacheUtil.getMac());
            entityList.add(bloodPressureEntity);
        }
        List<BloodPressureEntity> tempList = entityList
                .stream()
                .collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(BloodPressureEntity::getLeftTime))),
                        ArrayList::new));
        CacheUtil.setBloodPressureList(gsonTemp.toJson(tempList));
        return tempList;
    }

    /**
     * 从设备数据中解析时间，返回秒级时间戳
     */
    public static Long formatHealthTime(byte[] t) throws ParseException {
        // Builds a "yyyy-MM-dd HH:mm:ss" string from six packet bytes, each printed as a signed
        // decimal without zero padding, e.g. month byte 3 gives "3". SimpleDateFormat is lenient
        // by default and accepts the short fields. Packet types 0x05 and 0x06 keep the date at
        // bytes 3 to 8, and other types keep it at bytes 4 to 9.
        String format;
       /* yyyy-MM-dd HH:mm:ss   */
        if (t[1] == (byte) 0x05 || t[1] == (byte) 0x06) {
            format = "20" + t[3] + "-" + t[4] + "-" + t[5] + " " + t[6] + ":" + t[7] + ":" + t[8];
        } else {
            format = "20" + t[4] + "-" + t[5] + "-" + t[6] + " " + t[7] + ":" + t[8] + ":" + t[9];
        }
        // The string is parsed in the device's default time zone; a result in milliseconds is
        // divided by 1000 to give seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestampL1 = simpleDateFormat.parse(format).getTime() / 1000;
        return timestampL1;
    }

    /**
     * bodyNew格式: 时间-心率-mac,时间-心率-mac...
     */
    public static List<HeartRateEntity> getHeartRateByBodyNew(String bodyNew) {
        // Parses "time-heartRate-mac" records separated by commas. Empty fields are skipped and
        // keep their default value. Every record is added, including ones whose fields are all
        // empty, e.g. bodyNew "".
        List<HeartRateEntity> heartRateEntitys = new ArrayList<>();
        String[] datas = bodyNew.split(",");
        for (String data : datas) {
            String[] d = data.split("-");
            HeartRateEntity heartRateEntity = new HeartRateEntity();
            for (int a = 0; a < d.length; a++) {
                if (a == 0 && !d[a].equals("") && d[a] != null) {
                    // A 13-digit time is taken as milliseconds and cut to seconds, e.g.
                    // 1234567890123 becomes 1234567890; any other length is used as is.
                    if (d[a].length() == 13) {
                        heartRateEntity.setRightTime(Long.parseLong(d[a]) / 1000);
                        heartRateEntity.setLeftTime(Long.parseLong(d[a]) / 1000);
                    } else {
                        heartRateEntity.setRightTime(Long.parseLong(d[a]));
                        heartRateEntity.setLeftTime(Long.parseLong(d[a]));
                    }
                }
                if (a == 1 && !d[a].equals("") && d[a] != null) {
                    heartRateEntity.setLastHeartBeat(Integer.parseInt(d[a]));
                }
                if (a == 2 && !d[a].equals("") && d[a] != null) {
                    heartRateEntity.setMac(d[a]);
                }
            }
            heartRateEntitys.add(heartRateEntity);
        }
        return heartRateEntitys;
    }

    public static List<BloodOxygenEntity> getBloodOxygenByBodyNew(String bodyNew) {
        List<BloodOxygenEntity> bloodOxygenEntities = new ArrayList<>();
        // Same parsing for "time-oxygen-mac" records; the oxygen value fills both oxygen fields.
        String[] datas = bodyNew.split(",");
        for (String data : datas) {
            String[] d = data.split("-");
            BloodOxygenEntity bloodOxygenEntity = new BloodOxygenEntity();
            for (int a = 0; a < d.length; a++) {
                if (a == 0 && !d[a].equals("") && d[a] != null) {
                    if (d[a].length() == 13) {
                        bloodOxygenEntity.setLeftTime(Long.parseLong(d[a]) / 1000);
                    } else {
                        bloodOxygenEntity.setLeftTime(Long.parseLong(d[a]));
                    }
                }
                if (a == 1 && !d[a].equals("") && d[a] != null) {
                    bloodOxygenEntity.setOxygenValue(Integer.parseInt(d[a]));
                    bloodOxygenEntity.setBloodOxygen(Integer.parseInt(d[a]));
                }
                if (a == 2 && !d[a].equals("") && d[a] != null) {
                    bloodOxygenEntity.setMac(d[a]);
                }
            }
            // Records with oxygen 0, including ones whose value field is missing, are left out of
            // the result.
            if (bloodOxygenEntity.getOxygenValue() == 0) {
                continue;
            }
            bloodOxygenEntities.add(bloodOxygenEntity);
        }
        return bloodOxygenEntities;
    }

    public static List<BloodPressureEntity> getBloodPressureByBodyNew(String bodyNew) {
        List<BloodPressureEntity> bloodPressureEntities = new ArrayList<>();
        // Same parsing for "time-dbp-sbp-mac" records. Every record is kept, even one without
        // values.
        String[] datas = bodyNew.split(",");
        for (String data : datas) {
            String[] d = data.split("-");
            BloodPressureEntity bloodPressureEntity = new BloodPressureEntity();
            for (int a = 0; a < d.length; a++) {
                if (a == 0 && !d[a].equals("") && d[a] != null) {
                    if (d[a].length() == 13) {
                        bloodPressureEntity.setLeftTime(Long.parseLong(d[a]) / 1000);
                    } else {
                        bloodPressureEntity.setLeftTime(Long.parseLong(d[a]));
                    }
                }
                if (a == 1 && !d[a].equals("") && d[a] != null) {
                    bloodPressureEntity.setDbp(Integer.parseInt(d[a]));
                }
                if (a == 2 && !d[a].equals("") && d[a] != null) {
                    bloodPressureEntity.setSbp(Integer.parseInt(d[a]));
                }
                if (a == 3 && !d[a].equals("") && d[a] != null) {
                    bloodPressureEntity.setMac(d[a]);
                }
            }
            bloodPressureEntities.add(bloodPressureEntity);
        }
        return bloodPressureEntities;
    }


    public static void saveHeartRateListAll(List<HealthNetWordBean> bodyNews) {
        // Reverses the caller's list in place before reading it, so the caller sees the new order
        // afterwards.
        Collections.reverse(bodyNews);
        List<HeartRateEntity> heartRateEntities = new ArrayList<>();
        for (HealthNetWordBean bean : bodyNews) {
            String bodyNew = bean.getBodyNew();
            // A null bodyNew ends the method before the cache is written, so the earlier cached
            // list stays as it was.
            if (bodyNew == null) {
                return;
            }
            heartRateEntities.addAll(getHeartRateByBodyNew(bodyNew));            
        }
        Gson gson = new Gson();
        String string = gson.toJson(heartRateEntities);
        // Replaces the cache with exactly the parsed entries; unlike the format*Data merge,
        // nothing is removed for repeated times and nothing is sorted.
        CacheUtil.setHeartRateEntityList(string);
    }

    /**
     * Same flow as saveHeartRateListAll for the blood-oxygen cache: the list is reversed in place
     * and a null bodyNew stops the method without writing.
     */
    public static void saveBloodOxygenListAll(List<BloodOxygenDataBean> bodyNews) {
        Collections.reverse(bodyNews);
        List<BloodOxygenEntity> bloodOxygenEntities = new ArrayList<>();
        for (BloodOxygenDataBean bean : bodyNews) {
            String bodyNew = bean.getBodyNew();
            if (bodyNew == null) {
                return;
            }
            bloodOxygenEntities.addAll(getBloodOxygenByBodyNew(bodyNew));
        }
        Gson gson = new Gson();
        String string = gson.toJson(bloodOxygenEntities);
        CacheUtil.setBloodOxygenList(string);
    }

    /**
     * Same as saveHeartRateListAll, for the blood-pressure cache, except that a bean with a null
     * bodyNew (a day the watch's file was saved with no live reading) is passed over.
     */
    public static void saveBloodPressurListAll(ArrayList<HealthNetWordBean> bodyNews) {
        // Like the other save methods, this reverses the caller's list in place.
        Collections.reverse(bodyNews);
        List<BloodPressureEntity> bloodPressureEntities = new ArrayList<>();
        for (HealthNetWordBean bean : bodyNews) {
            String bodyNew = bean.getBodyNew();
            if (bodyNew == null) {
                continue;
            }
            bloodPressureEntities.addAll(getBloodPressureByBodyNew(bodyNew));
        }
        Gson gson = new Gson();
        String string = gson.toJson(bloodPressureEntities);
        CacheUtil.setBloodPressureList(string);
    }

    /**
     * 转换OTA连接状态
     */
    public static int convertOtaConnectStatus(int status) {
        // Maps status 1 to 3 and status 2 to 1; every other value gives 0.
        switch (status) {
            case 1:
                return 3;
            case 2:
                return 1;
            default:
                return 0;
        }
    }


    /**
     * 转换手表连接状态
     */
    public static int convertWatchConnectStatus(int status) {
        // Same mapping as convertOtaConnectStatus: 1 gives 3, 2 gives 1, anything else stays 0.
        int deviceStatus = 0;
        switch (status) {
            case 1:
                deviceStatus = 3;
                break;
            case 2:
                deviceStatus = 1;
                break;
        }
        return deviceStatus;
    }


}
