/*
 * Validates and uploads a new forum post as one multipart request: a JSON part named data holding
 * the text and problem type, plus one part named files per selected file. A progress dialog covers
 * the request. isPostSuccess becomes true on a returned string or an empty response, so the form
 * page can close.
 */
package com.ixnevo.smartwear.ui.main.bbs;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.FeedbackTypeBean;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostViewModel extends MyBaseViewModel {

    /**
     * Reused across calls and cleared before each build, so a second submit does not resend the
     * parts of the first.
     */
    private final List<MultipartBody.Part> params = new ArrayList<>();

    public MutableLiveData<Boolean> isPostSuccess = new MutableLiveData<>();

    public PostViewModel(Application application, MyRepository model) {
        super(application, model);
    }


    public void saveForumPost(String contents, FeedbackTypeBean problemType,
                              ArrayList<LocalMedia> list) {
        // Returns before showDialog, so no dialog is left open when the type is missing.
        if (problemType == null) {
            ToastUtils.showShort(getApplication().getString(R.string.select_question_type));
            return;
        }
        showDialog();
        // user text is quoted so it cannot break the JSON
        String jsonStr = "{"
                + "\"contents\":" + JSONObject.quote(contents) + ","
                + "\"feedbackTypeId\":" + "\"" + problemType.getId() + "\","
                + "\"deviceId\":\"1\","
                + "\"feedbackTypeName\":" + "\"" + problemType.getName() + "\""
                + "}";
        params.clear();
        params.add(MultipartBody.Part.createFormData("data", jsonStr));
        // Each file is read from the media item's real path and sent under its own file name; an
        // empty list sends only the data part.
        for (LocalMedia localMedia : list) {
            File file = new File(localMedia.getRealPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            params.add(part);
        }
        model.saveForumPost(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new MyDisposableObserver<String>() {

                    @Override
                    public void onNext(String url) {
                        dismissDialog();
                        isPostSuccess.postValue(true);
                    }

                    @Override
                    public void onNullData() {
                        // An empty response body counts as success, the same as a returned string.
                        onNext("");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // isPostSuccess is not touched on failure, so the form stays open with its
                        // input for another try.
                        dismissDialog();
                    }

                });
    }

}
