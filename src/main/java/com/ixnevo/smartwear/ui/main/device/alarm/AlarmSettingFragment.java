/*
 * Edits a single alarm held in mAlarmBean, which starts as the JSON passed in the arguments or as
 * a new AlarmBean when there are none. The time, repeat and name dialogs and the bell picker all
 * write into that one bean and then call initView to redraw its values. Nothing reaches the device
 * until save or delete. Saving switches the alarm on and sends it through updateAlarm, closing the
 * activity once the callback fires; deleting goes through deleteAlarm and closes only on success.
 * The default bells are read on start so the bell label can show the name matching the bean's bell
 * cluster.
 */
package com.ixnevo.smartwear.ui.main.device.alarm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentAlarmSettingBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.AlarmRepeatModeDialog;
import com.ixnevo.smartwear.ui.dialog.ChooseTimeDialog;
import com.ixnevo.smartwear.ui.dialog.SingleEditTextDialog;
import com.ixnevo.smartwear.ui.main.device.alarm.bell.BellInfo;
import com.ixnevo.smartwear.ui.main.device.alarm.bell.DefaultBellFragment;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.google.gson.Gson;
import com.jieli.jl_filebrowse.interfaces.OperatCallback;
import com.jieli.jl_rcsp.model.device.AlarmBean;
import com.jieli.jl_rcsp.model.device.DefaultAlarmBell;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AlarmSettingFragment extends MyBaseFragment<FragmentAlarmSettingBinding, AlarmViewModel> {

    /**
     * Request code that ties the bell picker's result back to onActivityResult.
     */
    private static final int CODE_EDIT_ALARM_BELL = 0x23;
    /**
     * Argument keys shared with AlarmFragment, which fills KEY_ALARM_EDIT and KEY_ALARM_EDIT_FLAG;
     * KEY_BELL_INFO is read from the bell picker's result intent.
     */
    public static final String KEY_ALARM_EDIT = "alarm";
    public static final String KEY_ALARM_EDIT_FLAG = "key_edit_flag";
    public static final String KEY_BELL_INFO = "bell_info";
    /**
     * The single copy being edited; every listener below reads and writes it.
     */
    private AlarmBean mAlarmBean;


    @Override
    public void initData() {
        super.initData();

        // Default title, kept when no arguments are given.
        binding.viewTopbar.tvTopbarTitle.setText(R.string.alarm_edit_title);
        binding.viewTopbar.tvTopbarRight.setVisibility(View.VISIBLE);
        binding.viewTopbar.tvTopbarRight.setText(getString(R.string.save));
        binding.viewTopbar.tvTopbarRight.setTextColor(getResources().getColor(R.color.app_base_color));
        Bundle bundle = null;
        if ((bundle = getArguments()) != null) {
            bundle = requireArguments();

            Gson gson = new Gson();
            // Gson returns null for a null string, which the fallback below covers.
            mAlarmBean = gson.fromJson(bundle.getString(KEY_ALARM_EDIT), AlarmBean.class);
            // The flag is true when AlarmFragment opens an existing alarm, which shows the delete
            // button and the edit title; false hides the button and shows the create title.
            binding.btnDelAlarm.setVisibility(bundle.getBoolean(KEY_ALARM_EDIT_FLAG, false) ? View.VISIBLE : View.GONE);
            binding.viewTopbar.tvTopbarTitle.setText(bundle.getBoolean(KEY_ALARM_EDIT_FLAG, false) ? R.string.alarm_edit_title : R.string.alarm_create_title);
            initView();
        }
        // Fallback for a start without arguments; initView has not run on this path, so the fields
        // keep their layout defaults until a dialog triggers it.
        if (mAlarmBean == null) {
            mAlarmBean = new AlarmBean();
        }

        setListener();

        // The result arrives through bellsMutableLiveData, observed in initViewObservable.
        viewModel.readAlarmBell();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bellsMutableLiveData.observe(getViewLifecycleOwner(), defaultAlarmBells -> {
            for (DefaultAlarmBell bell : defaultAlarmBells) {
                // Matches bell index against the bean's bell cluster; when no bell matches, the
                // label set by initView from getBellName stays.
                if (bell.getIndex() == mAlarmBean.getBellCluster()) {
                    binding.tvBellValue.setText(bell.getName());
                }
            }
        });
    }


    private void initView() {
        binding.tvTimeSettingValue.setText(String.format("%02d:%02d", mAlarmBean.getHour(), mAlarmBean.getMin()));
        binding.tvRepeatValue.setText(AlarmUtil.getRepeatDescModify(requireContext(), mAlarmBean));
        binding.tvNamedValue.setText(mAlarmBean.getName());
        binding.tvBellValue.setText(mAlarmBean.getBellName());
        Log.e("TAG", CacheUtil.getPid()+"initView: "+CacheUtil.getVid());
        // The bell row is hidden only for one pid and vid pair read from CacheUtil; any other pair
        // shows it.
        if(CacheUtil.getPid()==4&&CacheUtil.getVid()==54) {
            binding.clBell.setVisibility(View.GONE);
        }else {
            binding.clBell.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(view -> requireActivity().finish());
        binding.viewTopbar.tvTopbarRight.setOnClickListener(view -> saveAlarm());
        binding.clTimeSetting.setOnClickListener(view -> {
            new ChooseTimeDialog(mAlarmBean.getHour(), mAlarmBean.getMin(), R.string.time_setting,
                    (hour, min) -> {
                        // The dialog's ints are narrowed to byte for the bean's setters, then
                        // initView redraws the time text.
                        mAlarmBean.setHour((byte) hour);
                        mAlarmBean.setMin((byte) min);
                        initView();
                    }).show(getChildFragmentManager(), "ChooseTimeDialog");
        });
        binding.clRepeat.setOnClickListener(view -> new AlarmRepeatModeDialog(mAlarmBean.getRepeatMode(), (repeatMode) -> {
            // repeatMode is the bit mask that AlarmUtil turns into the repeat label shown by
            // initView.
            mAlarmBean.setRepeatMode((byte) repeatMode);
            initView();
        }).show(getChildFragmentManager(), "AlarmRepeatModeDialog"));

        binding.clNamed.setOnClickListener(view -> new SingleEditTextDialog(getString(R.string.alarm_name),
                mAlarmBean.getName(), 20, userInputData -> {
            mAlarmBean.setName(userInputData);
            initView();
        }).show(getChildFragmentManager(), "SingleEditTextDialog"));

        binding.clBell.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            // The picker gets the current, possibly unsaved, bean as JSON; its choice comes back
            // in onActivityResult under CODE_EDIT_ALARM_BELL.
            bundle.putString(KEY_ALARM_EDIT, gson.toJson(mAlarmBean));
            ContentActivity.startContentActivityForResult(this, DefaultBellFragment.class.getCanonicalName(),
                    bundle, CODE_EDIT_ALARM_BELL);
        });

        binding.btnDelAlarm.setOnClickListener(view -> viewModel.deleteAlarm(mAlarmBean, new OperatCallback() {
            @Override
            public void onSuccess() {
                // The callback can arrive after the fragment has left its activity, so it returns
                // early when there is none.
                if (getActivity() == null) return;
                requireActivity().finish();
            }

            @Override
            public void onError(int code) {

            }
        }));
    }

    private void saveAlarm() {
        if (!isFragmentValid()) return;
        // Saving always switches the alarm on, whatever the bean's previous state.
        mAlarmBean.setOpen(true);
        viewModel.updateAlarm(mAlarmBean, b -> {
            // The toast is shown for both outcomes, and the activity then closes in both cases as
            // long as the fragment is still valid.
            ToastUtils.showShort(b ? R.string.save_alarm_success : R.string.save_alarm_failed);
            if (!isFragmentValid()) return;
            requireActivity().finish();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and missing data leave the bean unchanged and skip the redraw.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case CODE_EDIT_ALARM_BELL:
                String bellInfoJson = data.getStringExtra(KEY_BELL_INFO);
                BellInfo bellInfo = new Gson().fromJson(bellInfoJson, BellInfo.class);
                // All four bell fields are copied so cluster, type, name and dev index describe
                // the same chosen bell.
                mAlarmBean.setBellCluster(bellInfo.getCluster());
                mAlarmBean.setBellType(bellInfo.getType());
                mAlarmBean.setBellName(bellInfo.getName());
                mAlarmBean.setDevIndex(bellInfo.getDev());
                break;
        }
        // Runs for any request code with an OK result, so the screen shows the updated bell name.
        initView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_alarm_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
