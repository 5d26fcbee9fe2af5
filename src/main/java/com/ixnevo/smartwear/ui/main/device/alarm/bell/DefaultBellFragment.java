/*
 * Lists the watch's default bells and returns the one tapped to the calling activity. The alarm
 * being edited arrives as JSON; its bell cluster decides which row shows the check tag. A tap
 * wraps the bell in a BellInfo, serialises it with Gson, sets RESULT_OK with that extra, and
 * finishes. Rows come from bellsMutableLiveData once readAlarmBell has been requested.
 */
package com.ixnevo.smartwear.ui.main.device.alarm.bell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentDefaultBellBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.device.alarm.AlarmSettingFragment;
import com.ixnevo.smartwear.ui.main.device.alarm.AlarmViewModel;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.model.device.DefaultAlarmBell;

/**
 * The watch's built-in bells for the alarm passed as JSON ("alarm"); the bell tapped goes back to
 * the alarm editor as JSON ("bell_info").
 */
public class DefaultBellFragment extends MyBaseFragment<FragmentDefaultBellBinding, AlarmViewModel> {
    /**
     * Stays at -1 when no alarm was passed, so no row is checked unless a bell's index is -1.
     */
    private int mCheckedCluster = -1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_default_bell;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Missing arguments or a missing key skip parsing entirely, leaving the checked cluster at
        // -1.
        String alarmJson = getArguments() == null ? null : getArguments().getString(AlarmSettingFragment.KEY_ALARM_EDIT);
        AlarmBean alarm = alarmJson == null ? null : new Gson().fromJson(alarmJson, AlarmBean.class);
        if (alarm != null) mCheckedCluster = alarm.getBellCluster();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.alarm_bell);
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().finish());
        BellAdapter adapter = new BellAdapter();
        binding.rvBellList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvBellList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            DefaultAlarmBell bell = adapter.getItem(position);
            // The bell's index becomes the cluster. Type and dev are fixed at 0 for every default
            // bell.
            BellInfo info = new BellInfo(bell.getIndex(), (byte) 0, bell.getName(), (byte) 0);
            Intent data = new Intent();
            data.putExtra(AlarmSettingFragment.KEY_BELL_INFO, new Gson().toJson(info));
            requireActivity().setResult(Activity.RESULT_OK, data);
            requireActivity().finish();
        });
        // Each posted list replaces all rows. The observer is attached before the read is
        // requested.
        viewModel.bellsMutableLiveData.observe(getViewLifecycleOwner(), adapter::setList);
        viewModel.readAlarmBell();
    }

    private class BellAdapter extends BaseQuickAdapter<DefaultAlarmBell, BaseViewHolder> {
        BellAdapter() {
            super(R.layout.item_alarm_bell);
        }

        @Override
        protected void convert(BaseViewHolder holder, DefaultAlarmBell item) {
            holder.setText(R.id.tv_bell_name, item.getName());
            // INVISIBLE, rather than GONE, keeps the tag's space, so names line up whether or not
            // their row is checked.
            holder.getView(R.id.tv_check_tag).setVisibility(item.getIndex() == mCheckedCluster ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
