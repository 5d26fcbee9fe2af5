/*
 * Holds the app's shared values in nested holder classes: build switches, package names, folder
 * names, request codes, date formats, preference keys, server response codes, unit and code-type
 * values, command header bytes and permission arrays. Callers read the static fields directly, and
 * the date formatters and permission arrays are the only objects built when the class first loads.
 * Primitive and string finals are inlined into the classes that use them, so changing a value
 * means rebuilding every class that reads it.
 */
package com.ixnevo.smartwear.utils.common;

import android.Manifest;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constant {

    /**
     * 正式服务是否启用
     */
    public static class AppConstant {
        /**
         * As static final booleans and ints these switches are compile-time constants, so branches
         * on them are fixed when the code is compiled and cannot be changed at runtime.
         */
        public final static boolean USE_TEST_SERVER = false;
        public final static boolean SYNC_DEV_POWER = true;
        public final static boolean TEST_NFC_FUNCTION = false;
        public final static boolean TEST_DEVICE_FUNCTION = false;
        public final static int DEFAULT_CONNECT_WAY = 0;
        public final static boolean ONLY_CONNECT_BLE = false;
        public final static String KEY_LOCATION = "DEV_";
        public final static int WATCH_MAX_COUNT = 10;//绑定最多手表数量


        /**
         * These are exact Android package names of third-party messaging and social apps, so one
         * wrong character makes any string comparison against a package name fail.
         */
        public final static String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
        public final static String PACKAGE_NAME_WECHAT = "com.tencent.mm";
        public final static String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
        public final static String PACKAGE_NAME_TWITTER = "com.twitter.android";
        public final static String PACKAGE_NAME_SYS_MESSAGE = "com.android.mms";
        public final static String PACKAGE_NAME_DING_DING = "com.alibaba.android.rimet";
        public final static String PACKAGE_NAME_WHATS_APP = "com.whatsapp";
        public final static String PACKAGE_NAME_SKYPE = "com.skype.raider";
        public final static String PACKAGE_NAME_INSTAGRAM = "com.instagram.android";

        /**
         * Folder names are bare path segments with no slash, so each must be joined to a parent
         * directory before it can be used as a path.
         */
        public final static String DIR_USER = "user"; //ImageUtil/user
        public final static String DIR_NFC = "nfc";
        public final static String DIR_UPDATE = "upgrade";
        public final static String DIR_WATCH = "watch";//ImageUtil/watch/{mac地址}/

        public final static String WATCH_TAG = "zzc_watch";
        public final static String AVATAR_FILE_NAME = "avatar.jpg";
        public final static String JPG_FORMAT = ".jpg";
         /**
          * Request codes 2333 to 2336 are distinct consecutive values, so a result or permission
          * callback can tell which request returned; a new code must not reuse any of them or
          * REQUEST_CODE_LOCATION.
          */
         public final static int REQUEST_CODE_PERMISSIONS = 2333;//GPS权限申请返回码
        public final static int REQUEST_CODE_CHECK_GPS = 2334;//检查GPS是否开启的返回码
        public static final int REQUEST_CODE_CAMERA = 2335;
        public static final int REQUEST_CODE_STORAGE = 2336;
        /**
         * These formatters are created once at class load and keep the default locale captured
         * then, so a later locale change does not alter them.
         */
        public final static SimpleDateFormat DayDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        public final static SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        /**
         * SDF_DAY gives the two-digit day of month and SDF_MIN the two-digit minute, where
         * lowercase mm means minutes, not months; nine minutes past the hour formats as 09.
         */
        public final static SimpleDateFormat SDF_DAY = new SimpleDateFormat("dd", Locale.getDefault());
        public final static SimpleDateFormat SDF_MIN = new SimpleDateFormat("mm", Locale.getDefault());
    }



    /**
     * sp使用的一些key值
     */
    public static class SpConstant {
        /**
         * 语言方面的key
         */
        public static final String IS_FOLLOW_SYSTEM = "IS_FOLLOW_SYSTEM";
        /**
         * Stored data is found by the exact key string, so renaming one of these values orphans
         * whatever was saved under the old one.
         */
        public static final String CURRENT_LANGUAGE = "CURRENT_LANGUAGE";
        public static final String CURRENT_COUNTRY = "CURRENT_COUNTRY";
        public static final String GET_DEVICE_DETAILS = "GET_DEVICE_DETAILS";
        /**
         * 表盘index值
         */
        public static final String INDEX_DIAL_IMAGE = "index_dial_image";

        /**
         * MAC地址
         */
        public static final String MAC = "MAC";
        public static final String BLOOD_PRESSURE = "BLOOD_PRESSURE";
        public static final String BLOOD_OXYGEN = "BLOOD_OXYGEN";
        public static final String REAL_TIME_HEAR_TRATE = "REAL_TIME_HEAR_TRATE";
        public static final String REAL_TIME_BLOOD_OXYGEN = "REAL_TIME_BLOOD_OXYGEN";
        public static final String HEART_RATE_ENTITY_LIST = "HEART_RATE_ENTITY_LIST";
        public static final String KEY_RUNNING_TYPE = "RUNNING_TYPE";
        public static final String BODY_HEART_RATE = "BODY_HEART_RATE";
        public static final String BODY_BLOOD_OXYGEN = "BODY_BLOOD_OXYGEN";

     public static final String REAL_TIME_BLOOD_PRESSURE = "REAL_TIME_BLOOD_PRESSURE";

        public final static String SP_KEY_FIRST = "KEY_FIRST";
        /**
         * 登陆方式(手机/邮箱)
         */
        public static final String LOGIN_BY_KEY = "LOGIN_BY_KEY";

        /**
         * The stored string counts, not the constant name: SP_KEY_PID is stored as SP_KEY_PID, but
         * SP_KEY_TOKEN as KEY_TOKEN, so keep each value unchanged to keep reading earlier data.
         */
        public final static String SP_KEY_PID = "SP_KEY_PID";
        public final static String SP_KEY_VID = "SP_KEY_VID";
        public final static String SP_KEY_TOKEN = "KEY_TOKEN";
        /**
         * 登陆状态
         */
        public final static String SP_KEY_LOGIN_STATE = "KEY_LOGIN_STATE";
        /**
         * 登陆名(手机号)
         */
        public final static String SP_KEY_LOGIN_MOBILE = "KEY_LOGIN_MOBILE";
        /**
         * 缓存的手机号
         */
        public final static String SP_KEY_CACHE_MOBILE = "KEY_CACHE_MOBILE";
        /**
         * 语言反馈序号
         */
        public final static String LANGUAGE = "LANGUAGE";
        /**
         * 同意政策和用户协议
         */
        public final static String SP_KEY_POLICY_AND_USER_AGREEMENT = "KEY_POLICY_AND_USER_AGREEMENT";
        /**
         * 距离单位
         */
        public final static String SP_KEY_DISTANCE_UNIT = "KEY_DISTANCE_UNIT";
        /**
         * 重量单位
         */
        public final static String SP_KEY_WEIGHT_UNIT = "KEY_WEIGHT_UNIT";
        /**
         * 身高单位
         */
        public final static String SP_KEY_HEIGHT_UNIT = "KEY_HEIGHT_UNIT";

        public final static String SP_KEY_TIME_SETTING = "KEY_TIME_SETTING";
        public final static String SP_KEY_WEATHER_PUSH_SWITCH = "KEY_WEATHER_PUSH_SWITCH";

        /**
         * 连接的手表的名字
         */
        public static final String DEVICE_NAME = "DEVICE_NAME";
        public final static String TEST_ERROR = "TEST_ERROR";

        /**
         * 设置界面开始数据同步时间
         */
        public static final String DATA_START_TIME = "DATA_START_TIME";
        /**
         * 网络请求 ：心率绘图数据集合转Json
         */
        public static final String NET_HEART_RATE_MAP = "NET_HEART_RATE_MAP";
    }

    /**
     * code令牌规则
     */
    public static class HttpCodeRule {

        /**
         * 单点登录
         */
        public static final int RESPONSE_SINGLE_TOKEN = 201000;
        /**
         * 请求噢成功
         */
        public static final int RESPONSE_CODE_SUCCESS = 200;
        /**
         * 令牌过期
         */
        public static final int RESPONSE_EXPIRED_TOKEN = 201012;
        /**
         * 令牌无效
         */
        public static final int RESPONSE_INVALID_TOKEN = 201010;

        /**
         * These codes are named only by number, and each value equals the digits in its name, so
         * the name adds no meaning beyond the value.
         */
        public static final int RESPONSE_ERROR_200404 = 200404;

        public static final int RESPONSE_ERROR_200405 = 200405;

        public static final int RESPONSE_ERROR_200406 = 200406;

        public static final int RESPONSE_ERROR_200402 = 200402;


        public static final int RESPONSE_ERROR_200410 = 200410;

        /**
         * 504 is a three-digit value, unlike the six-digit codes around it, so it sits in the same
         * range as RESPONSE_CODE_SUCCESS.
         */
        public final static int RESPONSE_CODE_COONT = 504;

        /**
         * These codes run from 100010 to 100100 in steps of 10, ten values in all.
         */
        public static final int RESPONSE_ERROR_100010 = 100010;
        public static final int RESPONSE_ERROR_100020 = 100020;


        public static final int RESPONSE_ERROR_100030 = 100030;
        public static final int RESPONSE_ERROR_100040 = 100040;
        public static final int RESPONSE_ERROR_100050 = 100050;
        public static final int RESPONSE_ERROR_100060 = 100060;
        public static final int RESPONSE_ERROR_100070 = 100070;
        public static final int RESPONSE_ERROR_100080 = 100080;
        public static final int RESPONSE_ERROR_100090 = 100090;
        public static final int RESPONSE_ERROR_100100 = 100100;
    }

    /**
     * 单位
     */
    public static class Unit {

        /**
         * 公制
         */
        public static final int DISTANCE_KM = 1;
        /**
         * 英里
         */
        public static final int DISTANCE_MILE = 2;
        /**
         * 千克
         */
        public static final int WEIGHT_KG = 1;
        /**
         * 磅
         */
        public static final int WEIGHT_LB = 2;

        /**
         * 厘米
         */
        public static final int HEIGHT_CM = 1;
        /**
         * 英尺
         */
        public static final int HEIGHT_FT = 2;
        /**
         * 米(服务器)
         */
        public static final int HEIGHT_M = 3;
    }

    /**
     * DESTROY holds the spelling DESTORY, so comparisons must use the constant rather than a
     * retyped word.
     */
    public static class CodeType {
        public static final String REG = "REG";
        public static final String LOGIN = "LOGIN";
        public static final String FORGOT = "FORGOT";
        public static final String DESTROY = "DESTORY";
        public static final String VERIFY = "VERIFY";
    }

    public static class Cmd {

        /**
         * The header bytes are ints: 0xff is 255, outside byte range, so it needs a cast that
         * turns it into -1 as a byte, while 0x00 fits a byte directly.
         */
        public static final int CMD_NAME_HEAD_1 = 0xff;
        public static final int CMD_NAME_HEAD_2 = 0x00;

    }

    public static class Permissions {

        public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};

        /**
         * READ_ABOVE_API28 holds the separate image, video and audio media permissions, while
         * READ_LOWER_API29 holds the older read and write external-storage pair.
         */
        public static final String[] READ_ABOVE_API28 = new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

        public static final String[] READ_LOWER_API29 = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        /**
         * 6519 sits far from the codes 2333 to 2336, so location results cannot collide with those
         * requests.
         */
        public static final int REQUEST_CODE_LOCATION = 6519;
    }


    /**
     * 性别
     */
    public static final int SEX_MAN = 0x01;
    /**
     * The sex values start at 1, so zero matches neither constant.
     */
    public static final int SEX_WOMAN = 0x02;

    /**
     * 运动方式 1：普通跑步 2:步行
     */
    public static final int MEDAL_GROUP_RUNNING = 1;
    public static final int MEDAL_GROUP_STEP = 2;

    /**
     * 长短时间
     */
    public static final int TIME_FOLLOW_SYSTEM = 0;
    /**
     * Zero is the follow-system choice, so an int left at its default of zero selects it rather
     * than either fixed format.
     */
    public static final int TIME_12_HOUR = 1;
    public static final int TIME_24_HOUR = 2;

}
