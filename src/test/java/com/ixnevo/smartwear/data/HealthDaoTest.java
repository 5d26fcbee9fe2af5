/*
 * Stores watch health files and sport records through the DAOs of HealthDatabase and reads them
 * back, using files built by SimulatedWatch. The first test follows one heart-rate file through
 * insert, replacement, lookup, sync filtering and the day view model. The second pages two sport
 * records by start time.
 */
package com.ixnevo.smartwear.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ixnevo.smartwear.data.dao.HealthDao;
import com.ixnevo.smartwear.data.db.HealthDatabase;
import com.ixnevo.smartwear.data.dao.SportRecordDao;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.data.vo.heart_rate.HeartRateDayVo;
import com.jieli.jl_rcsp.impl.SimulatedWatch;
import com.jieli.jl_rcsp.model.SmallFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

// storage alone: a plain Application, the app's own start is not needed
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class HealthDaoTest {
    /**
     * Set as the uid of each stored row and used as the key of every query below.
     */
    private static final String MAC = "34:43:36:00:00:2C";

    @Test
    public void aWatchFileIsStoredReadBackAndItsDayComputedFromTheRows() {
        byte[] file = SimulatedWatch.reset().buildHealthFile(SmallFile.TYPE_HEART_RATE, System.currentTimeMillis());
        HealthEntity entity = HealthEntity.from(file);
        entity.setUid(MAC);
        HealthDao dao = HealthDatabase.buildHealthDb(RuntimeEnvironment.getApplication()).HealthDao();
        dao.insert(entity);
        entity.setSync(true);
        dao.insert(entity); // the server pass stores the same file again: it replaces the row

        HealthEntity stored = dao.findHealthById(SmallFile.TYPE_HEART_RATE, MAC, entity.getId());
        assertArrayEquals(file, stored.getData());
        // Bytes 5 and 6 are where HealthFileTestData's head puts the crc, after the one-byte type,
        // two-byte year, month and day.
        assertArrayEquals(new byte[]{file[5], file[6]}, stored.getCrcCode());
        // Zero unsynced rows shows the second insert replaced the first instead of adding a row
        // beside it.
        assertEquals(0, dao.findBySync(MAC, false).size());
        assertEquals(stored.getTime(), dao.getHealthLiveDataLast(SmallFile.TYPE_HEART_RATE, MAC).getTime());

        HeartRateDayVo vo = new HeartRateDayVo();
        // The window runs from an hour after the stored time to one millisecond short of a day
        // after it; max 90 and min 60 are read from the rows this window picks up for MAC.
        vo.refresh(dao, MAC, stored.getTime() + 3600000L, stored.getTime() + 86399999L);
        assertEquals(90, vo.max, 0);
        assertEquals(60, vo.min, 0);
    }

    @Test
    public void watchSportRecordsAreStoredAndPagedNewestFirst() {
        SimulatedWatch watch = SimulatedWatch.reset();
        long start = 1699002460000L;
        SportRecord older = SportRecord.from(watch.buildSportRecordFile((byte) 1, start, 1800, 4200, 5100, 260));
        // The second record starts exactly one day (86400000 ms) after the first, so newest-first
        // order puts it at index 0.
        SportRecord newer = SportRecord.from(watch.buildSportRecordFile((byte) 3, start + 86400000L, 600, 900, 1200, 50));
        SportRecordDao dao = HealthDatabase.buildHealthDb(RuntimeEnvironment.getApplication()).SportRecordDao();
        for (SportRecord record : new SportRecord[]{older, newer}) {
            record.setUid(MAC);
            dao.insert(record);
        }

        List<SportRecord> page = dao.selectByTimePage(MAC, 20, 0);
        assertEquals(2, page.size());
        assertEquals(start + 86400000L, page.get(0).getStartTime());
        SportRecord stored = page.get(1);
        assertEquals(1, stored.getType());
        // The stop time is the start plus the 1800 given to the builder, taken as seconds:
        // 1699002460000 + 1800000.
        assertEquals(start + 1800000L, stored.getStopTime());
        assertEquals(4200, stored.getDistance());
        assertEquals(260, stored.getKcal());
        // 180 samples were stored for the 1800-second record.
        assertEquals(180, stored.getDataList().size());
        // With 2 rows, a limit of 20 and a third argument of 1 giving one row, that argument acts
        // as a row offset: skipping the newest leaves the older record.
        assertEquals(1, dao.selectByTimePage(MAC, 20, 1).size());
    }
}
