package com.ixnevo.smartwear.ui.main.sport.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

/**
 * 运动首页: 选中的运动类型
 */
public class SportHomeViewModel extends MyBaseViewModel {
    // 运动类型, 默认室外跑步
    public final MutableLiveData<Integer> sportType = new MutableLiveData<>(1);
    // 跑步类型: 1 室外, 2 室内
    public final MutableLiveData<Integer> runningType = new MutableLiveData<>(1);

    public SportHomeViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }
}
