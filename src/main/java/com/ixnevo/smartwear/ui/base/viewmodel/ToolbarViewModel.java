package com.ixnevo.smartwear.ui.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

/**
 * View model of the screens with the plain top bar (layout_toolbar). The field hands the view
 * model to that layout's binding.
 */
public class ToolbarViewModel extends MyBaseViewModel {
    public ToolbarViewModel toolbarViewModel = this;

    public ToolbarViewModel(@NonNull Application application, MyRepository model) {
        super(application, model);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
