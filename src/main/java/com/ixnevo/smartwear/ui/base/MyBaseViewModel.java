/*
 * Base ViewModel that ties the framework's BaseViewModel to MyRepository; one constructor takes
 * only the Application, and the other also hands a repository to the base class.
 */
package com.ixnevo.smartwear.ui.base;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.data.MyRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * <pre>
 *     desc   : 基类ViewModel
 * </pre>
 */
public class MyBaseViewModel extends BaseViewModel<MyRepository> {

    public MyBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MyBaseViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }
}
