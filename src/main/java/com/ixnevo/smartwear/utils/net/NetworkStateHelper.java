package com.ixnevo.smartwear.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Reads the current network state from the ConnectivityManager.
 */
public class NetworkStateHelper {
    private static volatile NetworkStateHelper instance;

    public static NetworkStateHelper getInstance() {
        if (instance == null) {
            synchronized (NetworkStateHelper.class) {
                if (instance == null) {
                    instance = new NetworkStateHelper();
                }
            }
        }
        return instance;
    }

    private NetworkStateHelper() {
    }

    /**
     * The state now; null when the connectivity service cannot be had.
     */
    public NetWorkStateModel getNetWorkStateModel() {
        Context context = Utils.getContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return null;
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean available = info != null && info.isConnected();
        return new NetWorkStateModel(available, available ? info.getType() : -1);
    }
}
