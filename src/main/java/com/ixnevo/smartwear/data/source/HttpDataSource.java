/*
 * Declares the remote operations the app can ask of its server. Each one returns an RxJava
 * Observable that callers subscribe to for the result, so the interface fixes only the shapes of
 * calls, not when or on which thread they run. Most calls declare a bare payload type, a few
 * return the BaseResponse envelope itself, and paged lists return BasePageResponseData. Larger
 * calls bundle their parameters in request objects, while simple lookups take ids or strings
 * directly.
 */
package com.ixnevo.smartwear.data.source;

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

import okhttp3.MultipartBody;

public interface HttpDataSource {
    //-------------------------------------------用户管理-------------------------------------------

    Observable<String> loginByCode(String code, String destNum, String calling);

    /**
     * Like loginByCode, it emits a String, and calling is passed along beside the credentials as
     * given.
     */
    Observable<String> loginByPassword(String userName, String password, String calling);

    /**
     * The target phone, filed and type go as three separate strings, and the emitted String is the
     * only result this declaration exposes.
     */
    Observable<String> sendCode(String phone, String filed, String type);

    Observable<String> register(RegisterRequest registerRequest);

    /**
     * Login needs only a device id here, with no user-entered credentials in the signature.
     */
    Observable<String> loginByDeviceId(String deviceId);

    Observable<UserInfo> getUserInfo();

    /**
     * Emits a UserInfo of its own, which callers can use instead of the object they sent.
     */
    Observable<UserInfo> updateUserInfo(UserInfo userInfo);

    Observable<String> forgetPassword(ForgetPwdRequest forgetPwdRequest);

    Observable<String> destroyAccount(DestroyAccountRequest destroyAccountRequest);

    /**
     * Unlike destroyAccount, it is keyed by a uuid string and emits the whole BaseResponse
     * envelope rather than a bare String.
     */
    Observable<BaseResponse<String>> destroyUuidAccount(String uuid);

    /**
     * Emits a Boolean, while the login and account calls above emit Strings.
     */
    Observable<Boolean> modifyPassword(ModifyPwdRequest modifyPwdRequest);

    Observable<ArrayList<BannerBean>> getBanner(BannerRequest bannerRequest);

    /**
     * size is a String, not an int, so callers must format the count themselves.
     */
    Observable<ArrayList<CommonProblemBean>> getAppProblemList(String size);

    Observable<String> getAppProblemById(int id);

    Observable<ArrayList<FeedbackTypeBean>> getFeedbackTypeList(String feedbackTypeViewFlag);

    /**
     * Takes a local File, and the emitted String is the only thing given back.
     */
    Observable<String> uploadAvatar(File file);

    /**
     * One of the few user calls that surfaces the BaseResponse envelope.
     */
    Observable<BaseResponse<String>> setDeviceLog(LogSvaeBean bean);

    //-------------------------------------------反馈-------------------------------------------
    Observable<BasePageResponseData<FeedbackDetailBean>> getAPPMyFeedback(MyFeedbackListRequest request);

    /**
     * Fetches a single feedback entry by int id, the detail counterpart of the paged list above.
     */
    Observable<FeedbackDetailBean> getAPPMyFeedbackInfo(int id);

    Observable<Boolean> saveAppFeedback(SaveAppFeedbackRequest request);

    /**
     * Same shape as uploadAvatar: a File goes in and a String comes out.
     */
    Observable<String> uploadFeedbackImg(File file);

    //-------------------------------------------天气-------------------------------------------
    Observable<WeatherDataBean> getWeatherData(double longitude, double latitude);

    //-------------------------------------------OSS-------------------------------------------
    Observable<OssAuthorizationBean> getOssAuthorization();

    //---------------------------------------------同步数据到云端--------------------------------------------------------

    Observable<Boolean> syncSleepLocalToServer(SleepSyncRequest request);

    /**
     * Most data kinds in this section come as a pair: a LocalToServer upload that takes a
     * kind-specific request and emits a Boolean, and a ServerToLocalByRange download that takes a
     * SyncDataByTimeRequest and emits a list of beans.
     */
    Observable<ArrayList<SleepDataBean>> syncSleepServerToLocalByRange(SyncDataByTimeRequest request);

    Observable<Boolean> syncHeartRateLocalToServer(HeartRateSyncRequest request);

    /**
     * Heart-rate downloads use HealthNetWordBean rather than a bean of their own.
     */
    Observable<ArrayList<HealthNetWordBean>> syncHeartRateServerToLocalByRange(SyncDataByTimeRequest request);

    Observable<Boolean> syncSportLocalToServer(SportSyncRequest request);

    Observable<ArrayList<SportDataBean>> syncSportServerToLocalByRange(SyncDataByTimeRequest request);

    /**
     * saveHeartRate, saveBloodOxygen and saveBloodPressure all take the same HeartRateRequest type
     * and emit a BaseResponse around a Boolean.
     */
    Observable<BaseResponse<Boolean>> saveHeartRate(HeartRateRequest request);

    Observable<BaseResponse<Boolean>> saveBloodOxygen(HeartRateRequest request);

    Observable<BaseResponse<Boolean>> saveBloodPressure(HeartRateRequest request);

    /**
     * These three getters mirror the three saves above: each takes a HealthTimeRequest and emits a
     * BaseResponse wrapping a HealthNetWordBean list.
     */
    Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getHeartRateData(HealthTimeRequest request);

    Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodOxygen(HealthTimeRequest request);

    Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodPressure(HealthTimeRequest request);


    Observable<Boolean> syncBloodOxygenLocalToServer(BloodOxygenSyncRequest request);

    Observable<ArrayList<BloodOxygenDataBean>> syncBloodOxygenServerToLocalByRange(SyncDataByTimeRequest request);

    /**
     * Binding emits a BindBean rather than the Boolean that the sync uploads emit.
     */
    Observable<BindBean> saveUserBindDevice(BindDeviceRequest request);

    Observable<Boolean> syncStepLocalToServer(StepSyncRequest request);

    Observable<ArrayList<StepDataBean>> syncStepServerToLocalByRange(SyncDataByTimeRequest request);

    /**
     * The only download in this section with no request, so the declaration offers no way to limit
     * it to a time range.
     */
    Observable<ArrayList<WeightDataBean>> syncWeightServerToLocal();

    /**
     * The caller passes its own int version code.
     */
    Observable<CheckAppVersionBean> checkAppVersion(int versionCodes);

    /**
     * Posts as multipart, so callers build each MultipartBody.Part themselves, and the emitted
     * String is the only result.
     */
    Observable<String> saveForumPost(List<MultipartBody.Part> parts);

    /**
     * Takes a device id and a type string and returns the full BaseResponse envelope.
     */
    Observable<BaseResponse<String>> getDevicePosition(String deviceId, String type);

    Observable<TargetBean> getTarget();


    /**
     * Counterpart of getTarget: it sends a TargetBean and emits a Boolean.
     */
    Observable<Boolean> setTarget(TargetBean targetBean);

    /**
     * Paged, with BasePageResponseData wrapping the NetworkDialBean entries.
     */
    Observable<BasePageResponseData<NetworkDialBean>> queryNetWatchDialList(NetWatchDialListRequest request);

    /**
     * Looks up a dial file by two string keys given together.
     */
    Observable<WatchDialBean> queryWatchFileByUUID(String uuid,String wChatWatchDialId);

    Observable<ArrayList<RankingListBean>> getUserDataRanking(RankingListRequest request);

    /**
     * Post details and their comments come from separate calls, each taking an int id.
     */
    Observable<ForumPostBean> getPostDetails(int id);

    Observable<ArrayList<CommentListBean>> getComment(int id);

    /**
     * The paged counterpart of getPostDetails, driven by a ForumPostListRequest.
     */
    Observable<BasePageResponseData<ForumPostBean>> getForumPostList(ForumPostListRequest request);


    /**
     * The three medal calls take no parameter and each emits a MedalBean list.
     */
    Observable<ArrayList<MedalBean>> getSportMedal();

    Observable<ArrayList<MedalBean>> getStepsMedal();

    Observable<ArrayList<MedalBean>> getMyMedal();

    /**
     * Takes the generic BasePageRequest but emits its own response type instead of
     * BasePageResponseData.
     */
    Observable<StepsRankingDayResponse> findStepsRankingDay(BasePageRequest request);

    /**
     * Product lookup driven by a PidAndVidRequest.
     */
    Observable<WatchProduct> queryWatchProduct(PidAndVidRequest request);

    /**
     * OTA file details queried with an OtaRequest.
     */
    Observable<OtaFileMsgBean> queryOtaMsg(OtaRequest request);
}
