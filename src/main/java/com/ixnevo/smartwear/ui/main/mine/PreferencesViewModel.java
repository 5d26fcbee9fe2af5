/*
 * Adds no behaviour; it only passes the application and repository to MyBaseViewModel for the
 * preferences screen.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.app.Application;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

public class PreferencesViewModel extends MyBaseViewModel {
    public PreferencesViewModel(Application application, MyRepository model) {
        super(application, model);
    }
}
