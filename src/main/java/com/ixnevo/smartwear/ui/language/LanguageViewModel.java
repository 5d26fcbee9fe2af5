/*
 * View model for the language screen that only passes the application and repository to its base
 * class.
 */
package com.ixnevo.smartwear.ui.language;

import android.app.Application;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;

public class LanguageViewModel extends MyBaseViewModel {
    public LanguageViewModel(Application application, MyRepository model) {
        super(application, model);
    }
}
