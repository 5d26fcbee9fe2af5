/*
 * Loads pages of the current user's sport records from the local database on a ThreadManager
 * worker and publishes them through LiveData. Both query methods read the same paged query by uid,
 * page size and offset. queryByPage pairs each record with its stored location, and
 * queryTimeByPage groups records by year and month into SportsRecordTimeBean nodes. Results go out
 * with postValue because the work runs off the main thread. When the uid is empty, neither method
 * posts anything, so observers receive no update at all.
 */
package com.ixnevo.smartwear.ui.main.health.sport_record;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.LocationEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.sport.model.SportsRecordAndLocation;
import com.ixnevo.smartwear.ui.main.sport.model.SportsRecordTimeBean;
import com.jieli.component.thread.ThreadManager;
import com.jieli.jl_rcsp.util.JL_Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SportRecordViewModel extends MyBaseViewModel {

    /**
     * Page size the fragment requests; it also treats a page with fewer records than this as the
     * last one.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Both LiveData fields start with empty lists, so an observer that attaches before any query
     * sees an empty list, not null.
     */
    private final MutableLiveData<List<SportsRecordAndLocation>> recordsLiveData = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<BaseNode>>recordsLiveDataTime =new  MutableLiveData<>(new ArrayList<>());

    public SportRecordViewModel(Application app, MyRepository model) {
        super(app, model);
    }

    public LiveData<List<SportsRecordAndLocation>> getRecordsLiveData() {
        return recordsLiveData;
    }

    public MutableLiveData<List<BaseNode>> getRecordsLiveDataTime() {
        return recordsLiveDataTime;
    }

    /**
     * offset is the number of records to skip and goes straight to selectByTimePage; the query
     * runs on a worker thread and the result arrives only through recordsLiveData.
     */
    public void queryByPage(int pageSize, int offset) {
        ThreadManager.getInstance().postRunnable(() -> {
            String uid = ((MyRepository)model).getUid();
            if (TextUtils.isEmpty(uid)) return;
            List<SportRecord> list = HealthDataDbHelper.getInstance().getSportRecordDao().selectByTimePage(uid, pageSize, offset);
            JL_Log.d("sen", "find sports record size = " + list.size() + "\toffset = " + offset);
            List<SportsRecordAndLocation> recordAndLocations = new ArrayList<>();
            try {
                for (SportRecord record : list) {
                    SportsRecordAndLocation info = null;
                    // Type 2 records skip the location lookup and carry a null location and null
                    // third argument; all other types look up a location by the record's start
                    // time.
                    if (record.getType() != 2) {
                        LocationEntity locationEntity = HealthDataDbHelper.getInstance().getLocationDao().findByStartTime(uid, record.getStartTime());
                        info = new SportsRecordAndLocation(record, locationEntity, "");
                    } else {
                        info = new SportsRecordAndLocation(record, null, null);
                    }
                    recordAndLocations.add(info);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            recordsLiveData.postValue(recordAndLocations);
        });
    }
    /**
     * Same paged query as queryByPage, but the records are grouped by start month, so three
     * records from two months become two nodes holding 2 and 1 records.
     */
    public void queryTimeByPage(int pageSize, int offset) {
        ThreadManager.getInstance().postRunnable(() -> {
            String uid = ((MyRepository)model).getUid();
            if (TextUtils.isEmpty(uid)) return;
            List<SportRecord> list = HealthDataDbHelper.getInstance().getSportRecordDao().selectByTimePage(uid, pageSize, offset);
            JL_Log.d("sen", "find sports record size = " + list.size() + "\toffset = " + offset);
            // LinkedHashMap keeps the first-seen order of months, so the nodes follow the order
            // the query returned.
            Map<String, List<SportRecord>>listTime = new LinkedHashMap<>();

            List<BaseNode> recordAndLocations = new ArrayList<>();
            try {
                for (SportRecord record : list) {
                    // Grouping happens only within one call, so a month whose records span two
                    // pages produces a separate node in each page's result.
                    String time = new SimpleDateFormat("yyyy/MM").format(record.getStartTime());
                    List<SportRecord> list1 = listTime.get(time);
                    if (list1!=null&&list1.size()!=0){
                        list1.add(record);
                    }else {
                        list1=new ArrayList<>();
                        list1.add(record);
                    }
                    listTime.put(time,list1);


                }
                for (String key : listTime.keySet()) {
                    List<SportRecord> list2 = listTime.get(key);
                    recordAndLocations.add(new SportsRecordTimeBean(key,list2));

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posted even when empty, and this is the signal the fragment's observer uses to end
            // or continue paging.
            recordsLiveDataTime.postValue(recordAndLocations);
        });
    }
}
