/*
 * Supplies the leaderboard screen. It exposes the repository's shared user info LiveData and
 * fetches the first page of the daily step ranking into its own LiveData. It also holds a helper
 * that builds step test records and writes them to the local health database.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.step.StepDayVo;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.network.request.BasePageRequest;
import com.ixnevo.smartwear.network.response.StepsRankingDayResponse;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.jieli.bluetooth_connect.util.JL_Log;

import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

public class LeaderboardViewModel extends MyBaseViewModel {

    public MutableLiveData<UserInfo> userInfoMLD;
    public MutableLiveData<StepsRankingDayResponse> rankingMLD;

    public LeaderboardViewModel(Application application, MyRepository repository) {
        super(application, repository);
        // Shared with the repository, so user info loaded anywhere else in the app also reaches
        // this screen.
        userInfoMLD = ((MyRepository) model).userInfoLiveData;
        rankingMLD = new MutableLiveData<>();
    }

    public MutableLiveData<UserInfo> getUserInfoMLD() {
        return userInfoMLD;
    }

    /**
     * Requests page 1 with 10 entries, with the subscription bound to the lifecycle provider.
     * Results are posted because they may arrive off the main thread. On error the base observer
     * handles it, and rankingMLD keeps its last value.
     */
    public void getStepLeaderboard() {
        BasePageRequest request = new BasePageRequest();
        request.setPageId(1);
        request.setPageSize(10);
        ((MyRepository) model).findStepsRankingDay(request)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<StepsRankingDayResponse>() {
                    @Override
                    public void onNext(StepsRankingDayResponse stepsRankingDayResponse) {
                        rankingMLD.postValue(stepsRankingDayResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Works only for a logged-in uid; with none it logs a warning and returns. It takes the first
     * record built from the current time, stamps the uid on it and inserts it synchronously on the
     * calling thread.
     */
    public void createTestData() {
        String uid = model.getUid();
        if (TextUtils.isEmpty(uid)) {
            JL_Log.w("zzxxcc", "-----------DeviceHealthDataSyncTask saveToDb  uid isEmpty-----------");
            return;
        }
        List<?> stepDayVos = new StepDayVo().createTestData(Calendar.getInstance().getTimeInMillis(), 0L);
        HealthEntity entity = (HealthEntity) stepDayVos.get(0);
        if (entity != null) {
            entity.setUid(uid);
            HealthDataDbHelper.getInstance().getHealthDao().insert(entity);
        }
    }

}
