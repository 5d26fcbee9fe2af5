/*
 * Assembles the repository from a Retrofit-built CommonApiService and the local data source;
 * AppViewModelFactory calls it once, when it builds its singleton.
 */
package com.ixnevo.smartwear.app;

import com.ixnevo.smartwear.data.MyRepository;
import com.ixnevo.smartwear.data.source.http.HttpDataSourceImpl;
import com.ixnevo.smartwear.data.source.http.service.CommonApiService;
import com.ixnevo.smartwear.data.source.local.LocalDataSourceImpl;
import com.ixnevo.smartwear.utils.RetrofitClient;

/**
 * Builds the repository the view models and sync tasks share.
 */
public class Injection {

    public static MyRepository provideMyRepository() {
        // Retrofit creates an implementation of the CommonApiService interface on each call.
        CommonApiService apiService = RetrofitClient.getInstance().create(CommonApiService.class);
        return MyRepository.getInstance(HttpDataSourceImpl.getInstance(apiService), LocalDataSourceImpl.getInstance());
    }
}
