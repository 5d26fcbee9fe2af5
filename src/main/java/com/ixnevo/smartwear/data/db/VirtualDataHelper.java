/*
 * Fills the local health table with generated records, one per day for the 1000 days back from the
 * current time, each with 144 random sample bytes and type 0x03. All of them are inserted one at a
 * time through the health DAO on a worker thread, and the repository supplies the uid stamped on
 * each one.
 */
package com.ixnevo.smartwear.data.db;

import android.os.Handler;
import android.os.Looper;

import com.ixnevo.smartwear.app.Injection;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.utils.CalendarUtil;

import java.util.Calendar;

public class VirtualDataHelper {
    /**
     * Set once in the constructor and read inside the worker thread for each record's uid.
     */
    MyRepository model;

    public VirtualDataHelper() {
        model = Injection.provideMyRepository();
    }

    public void adaHeartRateData() {
        // The work runs on a background thread, so this method returns before any record is
        // inserted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Calendar calendar = Calendar.getInstance();
                for (int i = 0; i < 1000; i++) {
                    String uid = model.getUid();
                    HealthEntity entity = new HealthEntity();
                    entity.setSync(false);
                    entity.setSpace((byte) 10);
                    // The id comes from CalendarUtil.removeTime of the timestamp, while time keeps
                    // the raw value.
                    entity.setId(CalendarUtil.removeTime(calendar.getTimeInMillis()));
                    entity.setUid(uid);
                    entity.setTime(calendar.getTimeInMillis());
                    entity.setVersion((byte) 0);
                    entity.setType((byte) 0x03);

                    byte[] data = new byte[144];

                    for (int j = 0; j < 144; j++) {
                        // Math.random() lies in [0,1), so value runs from 40 to 199. Values above
                        // 127 wrap negative in the byte cast, so 199 is stored as -57.
                        int value = (int) (Math.random() * 160 + 40);
                        data[j] = (byte) value;
                    }

                    entity.setData(data);
                    HealthDataDbHelper.getInstance().getHealthDao().insert(entity);
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                }
            }
        }).start();
    }
}
