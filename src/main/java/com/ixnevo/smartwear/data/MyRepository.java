/*
 * Acts as the app-wide repository over one HTTP source and one local source, and forwards most
 * calls straight to the HTTP source. A few calls also copy their results into the public LiveData
 * fields through doAfterNext, so any screen watching those fields updates whenever any caller's
 * request succeeds. The medal calls merge server results into the local full medal list, mark each
 * earned medal and sort earned medals first. Fetching sport medals chains into fetching step
 * medals, and when that finishes the merged lists are built. updateUserInfo needs a cached user,
 * which only getUserInfo or an earlier updateUserInfo provides.
 */
package com.ixnevo.smartwear.data;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.source.HttpDataSource;
import com.ixnevo.smartwear.data.source.LocalDataSource;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BasePageResponseData;
import com.ixnevo.smartwear.network.base.BaseResponse;
import com.ixnevo.smartwear.network.bean.BannerBean;
import com.ixnevo.smartwear.network.bean.BloodOxygenDataBean;
import com.ixnevo.smartwear.network.bean.CheckAppVersionBean;
import com.ixnevo.smartwear.network.bean.CommentListBean;
import com.ixnevo.smartwear.network.bean.CommonProblemBean;
import com.ixnevo.smartwear.network.bean.FeedbackDetailBean;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.network.bean.ForumPostBean;
import com.ixnevo.smartwear.network.bean.HealthNetWordBean;
import com.ixnevo.smartwear.network.bean.MedalBean;
import com.ixnevo.smartwear.network.bean.NetworkDialBean;
import com.ixnevo.smartwear.network.bean.OssAuthorizationBean;
import com.ixnevo.smartwear.network.bean.OtaFileMsgBean;
import com.ixnevo.smartwear.network.bean.RankingListBean;
import com.ixnevo.smartwear.network.bean.SleepDataBean;
import com.ixnevo.smartwear.network.bean.SportDataBean;
import com.ixnevo.smartwear.network.bean.StepDataBean;
import com.ixnevo.smartwear.network.bean.TargetBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.network.bean.WatchDialBean;
import com.ixnevo.smartwear.network.bean.WatchProduct;
import com.ixnevo.smartwear.network.bean.WeatherDataBean;
import com.ixnevo.smartwear.network.bean.WeightDataBean;
import com.ixnevo.smartwear.network.request.BannerRequest;
import com.ixnevo.smartwear.network.request.BasePageRequest;
import com.ixnevo.smartwear.network.request.BindDeviceRequest;
import com.ixnevo.smartwear.network.request.BloodOxygenSyncRequest;
import com.ixnevo.smartwear.network.request.DestroyAccountRequest;
import com.ixnevo.smartwear.network.request.ForgetPwdRequest;
import com.ixnevo.smartwear.network.request.ForumPostListRequest;
import com.ixnevo.smartwear.network.request.HealthTimeRequest;
import com.ixnevo.smartwear.network.request.HeartRateRequest;
import com.ixnevo.smartwear.network.request.HeartRateSyncRequest;
import com.ixnevo.smartwear.network.request.ModifyPwdRequest;
import com.ixnevo.smartwear.network.request.MyFeedbackListRequest;
import com.ixnevo.smartwear.network.request.NetWatchDialListRequest;
import com.ixnevo.smartwear.network.request.OtaRequest;
import com.ixnevo.smartwear.network.request.PidAndVidRequest;
import com.ixnevo.smartwear.network.request.RankingListRequest;
import com.ixnevo.smartwear.network.request.RegisterRequest;
import com.ixnevo.smartwear.network.request.SaveAppFeedbackRequest;
import com.ixnevo.smartwear.network.request.SleepSyncRequest;
import com.ixnevo.smartwear.network.request.SportSyncRequest;
import com.ixnevo.smartwear.network.request.StepSyncRequest;
import com.ixnevo.smartwear.network.request.SyncDataByTimeRequest;
import com.ixnevo.smartwear.network.response.StepsRankingDayResponse;
import com.ixnevo.smartwear.ui.main.device.bean.BindBean;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.DataConvertUtil;
import com.ixnevo.smartwear.utils.UnFlowLiveData;
import com.ixnevo.smartwear.utils.watch.bean.LogSvaeBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.StringUtils;

import okhttp3.MultipartBody;

/**
 * Description: 仓库实现<p>
 */
public class MyRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * The single instance lives here and owns both data sources and all LiveData caches; volatile
     * lets the unlocked read in getInstance see a fully built object.
     */
    @SuppressLint("StaticFieldLeak")
    private volatile static MyRepository INSTANCE = null;

    /**
     * Cached current user, written only by getUserInfo and updateUserInfo; the getters below read
     * it and fall back to an empty string when nothing has been posted yet.
     */
    public MutableLiveData<UserInfo> userInfoLiveData = new MutableLiveData<>();

    /**
     * Full medal list with acquire flags set, posted by getMyMedal and getStepsMedal, each time
     * sorted with earned medals first; here it is used only as a plain holder.
     */
    public MediatorLiveData<ArrayList<MedalBean>> allMedalListMLD = new MediatorLiveData<>(); // 全部奖杯数据

    public MutableLiveData<ArrayList<MedalBean>> acquireMedalListMLD = new MutableLiveData<>();// 已获得奖杯数据

    /**
     * Written with setValue in getSportMedal and read back synchronously by the merge step in
     * getStepsMedal.
     */
    public MutableLiveData<ArrayList<MedalBean>> sportsMedalListMLD = new MutableLiveData<>(new ArrayList<>());// 已获得运动奖杯数据

    /**
     * Written with setValue by getStepsMedal just before its own merge step reads it.
     */
    public MutableLiveData<ArrayList<MedalBean>> stepsMedalListMLD = new MutableLiveData<>(new ArrayList<>());// 已获得步数奖杯数据

    /**
     * Holds the user's goals; getTarget fills in a default step goal and setTarget posts only
     * after the server accepts.
     */
    public MutableLiveData<TargetBean> targetMLD = new MutableLiveData<>();// 目标数据

    public UnFlowLiveData<ArrayList<BannerBean>> bannerMLD = new UnFlowLiveData<>();// banner 数据

    private final HttpDataSource mHttpDataSource;

    private final LocalDataSource mLocalDataSource;

    private MyRepository(@NonNull HttpDataSource httpDataSource, @NonNull LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads from both building one. The arguments are used only on the
     * first call, and later calls ignore them.
     */
    public static MyRepository getInstance(@NonNull HttpDataSource httpDataSource, @NonNull LocalDataSource localDataSource) {
        if (MyRepository.INSTANCE == null) {
            synchronized (MyRepository.class) {
                if (MyRepository.INSTANCE == null) {
                    MyRepository.INSTANCE = new MyRepository(httpDataSource, localDataSource);
                }
            }
        }
        return MyRepository.INSTANCE;
    }

    /**
     * The next getInstance builds a new repository with fresh, empty LiveData fields, while
     * holders of the old instance keep observing its old fields.
     */
    public static void destroyInstance() {
        MyRepository.INSTANCE = null;
    }

    /**
     * Delegates to CacheUtil.getMac; syncWeightServerToLocal passes this value when writing each
     * weight record locally.
     */
    public String getUid () {
        return CacheUtil.getMac();
    }

    public String getUserId () {
        // Appending an empty string turns the id into text; with no cached user the result is ""
        // rather than a null dereference.
        return userInfoLiveData.getValue()!=null?(userInfoLiveData.getValue().getId()+""):"";
    }

    public String getAvatar () {
        // Returns "" only when no user is cached; otherwise returns the bean's value as it is.
        return userInfoLiveData.getValue()==null?"":userInfoLiveData.getValue().getAvatarUrl();
    }

    public String getUserName () {
        return userInfoLiveData.getValue()==null?"":userInfoLiveData.getValue().getDisplayName();
    }

    /**
     * getMyMedal and getStepsMedal change the beans of this list in place, setting acquire flags
     * and reordering them.
     */
    @Override
    public ArrayList<MedalBean> getALlMedalList () {
        return mLocalDataSource.getALlMedalList();
    }
    /**
     * The account calls from here to destroyAccount only forward to the HTTP source; none of them
     * touches userInfoLiveData.
     */
    @Override
    public Observable<String> sendCode(String areaCode, String type, String account) {
        return mHttpDataSource.sendCode(areaCode, type, account);
    }

    @Override
    public Observable<String> register(RegisterRequest registerRequest) {
        return mHttpDataSource.register(registerRequest);
    }

    @Override
    public Observable<String> loginByCode(String username, String code, String areaCode) {
        return mHttpDataSource.loginByCode(username,code,areaCode);
    }

    @Override
    public Observable<String> loginByPassword(String username, String password,String areaCode) {
        return mHttpDataSource.loginByPassword(username,password,areaCode);
    }

    @Override
    public Observable<String> loginByDeviceId(String uuid) {
        return mHttpDataSource.loginByDeviceId(uuid);
    }

    @Override
    public Observable<String> forgetPassword(ForgetPwdRequest forgetPwdRequest) {
        return mHttpDataSource.forgetPassword(forgetPwdRequest);
    }

    @Override
    public Observable<Boolean> modifyPassword(ModifyPwdRequest modifyPwdRequest) {
        return mHttpDataSource.modifyPassword(modifyPwdRequest);
    }

    @Override
    public Observable<String> destroyAccount(DestroyAccountRequest destroyAccountRequest) {
        return mHttpDataSource.destroyAccount(destroyAccountRequest);
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        // doAfterNext runs after the subscriber's onNext, so the cache update comes after the
        // caller has the value; postValue delivers it to observers on the main thread.
        return  mHttpDataSource.getUserInfo()
                .doAfterNext(userInfo -> userInfoLiveData.postValue(userInfo));
    }

    @Override
    public Observable<ArrayList<BannerBean>> getBanner(BannerRequest bannerRequest) {
        return  mHttpDataSource.getBanner(bannerRequest)
                .doAfterNext(bannerBeans -> bannerMLD.postValue(bannerBeans));
    }

    @Override
    public Observable<ArrayList<MedalBean>> getMyMedal() {
        return  mHttpDataSource.getMyMedal()
                .doAfterNext(medalBeans -> {
                    // The earned list is posted as received, then merged into the full medal list.
                    acquireMedalListMLD.postValue(medalBeans);

                    ArrayList<MedalBean> tempList  = null;
                    // Before any full list has been posted, the local list is the starting point;
                    // after that the posted list is reused, and since nothing here clears a flag,
                    // medals marked by earlier calls stay marked.
                    if (allMedalListMLD.getValue()==null) {
                        tempList = getALlMedalList();
                    } else {
                        tempList = allMedalListMLD.getValue();
                    }

                    // Each earned medal marks only its first match by id, and break ends the inner
                    // scan there; an earned id missing from the full list changes nothing.
                    for (MedalBean bean1:medalBeans) {
                        for (MedalBean bean2:tempList) {
                            if (bean1.getMedalId()==bean2.getMedalId()) {
                                bean2.setAcquire(true);
                                break;
                            }
                        }
                    }
                    // The comparator compares t1 to the first argument, so true sorts before
                    // false, and Collections.sort is stable, so each group keeps its order.
                    // Example: [A unearned, B earned, C unearned] becomes [B, A, C].
                    Collections.sort(tempList, (medalBean, t1) -> Boolean.compare(t1.getAcquire(), medalBean.getAcquire()));

                    allMedalListMLD.postValue(tempList);
                });
    }
    @Override
    public Observable<ArrayList<MedalBean>> getSportMedal() {
        // setValue stores the list at once, so it is already in place when getStepsMedal's merge
        // reads it; LiveData accepts setValue only on the main thread. doFinally runs on
        // completion, error or dispose, so the step medal request starts in every case, and the
        // overriding onError does nothing with its failure.
        return  mHttpDataSource.getSportMedal()
                .doAfterNext(medalBeans -> sportsMedalListMLD.setValue(medalBeans))
                .doFinally(() ->
                        getStepsMedal().subscribe(new MyDisposableObserver<ArrayList<MedalBean>>() {

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
                );
    }

    @Override
    public Observable<ArrayList<MedalBean>> getStepsMedal() {
        // The merge sits in doFinally, so it also runs when this request fails, using whatever the
        // sport and step lists hold at that moment.
        return  mHttpDataSource.getStepsMedal()
                .doAfterNext(medalBeans -> stepsMedalListMLD.setValue(medalBeans))
                .doFinally(() -> {
                    // Starts from the local list on every call rather than from allMedalListMLD,
                    // unlike getMyMedal.
                    ArrayList<MedalBean> allMedalList = getALlMedalList();
                    ArrayList<MedalBean> tempList = new ArrayList<>();
                    // The sport and step LiveData start with empty lists, so these addAll calls
                    // have a list to read even before any response arrives.
                    tempList.addAll(sportsMedalListMLD.getValue());
                    tempList.addAll(stepsMedalListMLD.getValue());
                    // Example: sport list [m1], step list [m3], full list [m1, m2, m3, m4] all
                    // unearned; m1 and m3 get flagged, the sort gives [m1, m3, m2, m4], and the
                    // earned list posted is [m1, m3].
                    for (MedalBean bean1:tempList) {
                        for (MedalBean bean2:allMedalList) {
                            if (bean1.getMedalId()==bean2.getMedalId()) {
                                bean2.setAcquire(true);
                                break;
                            }
                        }
                    }
                    Collections.sort(allMedalList, (medalBean, t1) -> Boolean.compare(t1.getAcquire(), medalBean.getAcquire()));

                    // This combined list replaces whatever getMyMedal posted to the same field; a
                    // medal present in both the sport and step lists appears twice.
                    acquireMedalListMLD.postValue(tempList);
                    allMedalListMLD.postValue(allMedalList);
                });

    }
    @Override
    public Observable<String> uploadAvatar(File file) {
        return mHttpDataSource.uploadAvatar(file);
    }

    @Override
    public Observable<UserInfo> updateUserInfo(UserInfo userInfo) {
        // The server's reply becomes the cached user, but first its account is filled from the
        // cached user: account, else email, else mobile, else area code, the first non-empty one
        // winning; if all are empty the reply keeps its own account. Example: empty account but a
        // set email copies the email. A cached user must already exist, as its getters run with no
        // null check.
        return mHttpDataSource.updateUserInfo(userInfo)
                .doAfterNext(responseUserInfo -> {
                    if (!StringUtils.isEmpty(userInfoLiveData.getValue().getAccount())) {
                        responseUserInfo.setAccount(userInfoLiveData.getValue().getAccount());
                    } else if (!StringUtils.isEmpty(userInfoLiveData.getValue().getEmail())) {
                        responseUserInfo.setAccount(userInfoLiveData.getValue().getEmail());
                    } else if (!StringUtils.isEmpty(userInfoLiveData.getValue().getMobile())) {
                        responseUserInfo.setAccount(userInfoLiveData.getValue().getMobile());
                    } else if (!StringUtils.isEmpty(userInfoLiveData.getValue().getAreaCode())) {
                        responseUserInfo.setAccount(userInfoLiveData.getValue().getAreaCode());
                    }
                    userInfoLiveData.postValue(responseUserInfo);
                });
    }
    @Override
    public Observable<TargetBean> getTarget() {
        return mHttpDataSource.getTarget()
                .doAfterNext(targetBean -> {
                    // The caller's onNext runs before this default is applied, so only the cached
                    // target is sure to hold it. Example: a step goal of 0 or -5 is stored as
                    // 10000, while 8000 stays.
                    if (targetBean.getNumSteps()<=0) {
                        targetBean.setNumSteps(10000);
                    }
                    targetMLD.postValue(targetBean)
                ;});
    }

    @Override
    public Observable<Boolean> setTarget(TargetBean targetBean) {
        return mHttpDataSource.setTarget(targetBean)
                .doAfterNext(aBoolean -> {
                    // Posts the bean that was sent, not a server copy, and only when the server
                    // answers true; on false or error the cache keeps the old target.
                    if (aBoolean) targetMLD.postValue(targetBean);
                });
    }

    @Override
    public Observable<BasePageResponseData<NetworkDialBean>> queryNetWatchDialList(NetWatchDialListRequest netWatchDialListRequest) {
        return mHttpDataSource.queryNetWatchDialList(netWatchDialListRequest);
    }

    @Override
    public Observable<WatchDialBean> queryWatchFileByUUID(String id, String version) {
        return mHttpDataSource.queryWatchFileByUUID(id, version);
    }

    @Override
    public Observable<WatchProduct> queryWatchProduct(PidAndVidRequest pidAndVidRequest) {
        return mHttpDataSource.queryWatchProduct(pidAndVidRequest);
    }

    @Override
    public Observable<ArrayList<WeightDataBean>> syncWeightServerToLocal() {
        return mHttpDataSource.syncWeightServerToLocal()
                .doAfterNext(weightDataBeans -> {
                    // One Calendar is reused, and each record resets it from its millisecond
                    // timestamp before the weight is written locally under getUid; an empty list
                    // writes nothing.
                    Calendar calendar = Calendar.getInstance();
                    for (WeightDataBean weightDataBean:weightDataBeans) {
                        calendar.setTimeInMillis(weightDataBean.getTimestamp());
                        DataConvertUtil.updateWeight(calendar,weightDataBean.getWeight(),getUid());
                    }
                });
    }

    /**
     * From here to the end, each method hands its arguments unchanged to the HTTP source and
     * returns that Observable as is, leaving every LiveData field untouched.
     */
    @Override
    public Observable<Boolean> syncHeartRateLocalToServer(HeartRateSyncRequest heartRateSyncRequest) {
        return mHttpDataSource.syncHeartRateLocalToServer(heartRateSyncRequest);

    }

    /**
     * Unlike the weight sync above, the server-to-local methods below return records without
     * writing them anywhere locally; storing them is left to the subscriber.
     */
    @Override
    public Observable<ArrayList<HealthNetWordBean>> syncHeartRateServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return mHttpDataSource.syncHeartRateServerToLocalByRange(syncDataByTimeRequest);

    }

    @Override
    public Observable<Boolean> syncBloodOxygenLocalToServer(BloodOxygenSyncRequest bloodOxygenSyncRequest) {
        return mHttpDataSource.syncBloodOxygenLocalToServer(bloodOxygenSyncRequest);
    }

    @Override
    public Observable<ArrayList<BloodOxygenDataBean>> syncBloodOxygenServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return mHttpDataSource.syncBloodOxygenServerToLocalByRange(syncDataByTimeRequest);
    }

    @Override
    public Observable<Boolean> syncSleepLocalToServer(SleepSyncRequest sleepSyncRequest) {
        return mHttpDataSource.syncSleepLocalToServer(sleepSyncRequest);
    }

    @Override
    public Observable<ArrayList<SleepDataBean>> syncSleepServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return mHttpDataSource.syncSleepServerToLocalByRange(syncDataByTimeRequest);
    }

    @Override
    public Observable<Boolean> syncSportLocalToServer(SportSyncRequest sportSyncRequest) {
        return mHttpDataSource.syncSportLocalToServer(sportSyncRequest);
    }

    @Override
    public Observable<ArrayList<SportDataBean>> syncSportServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return mHttpDataSource.syncSportServerToLocalByRange(syncDataByTimeRequest);
    }

    @Override
    public Observable<Boolean> syncStepLocalToServer(StepSyncRequest stepSyncRequest) {
        return mHttpDataSource.syncStepLocalToServer(stepSyncRequest);
    }

    @Override
    public Observable<ArrayList<StepDataBean>> syncStepServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return mHttpDataSource.syncStepServerToLocalByRange(syncDataByTimeRequest);
    }

    @Override
    public Observable<OtaFileMsgBean> queryOtaMsg(OtaRequest otaRequest) {
        return mHttpDataSource.queryOtaMsg(otaRequest);
    }

    @Override
    public Observable<BindBean> saveUserBindDevice(BindDeviceRequest bindDeviceRequest) {
        return mHttpDataSource.saveUserBindDevice(bindDeviceRequest);
    }

    @Override
    public Observable<ArrayList<RankingListBean>> getUserDataRanking(RankingListRequest rankingListRequest) {
        return mHttpDataSource.getUserDataRanking(rankingListRequest);
    }

    @Override
    public Observable<StepsRankingDayResponse> findStepsRankingDay(BasePageRequest basePageRequest) {
        return mHttpDataSource.findStepsRankingDay(basePageRequest);
    }

    @Override
    public Observable<BasePageResponseData<ForumPostBean>> getForumPostList(ForumPostListRequest forumPostListRequest) {
        return mHttpDataSource.getForumPostList(forumPostListRequest);
    }

    @Override
    public Observable<ArrayList<FeedbackTypeBean>> getFeedbackTypeList(String language) {
        return mHttpDataSource.getFeedbackTypeList(language);
    }

    @Override
    public Observable<String> saveForumPost(List<MultipartBody.Part> params) {
        return mHttpDataSource.saveForumPost(params);
    }

    @Override
    public Observable<ForumPostBean> getPostDetails(int id) {
        return mHttpDataSource.getPostDetails(id);
    }

    @Override
    public Observable<ArrayList<CommentListBean>> getComment(int postId) {
        return mHttpDataSource.getComment(postId);
    }

    @Override
    public Observable<CheckAppVersionBean> checkAppVersion(int version) {
        return mHttpDataSource.checkAppVersion(version);
    }

    @Override
    public Observable<ArrayList<CommonProblemBean>> getAppProblemList(String language) {
        return mHttpDataSource.getAppProblemList(language);
    }

    @Override
    public Observable<String> getAppProblemById(int id) {
        return mHttpDataSource.getAppProblemById(id);
    }

    @Override
    public Observable<String> uploadFeedbackImg(File file) {
        return mHttpDataSource.uploadFeedbackImg(file);
    }

    @Override
    public Observable<Boolean> saveAppFeedback(SaveAppFeedbackRequest saveAppFeedbackRequest) {
        return mHttpDataSource.saveAppFeedback(saveAppFeedbackRequest);
    }

    @Override
    public Observable<BasePageResponseData<FeedbackDetailBean>> getAPPMyFeedback(MyFeedbackListRequest myFeedbackListRequest) {
        return mHttpDataSource.getAPPMyFeedback(myFeedbackListRequest);
    }

    @Override
    public Observable<FeedbackDetailBean> getAPPMyFeedbackInfo(int id) {
        return mHttpDataSource.getAPPMyFeedbackInfo(id);
    }

    @Override
    public Observable<OssAuthorizationBean> getOssAuthorization() {
        return mHttpDataSource.getOssAuthorization();
    }

    @Override
    public Observable<WeatherDataBean> getWeatherData(double longitude, double latitude) {
        return mHttpDataSource.getWeatherData(longitude,latitude);
    }

    /**
     * The health save and get methods return the BaseResponse wrapper itself rather than unwrapped
     * data; saveBloodOxygen and saveBloodPressure take the same HeartRateRequest type as
     * saveHeartRate.
     */
    @Override
    public Observable<BaseResponse<Boolean>> saveHeartRate(HeartRateRequest heartRateRequest) {
        return mHttpDataSource.saveHeartRate(heartRateRequest);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getHeartRateData(HealthTimeRequest healthTimeRequest) {
        return mHttpDataSource.getHeartRateData(healthTimeRequest);
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveBloodOxygen(HeartRateRequest heartRateRequest) {
        return mHttpDataSource.saveBloodOxygen(heartRateRequest);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodOxygen(HealthTimeRequest healthTimeRequest) {
        return mHttpDataSource.getBloodOxygen(healthTimeRequest);
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveBloodPressure(HeartRateRequest heartRateRequest) {
        return mHttpDataSource.saveBloodPressure(heartRateRequest);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodPressure(HealthTimeRequest healthTimeRequest) {
        return mHttpDataSource.getBloodPressure(healthTimeRequest);
    }

    /**
     * Coordinates arrive here as strings, longitude first, while getWeatherData takes doubles in
     * the same order.
     */
    @Override
    public Observable<BaseResponse<String>> getDevicePosition(String lon, String lat) {
        return mHttpDataSource.getDevicePosition(lon, lat);
    }

    @Override
    public Observable<BaseResponse<String>> setDeviceLog(LogSvaeBean logSvaeBean) {
        return mHttpDataSource.setDeviceLog(logSvaeBean);
    }

    /**
     * Like destroyAccount, this leaves userInfoLiveData as it is, so the cached user stays until
     * something else replaces it.
     */
    @Override
    public Observable<BaseResponse<String>> destroyUuidAccount(String uuid) {
        return mHttpDataSource.destroyUuidAccount(uuid);
    }
}
