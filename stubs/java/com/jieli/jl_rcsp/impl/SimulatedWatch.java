// Stand-in for the watch itself, which the watch SDK (com.jieli.*) talks to over Bluetooth: ONE simulated
// watch in memory. It can be found and connected, keeps what the app sends (dial files, alarms, bells, health
// settings, notification filter, contacts, weather, custom commands) and answers from that state. Its health
// and sport record files are byte arrays in the watch's record layout (see buildHealthFile/buildSportRecordFile).
package com.jieli.jl_rcsp.impl;

import com.jieli.jl_fatfs.utils.FatUtil;
import com.jieli.jl_rcsp.model.RealTimeSportsData;
import com.jieli.jl_rcsp.model.SmallFile;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.command.AlarmExpandCmd;
import com.jieli.jl_rcsp.model.command.watch.PushInfoDataToDeviceCmd;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.model.device.DefaultAlarmBell;
import com.jieli.jl_rcsp.model.device.DeviceInfo;
import com.jieli.jl_rcsp.model.device.health.AttrBean;
import com.jieli.jl_rcsp.model.device.health.AutomaticPressureDetection;
import com.jieli.jl_rcsp.model.device.health.BloodOxygenMeasurementAlert;
import com.jieli.jl_rcsp.model.device.health.DisconnectReminder;
import com.jieli.jl_rcsp.model.device.health.EmergencyContact;
import com.jieli.jl_rcsp.model.device.health.ExerciseHeartRateReminder;
import com.jieli.jl_rcsp.model.device.health.FallDetection;
import com.jieli.jl_rcsp.model.device.health.HeartRateMeasure;
import com.jieli.jl_rcsp.model.device.health.LiftWristDetection;
import com.jieli.jl_rcsp.model.device.health.SedentaryReminder;
import com.jieli.jl_rcsp.model.device.health.SensorInfo;
import com.jieli.jl_rcsp.model.device.health.SleepDetection;
import com.jieli.jl_rcsp.model.device.health.UserInfo;
import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SimulatedWatch {
    /** Files of the watch's own system; every other file on it is a dial. */
    public static final String[] SYSTEM_FILES = {"/JL", "/FONT"};

    private static SimulatedWatch instance;

    public static synchronized SimulatedWatch get() {
        if (instance == null) instance = new SimulatedWatch();
        return instance;
    }

    /** A new watch as it leaves the factory (tests start from it); a phone linked to the old one loses it. */
    public static synchronized SimulatedWatch reset() {
        SimulatedWatch old = instance;
        instance = new SimulatedWatch();
        if (old != null && old.linkLostListener != null) old.linkLostListener.run();
        return instance;
    }

    private static final Gson gson = new Gson();

    // identity
    public String name = "JL Watch";
    public String address = "10:20:30:40:50:60";
    public int pid = 5;
    public int vid = 2;
    public String versionName = "V_1.0.0";
    public int battery = 80;
    /** false: switched off or out of range, so it is neither found nor connected. */
    public boolean advertising = true;
    public boolean mandatoryUpgrade;
    public int capacity = 4 * 1024 * 1024;
    public int maxDials = 10;
    /** The sport the wearer runs on the watch (1 outdoor running). */
    public byte liveSportsType = 1;

    // what the watch keeps
    private final LinkedHashMap<String, byte[]> files = new LinkedHashMap<>();
    private String currentDial;
    private final List<AlarmBean> alarms = new ArrayList<>();
    private final List<DefaultAlarmBell> bells = new ArrayList<>();
    private final Map<Integer, AlarmExpandCmd.BellArg> bellArgs = new TreeMap<>();
    private final Map<Integer, AttrBean> healthSettings = new TreeMap<>();
    private boolean ringing;
    private boolean notificationEnabled;
    private final List<String> notificationFilter = new ArrayList<>();
    private final List<String[]> contacts = new ArrayList<>();
    private PushInfoDataToDeviceCmd.Weather weather;
    private final List<byte[]> customCommands = new ArrayList<>();
    /** Record files by type (SmallFile.TYPE_*); a file's id is its place in its list, from 1. */
    private final Map<Byte, List<byte[]>> recordFiles = new TreeMap<>();
    private int heartRate = 72;
    private int bloodOxygen = 97;
    private int diastolic = 78;
    private int systolic = 118;

    private RealTimeSportsData liveSports;
    private final List<Integer> sportsCommands = new ArrayList<>();

    private Runnable linkLostListener;
    private WatchOpImpl phone;

    private SimulatedWatch() {
        files.put("/JL", new byte[4096]);
        files.put("/FONT", new byte[8192]);
        files.put("/WATCH1", ("DIAL " + String.format("%08X", pid << 16 | 1)).getBytes(StandardCharsets.US_ASCII));
        files.put("/WATCH2", ("DIAL " + String.format("%08X", pid << 16 | 2)).getBytes(StandardCharsets.US_ASCII));
        currentDial = "/WATCH1";
        String[] bellNames = {"Bell 1", "Bell 2", "Bell 3", "Bell 4", "Bell 5"};
        for (int i = 0; i < bellNames.length; i++) bells.add(new DefaultAlarmBell(i, bellNames[i], false));
        alarms.add(new AlarmBean().setIndex((byte) 0).setName("Alarm").setHour((byte) 7).setMin((byte) 30)
                .setOpen(true).setVersion(1).setRepeatMode((byte) 62).setBellName("Bell 1").setBellType((byte) 0));
        bellArgs.put(0, new AlarmExpandCmd.BellArg(0, true, 3, 5));
        putDefaultSettings();
        Calendar day = Calendar.getInstance();
        for (int back = 1; back >= 0; back--) {
            Calendar start = (Calendar) day.clone();
            start.add(Calendar.DAY_OF_MONTH, -back);
            for (byte type : new byte[]{SmallFile.TYPE_HEART_RATE, SmallFile.TYPE_BLOOD_OXYGEN, SmallFile.TYPE_SLEEP,
                    SmallFile.TYPE_STEP, SmallFile.TYPE_BLOOD_PRESSURE}) {
                addSmallFile(type, buildHealthFile(type, start.getTimeInMillis()));
            }
        }
        Calendar sport = (Calendar) day.clone();
        sport.add(Calendar.DAY_OF_MONTH, -1);
        sport.set(Calendar.HOUR_OF_DAY, 7);
        sport.set(Calendar.MINUTE, 0);
        sport.set(Calendar.SECOND, 0);
        sport.set(Calendar.MILLISECOND, 0);
        addSmallFile(SmallFile.TYPE_SPORTS_RECORD, buildSportRecordFile((byte) 1, sport.getTimeInMillis(), 30 * 60, 4200, 5100, 260));
    }

    private void putDefaultSettings() {
        SensorInfo sensorInfo = new SensorInfo();
        for (SensorInfo.SensorData data : new SensorInfo.SensorData[]{sensorInfo.getStepSensor(), sensorInfo.getHeartRateSensor(),
                sensorInfo.getBloodOxygenSensor(), sensorInfo.getAltitudePressureSensor()}) {
            data.setEnable(true);
            data.setRecordEnable(true);
        }
        SedentaryReminder sedentary = new SedentaryReminder();
        sedentary.setStartHour((byte) 9);
        sedentary.setEndHour((byte) 18);
        sedentary.setFreeLunchBreak(true);
        HeartRateMeasure heartRateMeasure = new HeartRateMeasure();
        heartRateMeasure.setEnable(true);
        ExerciseHeartRateReminder exercise = new ExerciseHeartRateReminder();
        exercise.setMax(160);
        SleepDetection sleep = new SleepDetection();
        sleep.setStatus((byte) 1);
        sleep.setStartHour((byte) 22);
        sleep.setEndHour((byte) 7);
        LiftWristDetection lift = new LiftWristDetection();
        lift.setStatus((byte) 1);
        UserInfo userInfo = new UserInfo();
        userInfo.setHeight(170);
        userInfo.setWeight(65);
        userInfo.setBirthYear(1990);
        BloodOxygenMeasurementAlert oxygenAlert = new BloodOxygenMeasurementAlert();
        oxygenAlert.setValue(90);
        for (AttrBean attr : new AttrBean[]{sensorInfo, sedentary, heartRateMeasure, exercise, new AutomaticPressureDetection(),
                sleep, new FallDetection(), lift, userInfo, new DisconnectReminder(), oxygenAlert, new EmergencyContact()}) {
            healthSettings.put(attr.getType(), attr);
        }
    }

    // ---- link -------------------------------------------------------------------------------

    /** The connection layer's hook: run when the watch goes off while connected. */
    public static void linkLost(Runnable listener) {
        get().linkLostListener = listener;
    }

    void attach(WatchOpImpl phone) {
        this.phone = phone;
    }

    /** The watch sends a command of its own to the connected phone (for example "find my phone"). */
    public void sendToPhone(CommandBase command) {
        if (phone != null && phone.getTargetDevice() != null) phone.onWatchCommand(command);
    }

    /** The exercise the wearer runs on the watch now, or null. */
    public synchronized RealTimeSportsData getLiveSports() {
        return liveSports;
    }

    /**
     * The wearer's exercise goes on with these values; null or exercise status 0 ends it, and the watch keeps
     * its record file.
     */
    public synchronized void setLiveSports(RealTimeSportsData data) {
        boolean running = liveSports != null && liveSports.getExerciseStatus() != 0;
        boolean ends = data == null || data.getExerciseStatus() == 0;
        if (running && ends) {
            RealTimeSportsData last = data != null ? data : liveSports;
            addSmallFile(SmallFile.TYPE_SPORTS_RECORD, buildSportRecordFile(liveSportsType,
                    System.currentTimeMillis() - last.getDuration() * 1000L, last.getDuration(),
                    Math.round(last.getDistance() * 1000), last.getStep(), Math.round(last.getCalorie())));
        }
        liveSports = data;
    }

    /** The sports commands the phone sent (their statuses), oldest first. */
    public synchronized List<Integer> getSportsCommands() {
        return new ArrayList<>(sportsCommands);
    }

    /**
     * The phone's command: 1 starts an exercise of the type (none may run), 2 pauses and 3 resumes the running
     * one, 0 ends it; false when the command does not fit the watch's state.
     */
    public synchronized boolean controlSports(byte sportType, int status) {
        sportsCommands.add(status);
        boolean running = liveSports != null && liveSports.getExerciseStatus() != 0;
        if (status == 1) {
            if (running) return false;
            liveSportsType = sportType;
            setLiveSports(new RealTimeSportsData(0, 0, 0, 0, 0, 0, 0, 0, 1, 0));
            return true;
        }
        if (!running) return false;
        RealTimeSportsData now = liveSports;
        setLiveSports(new RealTimeSportsData(now.getStep(), now.getDistance(), now.getDuration(), now.getSpeed(),
                now.getPace(), now.getCalorie(), now.getStepFreq(), now.getStride(), status, now.getHeartRate()));
        return true;
    }

    /** The watch goes off or out of range: a connected phone loses the link. */
    public void powerOff() {
        advertising = false;
        if (linkLostListener != null) linkLostListener.run();
    }

    public void powerOn() {
        advertising = true;
    }

    public synchronized DeviceInfo getDeviceInfo() {
        DeviceInfo info = new DeviceInfo();
        info.setName(name);
        info.setBleAddr(address);
        info.setPid(pid);
        info.setVid(vid);
        info.setVersionName(versionName);
        info.setQuantity(battery);
        info.setContactsTransferBySmallFile(true);
        info.setAlarmExpandFlag(1);
        info.setMandatoryUpgrade(mandatoryUpgrade);
        return info;
    }

    // ---- files ------------------------------------------------------------------------------

    public synchronized Map<String, Integer> listFiles() {
        Map<String, Integer> list = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> entry : files.entrySet()) list.put(entry.getKey(), entry.getValue().length);
        return list;
    }

    public synchronized byte[] readFile(String path) {
        return files.get(path);
    }

    private int usedSpace() {
        int used = 0;
        for (byte[] data : files.values()) used += data.length;
        return used;
    }

    private static boolean isSystemFile(String path) {
        for (String system : SYSTEM_FILES) if (system.equalsIgnoreCase(path)) return true;
        return false;
    }

    private int dialCount() {
        int count = 0;
        for (String path : files.keySet()) if (path.toUpperCase().startsWith("/WATCH")) count++;
        return count;
    }

    /** Stores a file under its path; replace keeps an existing file's place. Returns a FatUtil code. */
    public synchronized int writeFile(String path, byte[] data, boolean replace) {
        byte[] old = files.get(path);
        if (isSystemFile(path)) return FatUtil.ERR_IO;
        if (old == null && replace) return FatUtil.ERR_NO_FILE;
        if (old == null && dialCount() >= maxDials) return FatUtil.ERR_TOO_MANY_DIALS;
        return writeOver(path, data, old);
    }

    private int writeOver(String path, byte[] data, byte[] old) {
        int oldSize = old == null ? 0 : old.length;
        if (usedSpace() - oldSize + data.length > capacity) return FatUtil.ERR_NOT_ENOUGH_SPACE;
        files.put(path, data);
        return FatUtil.RESULT_OK;
    }

    /** Rewrites one of the watch's own system files. */
    public synchronized int writeFileOfSystem(String path, byte[] data) {
        if (!isSystemFile(path)) return FatUtil.ERR_IO;
        return writeOver(path, data, files.get(path));
    }

    public synchronized int deleteFile(String path) {
        if (isSystemFile(path) || files.remove(path) == null) return FatUtil.ERR_NO_FILE;
        if (path.equals(currentDial)) currentDial = files.containsKey("/WATCH1") ? "/WATCH1" : null;
        return FatUtil.RESULT_OK;
    }

    public synchronized String getCurrentDial() {
        return currentDial;
    }

    public synchronized boolean setCurrentDial(String path) {
        if (path == null || !files.containsKey(path) || isSystemFile(path)) return false;
        currentDial = path;
        return true;
    }

    /**
     * What the watch reads from a dial file: {uuid, version}. A dial file starts with "DIAL", its uuid and, if
     * it has one, its version ("DIAL 00050001 W002"); without them the file name is the uuid and "W001" the
     * version.
     */
    public synchronized String[] readDialMessage(String path) {
        byte[] data = files.get(path);
        if (data == null) return null;
        String[] message = {path.substring(path.lastIndexOf('/') + 1), "W001"};
        String[] words = new String(data, 0, Math.min(data.length, 64), StandardCharsets.US_ASCII).trim().split("\\s+");
        if (words.length > 1 && words[0].equals("DIAL")) message[0] = words[1];
        if (words.length > 2 && words[0].equals("DIAL")) message[1] = words[2];
        return message;
    }

    // ---- alarms -----------------------------------------------------------------------------

    public synchronized List<AlarmBean> getAlarms() {
        List<AlarmBean> copy = new ArrayList<>();
        for (AlarmBean alarm : alarms) copy.add(AlarmBean.copyOf(alarm));
        return copy;
    }

    public synchronized boolean putAlarm(AlarmBean alarm) {
        if (alarm.getIndex() < 0 || alarm.getIndex() > 4) return false;
        for (int i = 0; i < alarms.size(); i++) {
            if (alarms.get(i).getIndex() == alarm.getIndex()) {
                alarms.set(i, AlarmBean.copyOf(alarm));
                return true;
            }
        }
        alarms.add(AlarmBean.copyOf(alarm));
        return true;
    }

    public synchronized boolean deleteAlarm(AlarmBean alarm) {
        bellArgs.remove((int) alarm.getIndex());
        return alarms.removeIf(a -> a.getIndex() == alarm.getIndex());
    }

    public synchronized List<DefaultAlarmBell> getBells() {
        List<DefaultAlarmBell> copy = new ArrayList<>();
        for (DefaultAlarmBell bell : bells) copy.add(new DefaultAlarmBell(bell.getIndex(), bell.getName(), bell.isSelected()));
        return copy;
    }

    public synchronized void putBellArg(AlarmExpandCmd.BellArg arg) {
        bellArgs.put(arg.getIndex(), new AlarmExpandCmd.BellArg(arg.getIndex(), arg.isCanSet(), arg.getCount(), arg.getInterval()));
    }

    /** The ring arguments of the alarms whose bit is set in mask (bit n = alarm n). */
    public synchronized List<AlarmExpandCmd.BellArg> getBellArgs(int mask) {
        List<AlarmExpandCmd.BellArg> list = new ArrayList<>();
        for (AlarmBean alarm : alarms) {
            int index = alarm.getIndex();
            if ((mask & (1 << index)) == 0) continue;
            AlarmExpandCmd.BellArg arg = bellArgs.get(index);
            list.add(arg == null ? new AlarmExpandCmd.BellArg(index, true, 1, 5)
                    : new AlarmExpandCmd.BellArg(index, arg.isCanSet(), arg.getCount(), arg.getInterval()));
        }
        return list;
    }

    // ---- health settings, notifications, contacts, weather ------------------------------------

    /** Copies of the settings whose flag bit is set in mask. */
    public synchronized List<AttrBean> getHealthSettings(int mask) {
        List<AttrBean> list = new ArrayList<>();
        for (AttrBean attr : healthSettings.values()) {
            if ((mask & (1 << attr.getType())) != 0) list.add(gson.fromJson(gson.toJson(attr), attr.getClass()));
        }
        return list;
    }

    public synchronized void putHealthSetting(AttrBean attr) {
        healthSettings.put(attr.getType(), gson.fromJson(gson.toJson(attr), attr.getClass()));
    }

    public synchronized void setNotificationFilter(boolean enabled, List<String> packages) {
        notificationEnabled = enabled;
        notificationFilter.clear();
        if (packages != null) notificationFilter.addAll(packages);
    }

    public synchronized boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public synchronized List<String> getNotificationFilter() {
        return new ArrayList<>(notificationFilter);
    }

    /** Each contact is {name, number}. */
    public synchronized void setContacts(List<String[]> list) {
        contacts.clear();
        for (String[] contact : list) contacts.add(new String[]{contact[0], contact[1]});
    }

    public synchronized List<String[]> getContacts() {
        List<String[]> copy = new ArrayList<>();
        for (String[] contact : contacts) copy.add(new String[]{contact[0], contact[1]});
        return copy;
    }

    public synchronized void setWeather(PushInfoDataToDeviceCmd.Weather weather) {
        this.weather = weather;
    }

    public synchronized PushInfoDataToDeviceCmd.Weather getWeather() {
        return weather;
    }

    // ---- commands ---------------------------------------------------------------------------

    /** Whether the watch rings because the phone looks for it. */
    public synchronized boolean isRinging() {
        return ringing;
    }

    public synchronized void setRinging(boolean ringing) {
        this.ringing = ringing;
    }

    public synchronized List<byte[]> getCustomCommands() {
        return new ArrayList<>(customCommands);
    }

    /**
     * Keeps a custom command and answers it: FF 04 (address) is acknowledged with FF 04 00; FF 05 / 06 / 07 ask
     * for a heart-rate / blood-oxygen / blood-pressure reading, acknowledged the same way and then sent as a
     * measurement (see measurement()). Anything else is answered with FF 00 01 (not supported).
     */
    public synchronized byte[] onCustomCommand(byte[] data) {
        customCommands.add(data.clone());
        if (data.length >= 2 && data[0] == (byte) 0xFF && (data[1] >= 4 && data[1] <= 7)) {
            return new byte[]{(byte) 0xFF, data[1], 0};
        }
        return new byte[]{(byte) 0xFF, 0, 1};
    }

    /**
     * A live reading as the watch sends it: FF 05 hr yy MM dd HH mm ss, FF 06 spo2 yy MM dd HH mm ss,
     * FF 07 dbp sbp yy MM dd HH mm ss (yy = year - 2000).
     */
    public synchronized byte[] measurement(int kind, long timeMs) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMs);
        byte[] time = {(byte) (cal.get(Calendar.YEAR) - 2000), (byte) (cal.get(Calendar.MONTH) + 1),
                (byte) cal.get(Calendar.DAY_OF_MONTH), (byte) cal.get(Calendar.HOUR_OF_DAY),
                (byte) cal.get(Calendar.MINUTE), (byte) cal.get(Calendar.SECOND)};
        ByteBuffer buffer = ByteBuffer.allocate(kind == 7 ? 10 : 9).put((byte) 0xFF).put((byte) kind);
        if (kind == 5) buffer.put((byte) heartRate);
        else if (kind == 6) buffer.put((byte) bloodOxygen);
        else buffer.put((byte) diastolic).put((byte) systolic);
        return buffer.put(time).array();
    }

    public synchronized void setReadings(int heartRate, int bloodOxygen, int diastolic, int systolic) {
        this.heartRate = heartRate;
        this.bloodOxygen = bloodOxygen;
        this.diastolic = diastolic;
        this.systolic = systolic;
    }

    // ---- record files -----------------------------------------------------------------------

    public synchronized List<SmallFile> listSmallFiles(byte type) {
        List<SmallFile> list = new ArrayList<>();
        List<byte[]> files = recordFiles.get(type);
        if (files == null) return list;
        for (int i = 0; i < files.size(); i++) list.add(new SmallFile(type, i + 1, files.get(i).length));
        return list;
    }

    public synchronized byte[] readSmallFile(byte type, int id) {
        List<byte[]> files = recordFiles.get(type);
        if (files == null || id < 1 || id > files.size()) return null;
        return files.get(id - 1).clone();
    }

    public synchronized void addSmallFile(byte type, byte[] file) {
        List<byte[]> files = recordFiles.get(type);
        if (files == null) recordFiles.put(type, files = new ArrayList<>());
        files.add(file.clone());
    }

    /** Sample value n (0-based) of a day for one record type, from the watch's wearer. */
    private int sample(byte type, int n) {
        switch (type) {
            case SmallFile.TYPE_HEART_RATE:
                return 60 + (n * 7) % 31;
            case SmallFile.TYPE_BLOOD_OXYGEN:
                return 95 + n % 5;
            case SmallFile.TYPE_STEP:
                return n >= 48 && n < 132 ? 20 + (n * 13) % 90 : 0; // steps between 08:00 and 22:00
            default:
                return 0;
        }
    }

    /**
     * A health record file of one day:
     * <pre>
     *  0     type (3 heart rate, 4 blood oxygen, 5 sleep, 9 steps, 12 blood pressure)
     *  1-2   year, high byte first
     *  3     month (1-12)
     *  4     day
     *  5-6   CRC-16 of the data part, high byte first
     *  7     version (0)
     *  8     interval between samples, minutes
     *  9-12  0
     *  13-14 length of the data part, high byte first
     *  15-   data: heart rate, blood oxygen: one byte per interval; steps: two bytes (high first) per
     *        interval; blood pressure: two bytes per interval (diastolic, systolic); sleep: per stage
     *        {stage 1 awake / 2 light / 3 deep / 4 REM, minutes}, starting at 22:00 of the day before.
     * </pre>
     */
    public byte[] buildHealthFile(byte type, long dayMs) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dayMs);
        int space = type == SmallFile.TYPE_BLOOD_PRESSURE ? 5 : 10;
        int count = 1440 / space;
        ByteBuffer data;
        if (type == SmallFile.TYPE_BLOOD_PRESSURE) {
            data = ByteBuffer.allocate(count * 2);
            for (int n = 0; n < count; n++) data.put((byte) (60 + (n * 3) % 41)).put((byte) (90 + (n * 5) % 61));
        } else if (type == SmallFile.TYPE_STEP) {
            data = ByteBuffer.allocate(count * 2);
            for (int n = 0; n < count; n++) data.putShort((short) sample(type, n));
        } else if (type == SmallFile.TYPE_SLEEP) {
            int[] stages = {1, 10, 2, 90, 3, 80, 4, 30, 2, 100, 3, 60, 4, 40, 2, 60, 1, 10};
            data = ByteBuffer.allocate(stages.length);
            for (int value : stages) data.put((byte) value);
        } else {
            data = ByteBuffer.allocate(count);
            for (int n = 0; n < count; n++) data.put((byte) sample(type, n));
        }
        byte[] payload = data.array();
        int crc = crc16(payload);
        return ByteBuffer.allocate(15 + payload.length)
                .put(type)
                .putShort((short) cal.get(Calendar.YEAR))
                .put((byte) (cal.get(Calendar.MONTH) + 1))
                .put((byte) cal.get(Calendar.DAY_OF_MONTH))
                .putShort((short) crc)
                .put((byte) 0)
                .put((byte) space)
                .putInt(0)
                .putShort((short) payload.length)
                .put(payload)
                .array();
    }

    /**
     * A sport record file, its fields in the order the app stores them:
     * <pre>
     *  0     file type 1 (sport record)
     *  1     sport type
     *  2-5   start time, seconds since 1970, high byte first
     *  6     interval between samples, seconds (10)
     *  7     version (0)
     *  8-11  reserved (0)
     *  12-15 duration, seconds
     *  16-19 stop time, seconds since 1970
     *  20-23 distance, metres
     *  24-27 kcal
     *  28-31 steps
     *  32-33 recovery time, minutes
     *  34    heart-rate mode (0 maximum heart rate)
     *  35    sports status (0 finished)
     *  36-37 number of heart-rate samples n
     *  38-   n heart-rate samples, one byte each
     * </pre>
     */
    public byte[] buildSportRecordFile(byte sportType, long startMs, int durationSec, int distance, int steps, int kcal) {
        int samples = durationSec / 10;
        ByteBuffer buffer = ByteBuffer.allocate(38 + samples)
                .put(SmallFile.TYPE_SPORTS_RECORD)
                .put(sportType)
                .putInt((int) (startMs / 1000))
                .put((byte) 10)
                .put((byte) 0)
                .putInt(0)
                .putInt(durationSec)
                .putInt((int) (startMs / 1000 + durationSec))
                .putInt(distance)
                .putInt(kcal)
                .putInt(steps)
                .putShort((short) 24)
                .put((byte) 0)
                .put((byte) 0)
                .putShort((short) samples);
        for (int n = 0; n < samples; n++) buffer.put((byte) (100 + (n * 11) % 60));
        return buffer.array();
    }

    /** CRC-16/CCITT (polynomial 0x1021, start 0xFFFF). */
    public static int crc16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            crc &= 0xFFFF;
        }
        return crc;
    }
}
