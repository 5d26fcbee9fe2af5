package com.ixnevo.smartwear.ui.main.mine.feedback;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.base.BaseResponse;
import com.ixnevo.smartwear.network.bean.OssAuthorizationBean;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.ui.main.mine.entity.UploadServerMedia;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.RetrofitClient;
import com.ixnevo.smartwear.utils.watch.bean.LogSvaeBean;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;

import java.util.UUID;

/**
 * 功能 OSS 图片上传
 *
 */
public class OSSViewModel extends MyBaseViewModel {
    private OSS oss;
    // A backend address set as a system property also serves the OSS calls.
    private final String endpoint = System.getProperty(RetrofitClient.SERVER_PROPERTY, "https://oss-cn-hongkong.aliyuncs.com");

    private final String bucketName = "example-bucket";

    // Where an uploaded object is read: the bucket's own host, or the bucket's path on the backend
    // set as a system property.
    private final String objectUrlPrefix = System.getProperty(RetrofitClient.SERVER_PROPERTY) == null
            ? "https://" + bucketName + ".oss-cn-hongkong.aliyuncs.com/" : endpoint + bucketName + "/";
    public MutableLiveData<UploadServerMedia> fileUploadResultMLD = new MutableLiveData<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The client is built in the constructor, so every subclass can upload as soon as it exists.
     */
    public OSSViewModel(Application application, MyRepository model) {
        super(application, model);
        initOSSClient();
    }

    /**
     * 初始化 OSSClient
     */
    private void initOSSClient(){
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                //向服务端请求 STS 临时凭证；OSS 在自己的工作线程上调用，等到取得 Token 再返回，失败返回 null
                try {
                    OssAuthorizationBean ossAuthorizationBean = model.getOssAuthorization().blockingFirst();
                    // The expiration is passed through exactly as the server returned it.
                    return new OSSFederationToken(ossAuthorizationBean.getAccessKeyId(),
                            ossAuthorizationBean.getAccessKeySecret(),
                            ossAuthorizationBean.getSecurityToken(),
                            ossAuthorizationBean.getExpiration());
                } catch (RuntimeException e) {
                    return null;
                }
            }
        };

        oss = new OSSClient(getApplication(), endpoint, credentialProvider);
    }

    /**
     * 上传反馈图片
     * @param uploadServerMedia 需要上传的数据
     */
    public void uploadFeedbackImg(UploadServerMedia uploadServerMedia) {
        // 构造上传请求。
        String objectKey = "feedback/" + UUID.randomUUID() + "_" + uploadServerMedia.getLocalMedia().getFileName();
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey , uploadServerMedia.getLocalMedia().getRealPath());
        // The public URL is built from the bucket and the object key, not read from the result, so
        // it must match the key used above; file "a.jpg" ends in "feedback/<random id>_a.jpg". Each
        // upload gets its own key, even for the same file name.
        String callbackUrl = objectUrlPrefix + objectKey;

        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Status 1 marks success; saveAppFeedback sends only media in this state.
                uploadServerMedia.setServerUrl(callbackUrl);
                uploadServerMedia.setStatus(1);
                // The SDK calls back on its own threads: each result is handed to the main thread,
                // where postValue would keep only the last of results that arrive together.
                mainHandler.post(() -> fileUploadResultMLD.setValue(uploadServerMedia));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，例如网络异常等。
                    KLog.e("zzxxcc------oss-clientExcepion:", clientExcepion.toString());
                }
                if (serviceException != null) {
                    // 服务异常。
                    KLog.e("zzxxcc------oss-serviceException:", serviceException.toString());
                }
                // Status 2 marks failure; the media object is posted on both outcomes so the
                // observer can update its entry either way.
                uploadServerMedia.setStatus(2);
                mainHandler.post(() -> fileUploadResultMLD.setValue(uploadServerMedia));
            }
        });
    }

    /**
     * 上传固件升级日志
     * @param name 上传后的日志文件名
     * @param filepath 固件升级日志文件路径
     */
    public void uploadFirmwareLogs(String name ,String filepath) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, "otalog/" + name, filepath);
        // Built the same way as the feedback URL and must match the "otalog/" key above.
        String callbackUrl = objectUrlPrefix + "otalog/" + name;

        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The uploaded log's URL is reported with uid, pid and vid; this subscription is
                // not bound to a lifecycle, so the report still goes out after the screen closes.
                model.setDeviceLog(new LogSvaeBean(callbackUrl, model.getUid(), CacheUtil.getPid(), CacheUtil.getVid())).subscribe(new MyDisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        super.onNext(stringBaseResponse);
                        Log.e("TAG", "onNext: "+ stringBaseResponse.toString());
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，例如网络异常等。
                    KLog.e("zzxxcc------oss-clientExcepion:", clientExcepion.toString());
                }
                // Failure is only logged; the caller gets no result.
                if (serviceException != null) {
                    // 服务异常。
                    KLog.e("zzxxcc------oss-serviceException:", serviceException.toString());
                }
            }
        });
    }
}
