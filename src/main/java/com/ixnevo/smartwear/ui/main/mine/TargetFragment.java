/*
 * Lets the user set a daily step goal with a seek bar and a goal weight with a ruler, then save
 * both. initData builds the converter, the top bar, the seek bar defaults and the ruler range for
 * the current weight type, then asks the view model for the stored target. The targetMLD observer
 * replaces those defaults with the stored values. currentStep and currentWeight hold what is on
 * screen and are updated by the seek bar and ruler listeners. Weight is kept in display form and
 * converted back with origin() only when Save is tapped.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentTargetBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.custormview.seekbar.BubbleSeekBar;
import com.ixnevo.smartwear.utils.StatusBarUtil;
import com.ixnevo.smartwear.utils.unit.WeightUnitConverter;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class TargetFragment extends MyBaseFragment<FragmentTargetBinding, TargetViewModel> {
    /**
     * Starts at 0 and is raised to minStep in initSeekBar; after that it changes only from a
     * stored target or from seek bar progress.
     */
    private int currentStep = 0;
    /**
     * Held in display form: loaded values pass through value(), and the Save button converts back
     * with origin().
     */
    private float currentWeight;
    /**
     * The step range is 5000 to 25000; at 1000 per section that gives (25000 - 5000) / 1000 = 20
     * sections.
     */
    private int minStep = 5000;
    private int maxStep = 25000;
    private WeightUnitConverter weightConverter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_target;
    }

    @Override
    public int initVariableId() {
        return 35;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        weightConverter = new WeightUnitConverter();
        initTopBar();
        initSeekBar();
        initRulerView();
        setListener();
        // Called last, so the seek bar and ruler defaults are already in place when stored values
        // arrive.
        viewModel.getTarget();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.targetMLD.observe(getViewLifecycleOwner(), bean -> {
            if (bean == null) {
                return;
            }
            // A goal weight of 0 counts as unset and leaves the ruler on its default.
            if (bean.getGoalWeight() != 0f) {
                currentWeight = (float) weightConverter.getConverter().value(bean.getGoalWeight());
                setWeightText(currentWeight);
                binding.dsrWeight.setValue(currentWeight);
            }
            // Step counts below minStep, including 0, are ignored, so the seek bar keeps its
            // default.
            if (bean.getNumSteps() >= minStep) {
                currentStep = bean.getNumSteps();
                binding.seekbarStep.setProgress(currentStep);
            }
        });
    }

    /**
     * 初始化顶部导航栏
     */
    private void initTopBar() {
        binding.layoutTopbar.tvTopbarTitle.setText(getString(R.string.target));
        binding.layoutTopbar.tvTopbarRight.setVisibility(View.VISIBLE);
        binding.layoutTopbar.tvTopbarRight.setText(getString(R.string.save));
        binding.layoutTopbar.tvTopbarRight.setTextColor(getResources().getColor(R.color.app_base_color));
        binding.layoutTopbar.tvTopbarRight.setTextSize(18f);
    }

    /**
     * 初始化SeekBar
     */
    private void initSeekBar() {
        // On the first call currentStep is 0, so it becomes 5000; progress then gets 0, because
        // 5000 is not greater than minStep, while the label shows 5000.
        currentStep = Math.max(currentStep, minStep);
        binding.seekbarStep.getConfigBuilder()
                .min(minStep)
                .max(maxStep)
                .progress(currentStep > minStep ? currentStep : 0)
                .sectionCount((maxStep - minStep) / 1000)
                .trackColor(getResources().getColor(R.color.color_grey_line))
                .secondTrackColor(getResources().getColor(R.color.app_base_color))
                .thumbColor(getResources().getColor(R.color.app_base_color))
                .seekStepSection()
                .touchToSeek()
                .hideBubble()
                .trackSize(8)
                .secondTrackSize(8)
                .thumbRadius(10)
                .thumbRadiusOnDragging(10)
                .build();
        binding.tvStepValue.setText(String.valueOf(Math.max(currentStep, minStep)));
    }

    /**
     * 初始化尺子视图
     */
    private void initRulerView() {
        binding.dsrWeight.setParam(ConvertUtils.dp2px(10), ConvertUtils.dp2px(20), ConvertUtils.dp2px(15), ConvertUtils.dp2px(10), ConvertUtils.dp2px(9), ConvertUtils.dp2px(12));
        // Converter type 1 starts at 60 with range 10 to 200 and last argument 1; any other type
        // starts at 140 with range 20 to 440 and last argument 10.
        if (weightConverter.getType() == 1) {
            currentWeight = 60f;
            binding.dsrWeight.initViewParam(currentWeight, 10f, 200f, 1);
        } else {
            currentWeight = 140f;
            binding.dsrWeight.initViewParam(currentWeight, 20f, 440f, 10);
        }
        setWeightText(currentWeight);
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        //返回按钮点击监听
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        //保存按钮的点击监听
        binding.layoutTopbar.tvTopbarRight.setOnClickListener(v -> {
            // Sends the displayed weight converted with origin(), together with the current step
            // goal.
            double origin = weightConverter.getConverter().origin(currentWeight);
            viewModel.setTarget(currentStep, (float) origin);
        });
        //SeekBar拖动监听
        binding.seekbarStep.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // fromUser is not checked, so any progress change reported here updates
                // currentStep and the label.
                currentStep = progress;
                binding.tvStepValue.setText(String.valueOf(progress));
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        //尺子滑动监听
        binding.dsrWeight.setValueChangeListener(currentWeight -> {
            setWeightText(currentWeight);
            this.currentWeight = currentWeight;
        });
    }

    /**
     * 设置体重文字
     *
     * @param weight 体重（当前单位）
     */
    private void setWeightText(float weight) {
        // Type 2 rounds to a whole number, so 140.4 shows as 140 followed by the unit; other types
        // show the float unchanged, such as 60.0 followed by the unit.
        if (weightConverter.getType() == 2) {
            binding.tvWeightValue.setText(Math.round(weight) + weightConverter.getConverter().unit(getContext()));
        } else {
            binding.tvWeightValue.setText(weight + weightConverter.getConverter().unit(getContext()));
        }
    }
}
