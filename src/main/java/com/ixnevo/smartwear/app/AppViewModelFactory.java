/*
 * Creates view models by reflection for ViewModelProvider, handing each the application and one
 * shared repository held by a process-wide singleton. getInstance builds that singleton on first
 * use and takes the repository from Injection. create first looks for a public (Application,
 * MyRepository) constructor and then for a public (Application) one.
 */
package com.ixnevo.smartwear.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.data.MyRepository;

import java.lang.reflect.Constructor;

/**
 * Builds the app's view models. Each takes (Application, MyRepository), all sharing the one
 * repository; a view model with only an (Application) constructor gets that one.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * factory.
     */
    private static volatile AppViewModelFactory INSTANCE;

    private final Application mApplication;
    private final MyRepository mRepository;

    /**
     * Only the first call's application is kept; later calls return the same factory whatever they
     * pass.
     */
    public static AppViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory(application, Injection.provideMyRepository());
                }
            }
        }
        return INSTANCE;
    }

    private AppViewModelFactory(Application application, MyRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            try {
                Constructor<T> constructor = modelClass.getConstructor(Application.class, MyRepository.class);
                return constructor.newInstance(mApplication, mRepository);
            } catch (NoSuchMethodException e) {
                Constructor<T> constructor = modelClass.getConstructor(Application.class);
                return constructor.newInstance(mApplication);
            }
        } catch (ReflectiveOperationException e) {
            // Also covers a missing one-argument constructor and instantiation errors; an
            // exception thrown inside the constructor arrives wrapped in InvocationTargetException
            // and is kept as the cause.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
