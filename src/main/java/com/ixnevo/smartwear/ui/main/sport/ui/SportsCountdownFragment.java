/*
 * Runs a three-second countdown on the main thread before a session. The view shows 3 at once, and
 * a tick every 1000 ms lowers it. When it reaches 0 the chosen sport type is stored, the
 * activity-scoped SportsViewModel starts the session, and RunningParentFragment replaces this
 * fragment in the same activity, so both share that view model.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel;
import com.ixnevo.smartwear.utils.CacheUtil;

/**
 * Counts down 3, 2, 1, then starts the session and opens the session screens.
 */
public class SportsCountdownFragment extends Fragment {
    public static final String KEY_SPORT_TYPE = "KEY_SPORT_TYPE";
    private static final int COUNTDOWN = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView tvCountdown;
    private int count = COUNTDOWN;

    /**
     * Opens the countdown in a ContentActivity, passing the sport type as its argument.
     */
    public static void startByType(Context context, Integer sportType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SPORT_TYPE, sportType);
        ContentActivity.startContentActivity(context, SportsCountdownFragment.class.getCanonicalName(), bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sports_countdown, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCountdown = view.findViewById(R.id.tv_countdown);
        tvCountdown.setText(String.valueOf(count));
        handler.postDelayed(this::tick, 1000);
    }

    private void tick() {
        // Trace: 3 shows at 0 ms, 2 at 1000 ms, 1 at 2000 ms, and at 3000 ms count reaches 0 and
        // the session starts.
        count--;
        if (count > 0) {
            tvCountdown.setText(String.valueOf(count));
            handler.postDelayed(this::tick, 1000);
            return;
        }
        startSports();
    }

    private void startSports() {
        // RuningTask picks its sport service by RUNNING_TYPE
        CacheUtil.setKey("RUNNING_TYPE", requireArguments().getInt(KEY_SPORT_TYPE, 1));
        new ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(SportsViewModel.class).startSports();
        ((ContentActivity) requireActivity()).replaceFragment(R.id.cl_content, RunningParentFragment.class.getCanonicalName());
    }

    @Override
    public void onDestroyView() {
        // Drops pending ticks so none runs after the view is gone and touches tvCountdown or the
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
