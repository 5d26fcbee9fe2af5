/*
 * Tests the Health tab's detail screens against samples written straight into the local health
 * database. Each test starts a stub backend and registers and logs in an account, so the app runs
 * signed in with MAC as its bound watch. Each test stores samples with store and opens a card
 * through openCard, or the steps view directly; follow builds the detail activity from the started
 * intent. page waits for a pager page's chart to have data, and tap selects chart points so the
 * labels can be read. Dates are built relative to today and to this week's Monday, so the checks
 * hold on any run date. Every opened activity is kept in opened and torn down after the test,
 * along with the cached MAC and the cached heart-rate list.
 */
package com.ixnevo.smartwear.ui.main.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.dialog.CalendarDialog;
import com.ixnevo.smartwear.ui.main.WatchHomeActivity;
import com.ixnevo.smartwear.ui.main.health.heartrate.HeartRateWeekFragment;
import com.ixnevo.smartwear.ui.main.health.heartrate.adapter.HeartDescribeNewAdapter;
import com.ixnevo.smartwear.ui.main.health.heartrate.entity.HeartDescribeNewEntity;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;
import com.ixnevo.smartwear.utils.watch.WatchManager;
import com.ixnevo.smartwear.utils.watch.synctask.SyncTaskManager;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.command.custom.CustomCmd;
import com.jieli.jl_rcsp.model.parameter.CustomParam;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Method;
import java.time.Duration;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** Health detail jobs 4-8: from a card of the Health tab to its detail pages, over stored samples. */
@RunWith(RobolectricTestRunner.class)
public class HealthDetailJobsTest {
    /**
     * Cached as the bound watch and written as the uid of every stored sample, so the samples
     * belong to the watch the screens show.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:24";
    private BackendServer server;
    /**
     * Every activity controller built by a test; tearDown destroys them so that no activity
     * outlives its test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, server.getUrl());
        // The repository calls below block on the test thread. The trampoline main scheduler lets
        // any main-thread hops in them run inline instead of waiting on the looper. The reset
        // afterwards returns the screens to the normal main scheduler.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        MyRepository repository = Injection.provideMyRepository();
        repository.sendCode("86", "REG", "13800000241").blockingFirst();
        RegisterRequest request = new RegisterRequest();
        request.setAccount("13800000241");
        request.setPassword("secret");
        // The stub server reports the code it sent for this account and purpose, so registration
        // completes without a real message.
        request.setVerifyCode(server.getVerificationCode("13800000241", "REG"));
        repository.register(request).blockingFirst();
        CacheUtil.setToken(repository.loginByPassword("13800000241", "secret", "86").blockingFirst());
        RxAndroidPlugins.reset();
        CacheUtil.setMac(MAC);
    }

    @After
    public void tearDown() {
        // Each controller goes through pause, stop and destroy, the order an activity leaves the
        // screen in.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        SyncTaskManager.getInstance().destroy();
        // The cached bound watch and live readings are shared app state and are cleared so later
        // tests start without them.
        CacheUtil.setMac("");
        CacheUtil.setHeartRateEntityList("");
        server.stop();
    }

    /** Day start of today moved by days, in ms. */
    private static long day(int days) {
        // Clears the time of day, then shifts by days; Calendar.add rolls across month and year
        // ends. For example, day(-1) run at 15:30 gives yesterday at 00:00:00.000 local time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /** Monday of this week moved by weeks, in ms. */
    private static long monday(int weeks) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so (dow + 5) % 7 is the number of
        // days since Monday. Monday (2) gives 0, Sunday (1) gives 6 and Saturday (7) gives 5. On a
        // Wednesday (4), monday(-1) is day(-7 - 2), which is nine days back.
        return day(7 * weeks - (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7);
    }

    /** Stores a health file of the bound watch as the watch hands it over (head, then payload). */
    private static void store(int type, long dayTime, int space, byte[] payload) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayTime);
        // The 15-byte head is built in ByteBuffer's big-endian order from these fields: a type
        // byte, a two-byte year, a month (1 to 12), a day of month, a fixed two bytes, a zero
        // byte, the spacing byte, four zero bytes and the two-byte payload length. Only the date
        // of dayTime enters the head. The spacing is in minutes: with 10, a day has 144 slots, and
        // with 5 it has 288.
        byte[] file = ByteBuffer.allocate(15 + payload.length).put((byte) type)
                .putShort((short) calendar.get(Calendar.YEAR)).put((byte) (calendar.get(Calendar.MONTH) + 1))
                .put((byte) calendar.get(Calendar.DAY_OF_MONTH)).putShort((short) 0x1234).put((byte) 0)
                .put((byte) space).putInt(0).putShort((short) payload.length).put(payload).array();
        // The entity is parsed from the same bytes, then tied to the bound watch through its uid
        // before insertion.
        HealthEntity entity = HealthEntity.from(file);
        entity.setUid(MAC);
        HealthDataDbHelper.getInstance().getHealthDao().insert(entity);
    }

    /** Opens the Health tab, taps the grid card at position and runs the detail screen it starts. */
    private ContentActivity openCard(int position) {
        ActivityController<WatchHomeActivity> home = Robolectric.buildActivity(WatchHomeActivity.class).setup();
        opened.add(home);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.get().findViewById(R.id.rv_health_content);
        // Nothing lays out the grid on its own here, so it is measured and laid out in a tall box.
        // That attaches the card at position, so findViewByPosition can return it.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 4000);
        grid.getLayoutManager().findViewByPosition(position).performClick();
        return follow();
    }

    private ContentActivity follow() {
        // Idling first records the start request made by the click. Intents without a component
        // are skipped until the explicit detail intent, which must have been started.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (intent.getComponent() == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ContentActivity> detail = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        opened.add(detail);
        ShadowLooper.idleMainLooper();
        return detail.get();
    }

    /** The page at position of the detail screen's pager, once its chart has the samples read. */
    private static Fragment page(ContentActivity activity, int position) {
        // The detail screen is the activity's first fragment, and its pager pages are looked up by
        // the tags f0, f1 and so on.
        Fragment screen = activity.getSupportFragmentManager().getFragments().get(0);
        Fragment page = screen.getChildFragmentManager().findFragmentByTag("f" + position);
        await(() -> chart(page).getData() != null);
        // the page highlights its first point 100 ms after its samples arrive: a tap comes after that
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return page;
    }

    /** Runs the main looper until done: the samples are read off the main thread, their result posted to it. */
    private static void await(BooleanSupplier done) {
        // At most 600 rounds are run; each polls up to 100 ms for a result posted from the
        // background thread, then drains the looper. When time runs out the method simply returns,
        // and the caller's assertion reports the failure.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Picks the day of time in the calendar the header's button opens on the week of monday(0). */
    private static void pickDay(ContentActivity activity, long time) {
        activity.findViewById(R.id.tv_health_calendar).performClick();
        ShadowLooper.idleMainLooper();
        Fragment screen = activity.getSupportFragmentManager().getFragments().get(0);
        // The calendar dialog opens on the month of monday(0).
        View dialog = screen.getChildFragmentManager().findFragmentByTag(CalendarDialog.class.getCanonicalName()).getView();
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(monday(0));
        Calendar wanted = Calendar.getInstance();
        wanted.setTimeInMillis(time);
        // Only a step back is handled: if the wanted day lies in the previous month, one tap on
        // iv_previous moves there. For example, when monday(0) is the 2nd, monday(-1) falls in the
        // previous month.
        if (shown.get(Calendar.MONTH) != wanted.get(Calendar.MONTH)) dialog.findViewById(R.id.iv_previous).performClick();
        RecyclerView days = dialog.findViewById(R.id.rv_calendar);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 4000);
        // The first day cell whose label equals the wanted day of the month is tapped.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (text(days.getChildAt(i), R.id.tv_calendar).equals(String.valueOf(wanted.get(Calendar.DAY_OF_MONTH)))) {
                days.getChildAt(i).performClick();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String date(long time) {
        // Uses the date pattern the detail pages' tv_date labels are compared against.
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(time));
    }

    /** The week page reads the stored samples; a tapped day shows its date and min-max. */
    @Test
    public void heartRateDetail() {
        // There are 144 ten-minute slots; slot 0 is 00:00 and slot 6 is 01:00. Monday's range is
        // therefore 55 to 120, and empty slots do not count as minimums.
        byte[] monday = new byte[144];
        monday[0] = 55;
        monday[6] = 120;
        store(3, monday(0), 10, monday);
        byte[] sunday = new byte[144];
        sunday[0] = 60;
        // 150 exceeds the byte range and is stored as -106. The expected range 60-150 shows that
        // the page reads samples as unsigned.
        sunday[6] = (byte) 150;
        sunday[12] = 72;
        // This is Sunday of this week at 01:00. Only its date enters the head, so the extra hour
        // just keeps the time inside Sunday.
        store(3, monday(0) + 6 * 86400000L + 3600000L, 10, sunday);
        long seconds = System.currentTimeMillis() / 1000;
        // Two cached live readings for the bound watch: 88 from now and 77 from 35 days ago. The
        // list page checked at the end must hold only the first.
        CacheUtil.setHeartRateEntityList("[{\"mac\":\"" + MAC + "\",\"leftTime\":" + seconds + ",\"lastHeartBeat\":88},"
                + "{\"mac\":\"" + MAC + "\",\"leftTime\":" + (seconds - 35 * 86400) + ",\"lastHeartBeat\":77}]");

        ContentActivity activity = openCard(0);
        HeartRateWeekFragment week = (HeartRateWeekFragment) page(activity, 0);
        View root = week.getView();
        // the last day with samples is selected first
        assertEquals("60-150", text(root, R.id.tv_heart_rate_range));
        // On the week chart x 1 is Monday. Data index 1 picks the candle part of the combined
        // data, the same part mondayHigh reads.
        tap(chart(week), 1, 1);
        assertEquals("55-120", text(root, R.id.tv_heart_rate_range));
        assertEquals(date(monday(0)), text(root, R.id.tv_date));
        // the calendar picks the week before
        byte[] before = new byte[144];
        before[0] = 58;
        before[1] = 110;
        // Stored after the page has loaded, so these samples appear only once the calendar makes
        // the page reload the earlier week.
        store(3, monday(-1), 10, before);
        pickDay(activity, monday(-1));
        // Waits for the reload: Monday of the week before has a high of 110.
        await(() -> mondayHigh(week) == 110);
        tap(chart(week), 1, 1);
        assertEquals("58-110", text(root, R.id.tv_heart_rate_range));
        assertEquals(date(monday(-1)), text(root, R.id.tv_date));
        // the list page of the week holds this week's live reading, not the one of five weeks ago
        RecyclerView list = week.getChildFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.rv_day);
        List<HeartDescribeNewEntity> readings = ((HeartDescribeNewAdapter) list.getAdapter()).getData();
        assertEquals(1, readings.size());
        assertEquals("88", readings.get(0).getValue());
    }

    /** The chart a detail page draws in its fl_charts_parent. */
    private static Chart chart(Fragment page) {
        return (Chart) ((ViewGroup) page.getView().findViewById(R.id.fl_charts_parent)).getChildAt(0);
    }

    /** The highest heart rate of the first day the week page charts. */
    private static float mondayHigh(Fragment week) {
        // Reads the first candle of the combined data's second part and returns its open value,
        // which this test treats as Monday's highest rate.
        return ((CandleEntry) ((CombinedData) chart(week).getData()).getDataByIndex(1).getDataSetByIndex(0).getEntryForIndex(0)).getOpen();
    }

    private static void tap(Chart chart, float x, int dataIndex) {
        // The highlight has a NaN y and data set 0. Passing true makes the chart call its value
        // listener as a user tap would, so the page updates its labels.
        Highlight tap = new Highlight(x, Float.NaN, 0);
        tap.setDataIndex(dataIndex);
        chart.highlightValue(tap, true);
        ShadowLooper.idleMainLooper();
    }

    /** The month page averages the month's samples; a tapped day shows its min-max. */
    @Test
    public void bloodOxygenDetail() {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(day(0));
        // This is the first of the current month. The second sample, 36 hours later, lands on the
        // 2nd at 12:00.
        first.set(Calendar.DAY_OF_MONTH, 1);
        byte[] one = new byte[144];
        one[0] = 95;
        one[1] = 97;
        store(4, first.getTimeInMillis(), 10, one);
        byte[] two = new byte[144];
        two[0] = 92;
        two[1] = 99;
        store(4, first.getTimeInMillis() + 36 * 3600000L, 10, two);

        ContentActivity activity = openCard(1);
        // Switching to the month view makes the pager's third page, f2, the one to wait on.
        activity.<RadioGroup>findViewById(R.id.rg_health_time_type).check(R.id.rb_health_month);
        Fragment month = page(activity, 2);
        View root = month.getView();
        // The four samples average 383 / 4 = 95.75, which the page shows rounded as 96.
        assertEquals("96", text(root, R.id.tv_blood_oxygen_current_value)); // (95 + 97 + 92 + 99) / 4
        // x 1 is the 1st of the month, so only its own samples, 95 and 97, make up the range.
        tap(chart(month), 1, 0);
        assertEquals("95-97", text(root, R.id.tv_blood_oxygen_current_value));
        assertEquals(date(first.getTimeInMillis()), text(root, R.id.tv_date));
    }

    /** The day page adds up the night's stages. */
    @Test
    public void sleepDetail() {
        // The payload is pairs of stage and minutes. From the checks below, 3 is deep (60 min), 2
        // is light (90 + 15 = 105), 4 is REM (30) and 1 is awake (10). The total is 60 + 105 + 30
        // = 195 minutes, or 3 h 15 min, with awake time left out.
        store(5, day(0), 10, new byte[]{2, 90, 3, 60, 4, 30, 1, 10, 2, 15});

        ContentActivity activity = openCard(2);
        Fragment night = page(activity, 0);
        View root = night.getView();
        assertEquals("Sleep 3 h 15 min", text(root, R.id.tv_sleep_total));
        assertEquals("Deep sleep 1 h 0 min", text(root, R.id.tv_deep_sleep));
        assertEquals("Light sleep 1 h 45 min", text(root, R.id.tv_light_sleep));
        assertEquals("REM 0 h 30 min", text(root, R.id.tv_rapid_eye_movement));
        assertEquals("Awake 0 h 10 min", text(root, R.id.tv_awake));
        // There is one chart entry per stage pair, five in all.
        assertEquals(5, chart(night).getData().getEntryCount());
        assertEquals(date(day(0)), text(root, R.id.tv_date));
    }

    /** The week page averages each day's readings; a tapped day shows its values. */
    @Test
    public void bloodPressureDetail() {
        // Two bytes per five-minute slot gives 288 slots. Byte 192 is slot 96, which is 08:00, and
        // byte 216 is slot 108, which is 09:00. Monday therefore averages (80 + 70) / 2 = 75
        // diastolic and (120 + 130) / 2 = 125 systolic.
        byte[] monday = new byte[576]; // diastolic and systolic every 5 minutes
        monday[192] = 80;
        monday[193] = 120;
        monday[216] = 70;
        monday[217] = (byte) 130;
        store(12, monday(0), 5, monday);
        byte[] wednesday = new byte[576];
        wednesday[0] = 60;
        wednesday[1] = 110;
        store(12, monday(0) + 2 * 86400000L + 3600000L, 5, wednesday);

        ContentActivity activity = openCard(3);
        activity.<RadioGroup>findViewById(R.id.rg_health_time_type).check(R.id.rb_health_week);
        Fragment week = page(activity, 1);
        View root = week.getView();
        // On the week chart x 1 is Monday, so x 3 is Wednesday with its single reading.
        tap(chart(week), 3, 0);
        assertEquals("60", text(root, R.id.tv_dbp_value));
        assertEquals("110", text(root, R.id.tv_sbp_value));
        tap(chart(week), 1, 0);
        assertEquals("75", text(root, R.id.tv_dbp_value));
        assertEquals("125", text(root, R.id.tv_sbp_value));
        assertEquals(date(monday(0)), text(root, R.id.tv_date));
    }

    /** From today's steps on the Health tab, the day page sums the hours; a tapped hour shows its steps. */
    @Test
    public void stepsDetail() {
        // There are 24 hourly two-byte counts. Offset 16 is hour 8 and offset 18 is hour 9, so the
        // day totals 1000 + 500 = 1500 steps.
        ByteBuffer hours = ByteBuffer.allocate(48);
        hours.putShort(16, (short) 1000); // 08:00
        hours.putShort(18, (short) 500);
        store(9, day(0), 60, hours.array());

        ActivityController<WatchHomeActivity> home = Robolectric.buildActivity(WatchHomeActivity.class).setup();
        opened.add(home);
        ShadowLooper.idleMainLooper();
        home.get().findViewById(R.id.cl_today_step).performClick();
        ContentActivity activity = follow();
        Fragment today = page(activity, 0);
        View root = today.getView();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.health_day_step) + ": 1500 steps", text(root, R.id.tv_step_analysis));
        assertEquals("60", text(root, R.id.tv_calorie_analysis).replaceAll("\\D", ""));
        // Hours are charted from x 1 upward, so x 9 is the 08:00 hour with its 1000 steps.
        tap(chart(today), 9, 0);
        assertEquals("1000steps", text(root, R.id.tv_step_value));
        assertEquals(date(day(0)) + " 08:00", text(root, R.id.tv_date));
    }

    /** After the detail screen is recreated (rotation), its calendar button still opens the calendar. */
    @Test
    public void calendarAfterRecreate() {
        // Cards 0 to 3 are the heart rate, blood oxygen, sleep and blood pressure cards, as the
        // tests above open them.
        for (int card = 0; card < 4; card++) {
            openCard(card);
            ActivityController<?> detail = opened.get(opened.size() - 1);
            // recreate rebuilds the activity as a configuration change would. The calendar is then
            // looked for in the new activity's screen fragment.
            detail.recreate();
            ShadowLooper.idleMainLooper();
            ContentActivity activity = (ContentActivity) detail.get();
            activity.findViewById(R.id.tv_health_calendar).performClick();
            ShadowLooper.idleMainLooper();
            Fragment screen = activity.getSupportFragmentManager().getFragments().get(0);
            assertNotNull(screen.getChildFragmentManager().findFragmentByTag(CalendarDialog.class.getCanonicalName()));
        }
    }

    /** A live heart rate from the watch while the week before is shown: the list keeps to that week. */
    @Test
    public void liveHeartRateListKeepsToTheShownWeek() throws Exception {
        ContentActivity activity = openCard(0);
        Fragment week = page(activity, 0);
        // A one-byte payload gives Monday of last week a single reading, 66, in its first slot.
        store(3, monday(-1), 10, new byte[]{66});
        pickDay(activity, monday(-1));
        await(() -> mondayHigh(week) == 66);
        // onWatchCommand is private, so it is called by reflection on the watch manager to deliver
        // a command as if it came from the watch.
        Method fromWatch = WatchOpImpl.class.getDeclaredMethod("onWatchCommand", CommandBase.class);
        fromWatch.setAccessible(true);
        byte[] reading = SimulatedWatch.reset().measurement(5, System.currentTimeMillis());
        fromWatch.invoke(WatchManager.getInstance(), new CustomCmd(2, new CustomParam(reading)));
        ShadowLooper.idleMainLooper();
        RecyclerView list = week.getView().findViewById(R.id.rv_heart_rate_analysis);
        // The live reading is timed now, outside the week on display, so the analysis list stays
        // empty.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
