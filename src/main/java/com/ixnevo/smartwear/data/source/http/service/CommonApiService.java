/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method maps to one request, and
 * Retrofit builds the implementation at runtime. Every method returns an RxJava Observable
 * wrapping a BaseResponse, so the call is made when the Observable is subscribed, not when the
 * method is invoked. Arguments travel in four ways: form fields, a single JSON-style @Body object,
 * multipart parts, or URL query parameters. Each method also carries a fixed url_type header with
 * one of three values (user, device or health), which groups the endpoints. The health methods
 * come in pairs, a "range" read and a "batch/save" write, for moving records between local storage
 * and the server.
 */
package com.ixnevo.smartwear.data.source.http.service;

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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Holds no state, so one Retrofit-created instance can serve every caller. Adding a method needs
 * an HTTP-method annotation and a return type the Retrofit instance's call adapter accepts, or
 * Retrofit rejects the method when it is first invoked.
 */
public interface CommonApiService {
    /**
     * The os.type and locale values are fixed in the path's query string, so every password login
     * sends the same values whatever the caller passes. Account, password and area code go as form
     * fields named username, password and areaCode.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/public/account/login?os.type=2&locale=zh_CN")
    Observable<BaseResponse<String>> loginByPassword(@Field("username") String account, @Field("password") String password, @Field("areaCode") String areaCode);

    /**
     * Same form layout as the password login, but the verification code replaces the password and
     * the path has no fixed query string.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/public/verifymsg/login")
    Observable<BaseResponse<String>> loginByCode(@Field("username") String account, @Field("code") String code, @Field("areaCode") String areaCode);

    /**
     * 注册
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/public/account/reg")
    Observable<BaseResponse<String>> register(@Body RegisterRequest registerRequest);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("messageapi/verify/create")
    Observable<BaseResponse<String>> sendCode(@Field("areaCode") String areaCode, @Field("type") String type, @Field("account") String account);


    /**
     * 无感登录
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/uuid/login")
    Observable<BaseResponse<String>> loginByDeviceId(@Field("uuid") String deviceId);

    /**
     * 销毁账号
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/account/destory")
    Observable<BaseResponse<String>> destroyAccount(@Body DestroyAccountRequest destroyAccountRequest);

    /**
     * 销毁uuid账号
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/uuid/destory")
    Observable<BaseResponse<String>> destroyUuidAccount(@Field("uuid") String deviceId);

    /**
     * Coordinates are sent as strings under the short field names lon and lat, unlike the weather
     * call below, which uses different names and double values.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_device"
    })
    @POST("api/device/getDevicePosition")
    Observable<BaseResponse<String>> getDevicePosition(@Field("lon") String longitude, @Field("lat") String latitude);

    /**
     * Retrofit turns each double into text with String.valueOf, so a longitude of 116.4 is sent as
     * longitude=116.4.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_device"
    })
    @POST("api/weather/query")
    Observable<BaseResponse<WeatherDataBean>> getWeatherData(@Field("longitude") double longitude, @Field("latitude") double latitude);

    /**
     * 忘记密码
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/account/passwd/forget")
    Observable<BaseResponse<String>> forgetPassword(@Body ForgetPwdRequest forgetPwdRequest);

    /**
     * 修改密码
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/account/passwd/change")
    Observable<BaseResponse<Boolean>> modifyPassword(@Body ModifyPwdRequest modifyPwdRequest);


    /**
     * 为用户体检排行榜/数据排行榜
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/ranking/list/get")
    Observable<BaseResponse<ArrayList<RankingListBean>>> getUserDataRanking(@Body RankingListRequest request);

    /**
     * 用户信息修改：基本信息/个人中心信息修改
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/userbody/update/userinfo")
    Observable<BaseResponse<UserInfo>> updateUserInfo(@Body UserInfo userInfo);

    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/userbody/get/userinfo")
    Observable<BaseResponse<UserInfo>> getUserInfo();

    /**
     * The device is looked up from the fields carried in PidAndVidRequest, sent as the request
     * body.
     */
    @Headers({
            "url_type:url_type_device"
    })
    @POST("api/device/find/new")
    Observable<BaseResponse<WatchProduct>> queryWatchProduct(@Body PidAndVidRequest pidAndVidRequest);

    /**
     * Returns a BindBean describing the saved binding.
     */
    @Headers({
            "url_type:url_type_device"
    })
    @POST("api/device/saveUserBindDeviceNew")
    Observable<BaseResponse<BindBean>> saveUserBindDevice(@Body BindDeviceRequest bindDeviceRequest);

    /**
     * Uses HeartRateRequest as its body type, the same type the heart-rate, blood-pressure and
     * blood-oxygen save calls use.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/steps/save")
    Observable<BaseResponse<Boolean>> saveSteps(@Body HeartRateRequest heartRateRequest);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segment of the base URL, unlike the other relative paths in this interface.
     */
    @Headers({
            "url_type:url_type_device"
    })
    @POST("/api/device/saveOtaLog")
    Observable<BaseResponse<String>> setDeviceLog(@Body LogSvaeBean logSvaeBean);

    /**
     * Takes no arguments and sends an empty body; the result is an OssAuthorizationBean.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("STSAuthorization")
    Observable<BaseResponse<OssAuthorizationBean>> getOssAuthorization();

    /**
     * 用户头像上传
     */
    @Headers({
            "url_type:url_type_user"
    })
    @Multipart
    @POST("userapi/userbody/update/avatarUrl")
    Observable<BaseResponse<String>> uploadAvatar(@Part MultipartBody.Part file);


    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("getAppProblemList")
    Observable<BaseResponse<ArrayList<CommonProblemBean>>> getAppProblemList(@Field("language") String language);

    /**
     * The id is sent as a form field, and the problem's content comes back as a plain string
     * rather than a bean.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("getAppProblemById")
    Observable<BaseResponse<String>> getAppProblemById(@Field("id") int id);

    /**
     * Same single language field as the problem list, returning feedback categories.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("getAPPFeedbackTypeList")
    Observable<BaseResponse<ArrayList<FeedbackTypeBean>>> getFeedbackTypeList(@Field("language") String language);

    @Headers({
            "url_type:url_type_user"
    })
    @Multipart
    @POST("uploadFeedbackImg")
    Observable<BaseResponse<String>> uploadFeedbackImg(@Part MultipartBody.Part file);

    /**
     * Returns a Boolean in the BaseResponse to report whether the feedback was stored.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("saveAppFeedback")
    Observable<BaseResponse<Boolean>> saveAppFeedback(@Body SaveAppFeedbackRequest appFeedbackRequest);

    /**
     * Results come back one page at a time inside BasePageResponseData; the page being asked for
     * is set in MyFeedbackListRequest.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("getAPPMyFeedback")
    Observable<BaseResponse<BasePageResponseData<FeedbackDetailBean>>> getAPPMyFeedback(@Body MyFeedbackListRequest myFeedbackListRequest);

    /**
     * Fetches one feedback entry by the id taken from a paged list item.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("getAPPMyFeedbackInfo")
    Observable<BaseResponse<FeedbackDetailBean>> getAPPMyFeedbackInfo(@Field("id") int id);


    /**
     * Paged like the feedback list: the request object selects the page and the reply wraps
     * ForumPostBean items.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/app/forum/getForumPostList")
    Observable<BaseResponse<BasePageResponseData<ForumPostBean>>> getForumPostList(@Body ForumPostListRequest forumPostListRequest);

    /**
     * The bare int is the whole request body rather than a named field, so how it is written on
     * the wire depends on the converter the Retrofit instance was built with.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/app/forum/getPostDetails")
    Observable<BaseResponse<ForumPostBean>> getPostDetails(@Body int id);

    /**
     * Sends the post id as the whole body, the same way getPostDetails does, and returns its
     * comments as a list.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/app/forum/getComment")
    Observable<BaseResponse<ArrayList<CommentListBean>>> getComment(@Body int id);

    /**
     * Retrofit adds each part of the list to one multipart body in list order; an empty list
     * leaves the body with no parts.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @Multipart
    @POST("userapi/app/forum/saveForumPost")
    Observable<BaseResponse<String>> saveForumPost(@Part List<MultipartBody.Part> parts);

    /**
     * The version is sent as an int form field, so the caller must pass a numeric version rather
     * than a dotted name.
     */
    @FormUrlEncoded
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/appUpgrade/getLatestVersion")
    Observable<BaseResponse<CheckAppVersionBean>> checkAppVersion(@Field("version") int versionNum);

    /**
     * Sends an empty body; it is routed with the user header, while the sport and step medal calls
     * further down use the health header.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/medal/get")
    Observable<BaseResponse<ArrayList<MedalBean>>> getMyMedal();

    /**
     * The OtaRequest body describes the device and its firmware; the reply is an OtaFileMsgBean.
     */
    @Headers({
            "url_type:url_type_device"
    })
    @POST("api/ota/version/check/update")
    Observable<BaseResponse<OtaFileMsgBean>> queryOtaMsg(@Body OtaRequest otaRequest);

    /**
     * Paged through BasePageResponseData like the other list calls, with NetWatchDialListRequest
     * selecting the page.
     */
    @Headers({
            "url_type:url_type_device"
    })
    @POST("api/device/face/common/query/new")
    Observable<BaseResponse<BasePageResponseData<NetworkDialBean>>> queryNetWatchDialList(@Body NetWatchDialListRequest netWatchDialListRequest);

    /**
     * The only GET here; both values go in the query string, with the deviceId argument sent under
     * the name flag, and Retrofit leaves out any query parameter whose value is null.
     */
    @Headers({
            "url_type:url_type_device"
    })
    @GET("api/device/face/find")
    Observable<BaseResponse<WatchDialBean>> queryWatchFileByUUID(@Query("flag") String deviceId, @Query("version") String version);

    /**
     * Writes the whole TargetBean as the body and returns a Boolean result.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/health/target/save")
    Observable<BaseResponse<Boolean>> setTarget(@Body TargetBean target);

    /**
     * Reads back the same TargetBean shape that setTarget writes.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/health/target/get")
    Observable<BaseResponse<TargetBean>> getTarget();

    /**
     * Takes no time range, unlike the other server-to-local sync calls, so the reply is not
     * limited by dates.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/health/target/get/weight")
    Observable<BaseResponse<ArrayList<WeightDataBean>>> syncWeightServerToLocal();

    /**
     * Server-to-local read for steps; the time window comes from SyncDataByTimeRequest.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/steps/range")
    Observable<BaseResponse<ArrayList<StepDataBean>>> syncStepServerToLocalByRange(@Body SyncDataByTimeRequest syncDataByTimeRequest);

    /**
     * Local-to-server half of the step sync pair; records go in one batch.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/steps/batch/save")
    Observable<BaseResponse<Boolean>> syncStepLocalToServer(@Body StepSyncRequest stepSyncRequest);

    /**
     * Shares the SyncDataByTimeRequest body type with the other range reads.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/sleep/range")
    Observable<BaseResponse<ArrayList<SleepDataBean>>> syncSleepServerToLocalByRange(@Body SyncDataByTimeRequest sleepSyncServerToLocal);

    /**
     * Batch upload counterpart of the sleep range read.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/sleep/batch/save")
    Observable<BaseResponse<Boolean>> syncSleepLocalToServer(@Body SleepSyncRequest sleepSyncRequest);

    /**
     * Single-record save, as opposed to the batch upload further down.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/heart/rate/save")
    Observable<BaseResponse<Boolean>> saveHeartRate(@Body HeartRateRequest heartRateRequest);

    /**
     * Posts to the same path as getHeartRateData with a different request type; both replies are
     * decoded as HealthNetWordBean lists.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/heart/rate/range")
    Observable<BaseResponse<ArrayList<HealthNetWordBean>>> syncHeartRateServerToLocalByRange(@Body SyncDataByTimeRequest sleepSyncServerToLocal);

    /**
     * Same endpoint as the sync read above, but the window is given as a HealthTimeRequest.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/heart/rate/range")
    Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getHeartRateData(@Body HealthTimeRequest healthTimeRequest);

    /**
     * Batch upload counterpart of the heart-rate range reads.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/heart/rate/batch/save")
    Observable<BaseResponse<Boolean>> syncHeartRateLocalToServer(@Body HeartRateSyncRequest heartRateSyncRequest);


    /**
     * Server-to-local read for sport records within the requested window.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/sport/range")
    Observable<BaseResponse<ArrayList<SportDataBean>>> syncSportServerToLocalByRange(@Body SyncDataByTimeRequest sportSyncServerToLocal);

    /**
     * Batch upload for sport records, sent as a SportSyncRequest.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/sport/batch/save")
    Observable<BaseResponse<Boolean>> syncSportLocalToServer(@Body SportSyncRequest sleepSyncRequest);

    /**
     * Sends an empty body and lists sport medals.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/sport/findSportMedalByUserId")
    Observable<BaseResponse<ArrayList<MedalBean>>> getSportMedal();

    /**
     * Same shape as getSportMedal, for step medals.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/steps/findStepsMedalByUserId")
    Observable<BaseResponse<ArrayList<MedalBean>>> getStepsMedal();

    /**
     * BasePageRequest selects the page; the reply is a single StepsRankingDayResponse rather than
     * a list wrapper.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/steps/findStepsRankingDay")
    Observable<BaseResponse<StepsRankingDayResponse>> findStepsRankingDay(@Body BasePageRequest request);

    /**
     * Shares HeartRateRequest as its body type with the other single-record saves.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/blood/pressure/save")
    Observable<BaseResponse<Boolean>> saveBloodPressure(@Body HeartRateRequest heartRateRequest);

    /**
     * Single-record blood-oxygen save using the same HeartRateRequest body type.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/blood/oxygen/save")
    Observable<BaseResponse<Boolean>> saveBloodOxygen(@Body HeartRateRequest heartRateRequest);


    /**
     * Range read decoded into the shared HealthNetWordBean list type.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/blood/pressure/range")
    Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodPressureData(@Body HealthTimeRequest healthTimeRequest);


    /**
     * Posts to the same path as the sync read below; only the type the reply is decoded into
     * differs.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/blood/oxygen/range")
    Observable<BaseResponse<ArrayList<HealthNetWordBean>>> getBloodOxygenData(@Body HealthTimeRequest healthTimeRequest);

    /**
     * Same path as getBloodOxygenData, but the reply is decoded into BloodOxygenDataBean items for
     * local sync.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/blood/oxygen/range")
    Observable<BaseResponse<ArrayList<BloodOxygenDataBean>>> syncBloodOxygenServerToLocalByRange(@Body SyncDataByTimeRequest syncDataByTimeRequest);

    /**
     * Batch upload counterpart of the blood-oxygen range reads.
     */
    @Headers({
            "url_type:url_type_health"
    })
    @POST("api/blood/oxygen/batch/save")
    Observable<BaseResponse<Boolean>> syncBloodOxygenLocalToServer(@Body BloodOxygenSyncRequest bloodOxygenSyncRequest);

    /**
     * BannerRequest selects which banners come back as a list.
     */
    @Headers({
            "url_type:url_type_user"
    })
    @POST("userapi/banner/get/new")
    Observable<BaseResponse<ArrayList<BannerBean>>> getBanner(@Body BannerRequest bannerRequest);
}
