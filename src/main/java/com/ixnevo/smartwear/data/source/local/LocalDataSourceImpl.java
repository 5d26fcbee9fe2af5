package com.ixnevo.smartwear.data.source.local;

import android.content.Context;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.source.LocalDataSource;
import com.ixnevo.smartwear.network.bean.MedalBean;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The medal catalogue kept in the app. The server reports the medal ids a user has won: running
 * medals for the distance of one session, step medals for the steps of one day.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    /**
     * Running medal ids and the distance in metres each asks for.
     */
    public static final int[][] RUNNING_MEDALS = {{101, 5000}, {102, 10000}, {103, 21097}, {104, 42195}};

    /**
     * Step medal ids and the steps of one day each asks for.
     */
    public static final int[][] STEP_MEDALS = {{201, 5000}, {202, 10000}, {203, 20000}, {204, 30000}};

    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    private LocalDataSourceImpl() {
    }

    /**
     * A new list on every call, every medal not yet acquired.
     */
    @Override
    public ArrayList<MedalBean> getALlMedalList() {
        Context context = Utils.getContext();
        ArrayList<MedalBean> medalList = new ArrayList<>();
        String runningGroup = context.getString(R.string.medal_group_running);
        for (int[] medal : RUNNING_MEDALS) {
            String name = context.getString(R.string.format_medal_running, String.format("%.1f", medal[1] / 1000f));
            medalList.add(new MedalBean(medal[0], R.drawable.ic_medal_running_locked, R.drawable.ic_medal_running, false, name, runningGroup));
        }
        String stepGroup = context.getString(R.string.medal_group_step);
        for (int[] medal : STEP_MEDALS) {
            String name = context.getString(R.string.format_medal_step, medal[1]);
            medalList.add(new MedalBean(medal[0], R.drawable.ic_medal_step_locked, R.drawable.ic_medal_step, false, name, stepGroup));
        }
        return medalList;
    }
}
