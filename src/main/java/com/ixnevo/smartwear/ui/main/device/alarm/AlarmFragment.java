/*
 * Shows the alarms read from the connected device as a list sorted by time of day, and lets the
 * user toggle, delete, add or open one for editing. Each onResume asks the view model to read the
 * list again. The result comes back through alarmsMutableLiveData, is sorted in place and is
 * handed to the adapter. Adding or editing serializes an AlarmBean to JSON and opens
 * AlarmSettingFragment in a new ContentActivity. Returning from it triggers onResume and so a
 * fresh read. The screen closes itself whenever the observed connection status is anything other
 * than 2.
 */
package com.ixnevo.smartwear.ui.main.device.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentAlarmBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.custormview.SwitchButton;
import com.ixnevo.smartwear.utils.recyclerview.CommonDecoration;
import com.google.gson.Gson;
import com.jieli.component.utils.ToastUtil;
import com.jieli.component.utils.ValueUtil;
import com.jieli.jl_rcsp.model.device.AlarmBean;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

public class AlarmFragment extends MyBaseFragment<FragmentAlarmBinding, AlarmViewModel> {

    /**
     * Created in initData; addAlarm reads its current item count to enforce the alarm limit.
     */
    private AlarmAdapter alarmAdapter;


    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarTitle.setText(R.string.alarm);
        binding.viewTopbar.tvTopbarRight.setVisibility(View.VISIBLE);
        binding.viewTopbar.tvTopbarRight.setText("");
        // The right top-bar slot becomes an add button: its text is cleared and only the end
        // drawable is shown.
        binding.viewTopbar.tvTopbarRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_add_device_black, 0);
        setListener();

        alarmAdapter = new AlarmAdapter();
        binding.rvAlarmList.setAdapter(alarmAdapter);
        binding.rvAlarmList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Transparent 20 dp dividers, so rows are separated by spacing only.
        binding.rvAlarmList.addItemDecoration(new CommonDecoration(getContext(), LinearLayoutManager.VERTICAL, getResources().getColor(R.color.transparent), ValueUtil.dp2px(requireActivity(), 20)));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mConnectionDataMLD.observe(getViewLifecycleOwner(), deviceConnectionData -> {
            if (deviceConnectionData.getStatus() != 2) {
                requireActivity().finish();
            }
        });

        viewModel.alarmsMutableLiveData.observe(getViewLifecycleOwner(), alarmListInfo -> {
            List<AlarmBean> alarmBeans = alarmListInfo.getAlarmBeans();
            // order alarms by time of day in minutes
            Collections.sort(alarmBeans, (alarmBean, t1) -> {
                // Minutes since midnight, e.g. 07:30 gives 450 and 06:45 gives 405, so 06:45 sorts
                // first; alarms at the same minute keep their relative order because
                // Collections.sort is stable.
                int time1 = alarmBean.getHour() * 60 + alarmBean.getMin();
                int time2 = t1.getHour() * 60 + t1.getMin();
                return Integer.compare(time1, time2);
            });
            alarmAdapter.setList(alarmBeans);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after AlarmSettingFragment's activity
        // finishes, so saved or deleted alarms show up.
        viewModel.readAlarmList();
    }

    private void setListener() {
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().onBackPressed());

        binding.viewTopbar.tvTopbarRight.setOnClickListener(view -> {
            addAlarm();
        });
    }


    private void addAlarm() {
        // More than four rows means five or more alarms: with 5 the toast is shown, with 4 a new
        // alarm is created.
        if (alarmAdapter.getData().size() > 4) {
            ToastUtil.showToastShort(Utils.getContext().getString(R.string.alarm_set_num_is_full));
        } else {
            // false marks a new alarm, so the settings screen hides its delete button and uses the
            // create title.
            editAlarm(viewModel.createNewAlarm(), false);
        }
    }

    private void editAlarm(AlarmBean alarmBean, boolean editFlag) {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // The bean crosses into the other activity as JSON, and AlarmSettingFragment parses it
        // back with Gson under the same key.
        bundle.putString(AlarmSettingFragment.KEY_ALARM_EDIT, gson.toJson(alarmBean));
        bundle.putBoolean(AlarmSettingFragment.KEY_ALARM_EDIT_FLAG, editFlag);
        ContentActivity.startContentActivity(requireContext(), AlarmSettingFragment.class.getCanonicalName(),
                bundle);
    }


    private class AlarmAdapter extends BaseQuickAdapter<AlarmBean, BaseViewHolder> {

        public AlarmAdapter() {
            super(R.layout.item_alarm);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AlarmBean alarmBean) {
            // Zero-padded time text, e.g. hour 7 and minute 5 give 07:05.
            baseViewHolder.setText(R.id.tv_alarm_time, String.format("%02d:%02d", alarmBean.getHour(), alarmBean.getMin()));
            baseViewHolder.setText(R.id.tv_alarm_name, alarmBean.getName());
            baseViewHolder.setText(R.id.tv_alarm_week,
                    AlarmUtil.getRepeatDescModify(requireContext(), alarmBean));
            SwitchButton sbAlarm = baseViewHolder.getView(R.id.sb_alarm_switch);
            // The stored state is applied first and the listener is replaced on every bind, so a
            // recycled row never keeps the listener of the alarm it showed before.
            sbAlarm.setCheckedImmediatelyNoEvent(alarmBean.isOpen());
            sbAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The adapter's bean is changed in place and then sent to the device; the
                // callback's flag only picks the success or failure toast.
                alarmBean.setOpen(isChecked);
                viewModel.updateAlarm(alarmBean, b -> {
                    ToastUtil.showToastShort(b ? Utils.getContext().getString(R.string.save_alarm_success) : Utils.getContext().getString(R.string.save_alarm_failed));

                });

            });

            baseViewHolder.getView(R.id.btn_del_alarm).setOnClickListener(view -> {
                viewModel.deleteAlarm(alarmBean);
            });

            baseViewHolder.getView(R.id.item_view).setOnClickListener(view -> {
                // true opens the settings screen in edit mode, with the delete button shown.
                editAlarm(alarmBean, true);
            });
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_alarm;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
