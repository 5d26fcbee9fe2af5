/*
 * Wraps calls to a CommonApiService in the Observable forms that the HttpDataSource interface
 * declares. Most methods pass their arguments straight through, map the emitted response with a
 * new ResponseHandler to the declared result type, and compose RxUtils' scheduler transformer.
 * loginByCode also composes the exception transformer, and the two upload methods first wrap a
 * File into a multipart part. The methods from saveHeartRate onward skip both steps and return the
 * service's BaseResponse stream unchanged. One shared instance sits in a volatile static field,
 * created lazily by getInstance and cleared by destroyInstance, and each instance uses only the
 * service it was built with.
 */
package com.ixnevo.smartwear.data.source.http;

import com.ixnevo.smartwear.data.source.HttpDataSource;
import com.ixnevo.smartwear.data.source.http.service.CommonApiService;
import com.ixnevo.smartwear.network.ResponseHandler;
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
import com.ixnevo.smartwear.utils.watch.bean.LogSvaeBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * Assigned only in the constructor and never changed afterwards, so an instance always talks
     * to the service passed to the getInstance call that created it.
     */
    private CommonApiService apiService;

    /**
     * The field is volatile because getInstance reads it outside the lock. Without volatile,
     * another thread could see a non-null reference before the constructor's write to apiService
     * became visible to it.
     */
    private volatile static HttpDataSourceImpl INSTANCE = null;

    /**
     * Uses double-checked locking. The first null test keeps calls lock-free once an instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * building an instance. The apiService argument is used only when an instance is created. For
     * example, getInstance(a) followed by getInstance(b) returns the instance bound to a, and b is
     * ignored.
     */
    public static HttpDataSourceImpl getInstance(CommonApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared reference without taking the lock, so the next getInstance call builds a
     * new instance with whatever service it is given. Code that already holds the old instance
     * keeps using it and its service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HttpDataSourceImpl(CommonApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<String> sendCode(String areaCode, String type, String account) {
        // Shows the shape used by the methods up to getWeatherData. The service stream is mapped
        // through a fresh ResponseHandler, whose type is inferred from the return type (String
        // here), and then composed with RxUtils.schedulersTransformer. Callers get that scheduling
        // without arranging it themselves, unlike with the raw methods at the end of the class.
        return apiService.sendCode(areaCode, type, account)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> register(RegisterRequest registerRequest) {
        // The whole RegisterRequest body goes to the service as given; no fields are checked or
        // filled in here.
        return apiService.register(registerRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> loginByCode(String username, String code, String areaCode) {
        // The only method that also composes RxUtils.exceptionTransformer. It is placed after the
        // map, so errors from the service call or from the ResponseHandler step reach it, and
        // before the scheduler transformer. Reordering the compose calls would change which errors
        // it sees.
        return apiService.loginByCode(username, code, areaCode)
                .map(new ResponseHandler<>())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> loginByPassword(String username, String password, String areaCode) {
        return apiService.loginByPassword(username, password, areaCode)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> loginByDeviceId(String uuid) {
        // Only the uuid is sent, so no username, password or code is involved in this login.
        return apiService.loginByDeviceId(uuid)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> forgetPassword(ForgetPwdRequest forgetPwdRequest) {
        return apiService.forgetPassword(forgetPwdRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> modifyPassword(ModifyPwdRequest request) {
        // The same handler is inferred with Boolean here, so the outcome of the password change
        // arrives as the emitted Boolean rather than as a String.
        return apiService.modifyPassword(request)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> destroyAccount(DestroyAccountRequest destroyAccountRequest) {
        // The request object is forwarded unchanged. Compare destroyUuidAccount at the end, which
        // takes only a uuid and returns the raw response.
        return apiService.destroyAccount(destroyAccountRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        // Takes no arguments, so whatever identifies the user must come from the service layer
        // rather than from this method.
        return apiService.getUserInfo()
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<BannerBean>> getBanner(BannerRequest request) {
        // The handler is inferred with ArrayList<BannerBean>, so the list itself is emitted.
        // Whether an empty or null list can come through depends on ResponseHandler.
        return apiService.getBanner(request)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<MedalBean>> getMyMedal() {
        return apiService.getMyMedal()
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<MedalBean>> getSportMedal() {
        return apiService.getSportMedal()
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<MedalBean>> getStepsMedal() {
        return apiService.getStepsMedal()
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> uploadAvatar(File file) {
        RequestBody formData = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part formDataPart = MultipartBody.Part.createFormData("file", file.getName(), formData);
        return apiService.uploadAvatar(formDataPart)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<UserInfo> updateUserInfo(UserInfo userInfo) {
        // The passed UserInfo is sent as the body, and the emitted UserInfo comes from the
        // response, so callers should take updated values from the emission.
        return apiService.updateUserInfo(userInfo)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<TargetBean> getTarget() {
        return apiService.getTarget()
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> setTarget(TargetBean targetBean) {
        // Pairs with getTarget above: getTarget emits a TargetBean, and this method sends one and
        // emits a Boolean.
        return apiService.setTarget(targetBean)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<BasePageResponseData<NetworkDialBean>> queryNetWatchDialList(NetWatchDialListRequest netWatchDialListRequest) {
        // The result stays wrapped in BasePageResponseData, so paging information reaches the
        // caller together with the dial entries. This is the same wrapper that getForumPostList
        // and getAPPMyFeedback return.
        return apiService.queryNetWatchDialList(netWatchDialListRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<WatchDialBean> queryWatchFileByUUID(String id, String version) {
        // The id and version strings are passed through as given, with no check for null or empty
        // values.
        return apiService.queryWatchFileByUUID(id, version)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<WatchProduct> queryWatchProduct(PidAndVidRequest pidAndVidRequest) {
        return apiService.queryWatchProduct(pidAndVidRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<WeightDataBean>> syncWeightServerToLocal() {
        // Weight has only this download direction, and unlike the other downloads below it takes
        // no time-range request.
        return apiService.syncWeightServerToLocal()
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> syncHeartRateLocalToServer(HeartRateSyncRequest heartRateSyncRequest) {
        // Heart rate, blood oxygen, sleep, sport and steps each have a pair of methods. The
        // LocalToServer upload sends a type-specific request and emits a Boolean. The
        // ServerToLocalByRange download takes the shared SyncDataByTimeRequest and emits that
        // type's list. For heart rate, the download emits HealthNetWordBean entries.
        return apiService.syncHeartRateLocalToServer(heartRateSyncRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<HealthNetWordBean>> syncHeartRateServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return apiService.syncHeartRateServerToLocalByRange(syncDataByTimeRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> syncBloodOxygenLocalToServer(BloodOxygenSyncRequest bloodOxygenSyncRequest) {
        return apiService.syncBloodOxygenLocalToServer(bloodOxygenSyncRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<BloodOxygenDataBean>> syncBloodOxygenServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return apiService.syncBloodOxygenServerToLocalByRange(syncDataByTimeRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> syncSleepLocalToServer(SleepSyncRequest sleepSyncRequest) {
        return apiService.syncSleepLocalToServer(sleepSyncRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<SleepDataBean>> syncSleepServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return apiService.syncSleepServerToLocalByRange(syncDataByTimeRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> syncSportLocalToServer(SportSyncRequest sportSyncRequest) {
        return apiService.syncSportLocalToServer(sportSyncRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<SportDataBean>> syncSportServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return apiService.syncSportServerToLocalByRange(syncDataByTimeRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> syncStepLocalToServer(StepSyncRequest stepSyncRequest) {
        return apiService.syncStepLocalToServer(stepSyncRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<StepDataBean>> syncStepServerToLocalByRange(SyncDataByTimeRequest syncDataByTimeRequest) {
        return apiService.syncStepServerToLocalByRange(syncDataByTimeRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<OtaFileMsgBean> queryOtaMsg(OtaRequest otaRequest) {
        return apiService.queryOtaMsg(otaRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<BindBean> saveUserBindDevice(BindDeviceRequest bindDeviceRequest) {
        return apiService.saveUserBindDevice(bindDeviceRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<RankingListBean>> getUserDataRanking(RankingListRequest rankingListRequest) {
        return apiService.getUserDataRanking(rankingListRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<StepsRankingDayResponse> findStepsRankingDay(BasePageRequest basePageRequest) {
        // Takes the generic BasePageRequest, but the result is a StepsRankingDayResponse rather
        // than a BasePageResponseData page.
        return apiService.findStepsRankingDay(basePageRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<BasePageResponseData<ForumPostBean>> getForumPostList(ForumPostListRequest forumPostListRequest) {
        return apiService.getForumPostList(forumPostListRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<FeedbackTypeBean>> getFeedbackTypeList(String language) {
        return apiService.getFeedbackTypeList(language)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> saveForumPost(List<MultipartBody.Part> params) {
        // The caller builds every multipart part itself. Unlike uploadAvatar and
        // uploadFeedbackImg, no File is wrapped here, so field names and media types are the
        // caller's responsibility.
        return apiService.saveForumPost(params)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ForumPostBean> getPostDetails(int id) {
        // The numeric post id goes straight to the service. getComment below takes a post id in
        // the same way to list that post's comments.
        return apiService.getPostDetails(id)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<CommentListBean>> getComment(int postId) {
        return apiService.getComment(postId)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<CheckAppVersionBean> checkAppVersion(int version) {
        // The caller supplies the version number as an int, and the comparison happens on the
        // server side of this call.
        return apiService.checkAppVersion(version)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<ArrayList<CommonProblemBean>> getAppProblemList(String language) {
        return apiService.getAppProblemList(language)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> getAppProblemById(int id) {
        return apiService.getAppProblemById(id)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<String> uploadFeedbackImg(File file) {
        RequestBody formData = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part formDataPart = MultipartBody.Part.createFormData("file", file.getName(), formData);
        return apiService.uploadFeedbackImg(formDataPart)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<Boolean> saveAppFeedback(SaveAppFeedbackRequest saveAppFeedbackRequest) {
        // The Boolean reports the outcome of saving the feedback.
        return apiService.saveAppFeedback(saveAppFeedbackRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<BasePageResponseData<FeedbackDetailBean>> getAPPMyFeedback(MyFeedbackListRequest myFeedbackListRequest) {
        return apiService.getAPPMyFeedback(myFeedbackListRequest)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<FeedbackDetailBean> getAPPMyFeedbackInfo(int id) {
        return apiService.getAPPMyFeedbackInfo(id)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<OssAuthorizationBean> getOssAuthorization() {
        return apiService.getOssAuthorization()
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<WeatherDataBean> getWeatherData(double lon, double lat) {
        // Longitude is passed before latitude, matching the service parameter order, so callers
        // must not swap them.
        return apiService.getWeatherData(lon, lat)
                .map(new ResponseHandler<>())
                .compose(RxUtils.schedulersTransformer());
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveHeartRate(HeartRateRequest heartRateRequest) {
        // From this method to the end, the service stream is returned as is, with no
        // ResponseHandler and no scheduler transformer. The caller receives the whole BaseResponse
        // and must unwrap it and pick its own schedulers.
        return apiService.saveHeartRate(heartRateRequest);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getHeartRateData(HealthTimeRequest healthTimeRequest) {
        return apiService.getHeartRateData(healthTimeRequest);
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveBloodOxygen(HeartRateRequest heartRateRequest) {
        // Takes the same HeartRateRequest type as saveHeartRate and saveBloodPressure, so all
        // three saves share one request shape.
        return apiService.saveBloodOxygen(heartRateRequest);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodOxygen(HealthTimeRequest healthTimeRequest) {
        // The method name differs from the service method it calls: getBloodOxygen delegates to
        // getBloodOxygenData.
        return apiService.getBloodOxygenData(healthTimeRequest);
    }

    @Override
    public Observable<BaseResponse<Boolean>> saveBloodPressure(HeartRateRequest heartRateRequest) {
        return apiService.saveBloodPressure(heartRateRequest);
    }

    @Override
    public Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodPressure(HealthTimeRequest healthTimeRequest) {
        // As with blood oxygen, getBloodPressure delegates to the service's getBloodPressureData
        // and returns the raw list response.
        return apiService.getBloodPressureData(healthTimeRequest);
    }

    @Override
    public Observable<BaseResponse<String>> getDevicePosition(String lon, String lat) {
        // Coordinates arrive here as strings, unlike getWeatherData's doubles, and are again
        // passed longitude first.
        return apiService.getDevicePosition(lon, lat);
    }

    @Override
    public Observable<BaseResponse<String>> setDeviceLog(LogSvaeBean logSvaeBean) {
        // The LogSvaeBean is sent as the body unchanged, and the caller gets the raw String
        // response.
        return apiService.setDeviceLog(logSvaeBean);
    }

    @Override
    public Observable<BaseResponse<String>> destroyUuidAccount(String uuid) {
        // Only the uuid is forwarded. Unlike destroyAccount, no request object is sent and the
        // result is not unwrapped.
        return apiService.destroyUuidAccount(uuid);
    }
}
