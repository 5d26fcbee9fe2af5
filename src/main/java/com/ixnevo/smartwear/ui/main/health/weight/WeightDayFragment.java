/*
 * Shows one day's weight as a summary with BMI, the gap to the goal and a progress ring instead of
 * a chart, and lets the user set today's weight or a goal weight through dialogs. getDayChartView
 * inflates the layout that updateChartView fills. getChartData takes the highlighted reading from
 * the view object, posts its time and value strings to the view model, and redraws. The click
 * handlers, the target observer and the redraw all share the current, target and change fields.
 * childView must therefore be inflated before any redraw runs, because updateChartView looks its
 * views up there.
 */
package com.ixnevo.smartwear.ui.main.health.weight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.vo.weight.WeightBaseVo;
import com.ixnevo.smartwear.data.vo.weight.WeightDayVo;
import com.ixnevo.smartwear.network.MyDisposableObserver;
import com.ixnevo.smartwear.network.bean.TargetBean;
import com.ixnevo.smartwear.network.bean.UserInfo;
import com.ixnevo.smartwear.ui.custormview.CircularProgressView;
import com.ixnevo.smartwear.ui.dialog.ChooseWeightDialog;
import com.ixnevo.smartwear.ui.main.health.weight.entity.AnalysisMultipleBaseEntity;
import com.ixnevo.smartwear.utils.CustomTimeFormatUtil;
import com.ixnevo.smartwear.utils.DataConvertUtil;
import com.ixnevo.smartwear.utils.DateUtil;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeightDayFragment extends WeightDataFragment<WeightDayVo> {


    private float startWeightValue = 0;
    private float targetWeightValue = 0;
    private float currentWeightValue = 0;
    /**
     * Holds the change already converted to the display unit. updateChartView shows it as is,
     * adding "+" when it is positive.
     */
    private float changeRange = 0;//较日均或较上次

    private float weightTaskProgress = 0;

    private UserInfo userInfo;

    private TargetBean targetBean;

    /**
     * The inflated day layout. updateChartView finds all of its text views and the ring inside it.
     */
    private View childView;

    //身高 默认1.71
    private float height = 1.71F;


    public static WeightDayFragment newInstance() {
        return new WeightDayFragment();
    }

    public WeightDayFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        userInfo = model.userInfoLiveData.getValue();
        targetBean = model.targetMLD.getValue() == null ? new TargetBean() : model.targetMLD.getValue();

        if (userInfo.getHeight() > 0) {
            // The profile height is divided by 100 to get metres, so 171 becomes 1.71. A height of
            // zero or less keeps the default.
            height = ((float) userInfo.getHeight()) / 100;
        }

        // Keeps the latest target bean, so later edits modify the server's copy. The goal and the
        // redraw change only when the goal is positive.
        model.targetMLD.observe(getViewLifecycleOwner(), bean -> {
            if (null != bean) targetBean = bean;
            if (null != bean && bean.getGoalWeight() > 0) {
                targetWeightValue = bean.getGoalWeight();
                updateChartView();
            }
        });

        // Saves the picked weight in three places: locally, on the user profile, and on the target
        // bean. The results of both subscriptions are ignored beyond the base observer.
        fragmentWeightDataBinding.clWeightSetting.setOnClickListener(v -> {
            ChooseWeightDialog chooseWeightDialog = new ChooseWeightDialog(getString(R.string.choose_weight), currentWeightValue, weightF -> {
                DataConvertUtil.updateWeight(Calendar.getInstance(), weightF, model.getUid());
                userInfo.setWeight(weightF);
                model.updateUserInfo(userInfo).subscribe(new MyDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        super.onNext(info);
                    }
                });

                // The same timestamp feeds both the date string and the millisecond field, so the
                // two always agree.
                long ct = System.currentTimeMillis();
                targetBean.setWeight(weightF);
                targetBean.setDate(DateUtil.getTimeFormatted(ct, "yyyy-MM-dd"));
                targetBean.setTimestamp(ct);

                model.setTarget(targetBean).subscribe(new MyDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                    }
                });

            });
            chooseWeightDialog.show(getChildFragmentManager(), "ChooseWeightDialog");
        });

        fragmentWeightDataBinding.clWeightTarget.setOnClickListener(v -> {
            // Only the goal weight, date and timestamp are written here. targetWeightValue itself
            // changes only through the targetMLD observer.
            ChooseWeightDialog chooseWeightDialog = new ChooseWeightDialog(getString(R.string.choose_target_weight), targetWeightValue, weightF -> {

                long ct = System.currentTimeMillis();
                targetBean.setGoalWeight(weightF);
                targetBean.setDate(DateUtil.getTimeFormatted(ct, "yyyy-MM-dd"));
                targetBean.setTimestamp(ct);

                model.setTarget(targetBean).subscribe(new MyDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                    }
                });

            });
            chooseWeightDialog.show(getChildFragmentManager(), "ChooseWeightDialog");
        });

    }


    @Override
    protected WeightDayVo createVo() {
        return new WeightDayVo();
    }

    @Override
    protected View getDayChartView() {
        fragmentWeightDataBinding.tvBmi.setVisibility(View.VISIBLE);
        // Inflated with no parent. The returned view is placed by the caller, and updateChartView
        // runs at once so the summary is filled before it is shown.
        childView = LayoutInflater.from(getContext()).inflate(R.layout.layout_weight_day, null, false);
        updateChartView();
        return childView;
    }

    @Override
    protected Chart getChartsView() {
        // The day view draws no MPAndroidChart chart; its content comes from getDayChartView.
        return null;
    }


    @Override
    protected int getTimeType() {
        return 0;
    }

    @Override
    protected ChartData getChartData() {
        List<WeightBaseVo.WeightBarCharData> entities = vo.getEntities();//获取全部数据
        if (vo.getHealthEntities().size() == 0) {
            currentWeightValue = 0;
        } else {
            // highLightIndex is one-based, so index 1 reads the first entry. With health entities
            // present, the entities list must hold at least highLightIndex items.
            currentWeightValue = (float) entities.get(vo.highLightIndex - 1).value;//获取点击位置的数据
            changeRange = (float) converter.value(vo.changeRange);//较日均, in the shown unit
        }

        // A zero weight stands for "no reading", so placeholders are posted in place of the time
        // and the value.
        mViewModel.timeIntervalLiveData.postValue(currentWeightValue == 0 ? "--"
                : CustomTimeFormatUtil.getMoment(vo.highLightIndex, 0));
        mViewModel.timeIntervalWeightValueLiveData.postValue(currentWeightValue == 0 ? "- -"
                : String.format("%.1f", formatWeightValue(currentWeightValue)));

        updateChartView();
        // Null because nothing is plotted; the summary was refreshed just above.
        return null;
    }


    //刷新日视图数据
    private void updateChartView() {

        //查找 childView 中的控件
        TextView tvTodayWeight = childView.findViewById(R.id.tv_today_weight);
        TextView tvTargetWeight = childView.findViewById(R.id.tv_target_weight);
        TextView tvTodayWeightUnit = childView.findViewById(R.id.tv_today_weight_unit);
        TextView tvBmiValue = childView.findViewById(R.id.tv_bmi_value);
        TextView tvCompareTargetValue = childView.findViewById(R.id.tv_compare_target_value);
        TextView tvCompareLastValue = childView.findViewById(R.id.tv_compare_last_value);


        // Current-weight fields are written only for a positive reading. Otherwise their previous
        // text stays in place.
        if (currentWeightValue > 0) {
            tvTodayWeight.setText(String.valueOf(formatWeightValue(currentWeightValue)));
            tvTodayWeightUnit.setText(converter.unit(getContext()));//单位
            fragmentWeightDataBinding.tvWeightSettingValue.setText(formatWeightValue(currentWeightValue) + converter.unit(getContext()));
        }

        if (targetWeightValue > 0) {
            tvTargetWeight.setText(String.format(getString(R.string.weight_target_data), formatWeightValue(targetWeightValue)) + converter.unit(getContext()));
            fragmentWeightDataBinding.tvWeightTargetValue.setText(formatWeightValue(targetWeightValue) + converter.unit(getContext()));
        }else {
            tvTargetWeight.setText(getString(R.string.target_weight) + ": - -");
        }


        // BMI uses the stored weight and the height in metres. For example, 70 with a height of
        // 1.75 gives 70 / 3.0625 = 22.9, which is in the normal band.
        BMI bmi = calculateBMI(currentWeightValue, height);
        fragmentWeightDataBinding.tvBmi.setText(String.format("BMI %.1f  ", bmi.getBmiValue()) + bmi.getBmiDescribe());
        tvBmiValue.setText(bmi.getBmiValue() > 0 ? String.format("%.1f", bmi.getBmiValue()) : " - ");
        // Both values pass through formatWeightValue, so the gap is in the same unit as the
        // displayed weights.
        tvCompareTargetValue.setText(calculateGap(formatWeightValue(currentWeightValue), formatWeightValue(targetWeightValue)));
        tvCompareLastValue.setText(changeRange > 0 ? ("+" + changeRange) : (changeRange + ""));

        //圆圈进度条
        weightTaskProgress = currentWeightValue == 0 ? 0F : calculateTaskProgress(currentWeightValue, startWeightValue, targetWeightValue);
        CircularProgressView progressBar = childView.findViewById(R.id.progressBar);
        progressBar.setProgress((int) weightTaskProgress);

    }


    //计算bmi
    private BMI calculateBMI(float weight, float height) {
        // A zero weight gives 0, which falls in the low band. The caller hides the number in that
        // case but still shows the label in tvBmi.
        float bmi = weight / (height * height);
        // The bands are below 18.5, below 24, below 26, below 28, and 28 or above. The last two
        // labels are literal strings rather than string resources.
        String bmiDes = bmi < 18.5 ? getString(R.string.status_low) :
                bmi < 24 ? getString(R.string.status_normal) :
                        bmi < 26 ? getString(R.string.status_over_weight) :
                                bmi < 28 ? "偏胖" : "肥胖";
        return new BMI(bmi, bmiDes);
    }

    /**
     * A value pair that lets calculateBMI return the number and its band label together.
     */
    private class BMI {
        float bmiValue;
        String bmiDescribe;

        BMI(float bmiValue, String s) {
            this.bmiValue = bmiValue;
            this.bmiDescribe = s;
        }

        public float getBmiValue() {
            return bmiValue;
        }

        public void setBmiValue(float bmiValue) {
            this.bmiValue = bmiValue;
        }

        public String getBmiDescribe() {
            return bmiDescribe;
        }

        public void setBmiDescribe(String bmiDescribe) {
            this.bmiDescribe = bmiDescribe;
        }
    }


    //与目标体重比较
    private String calculateGap(float currentWeight, float targetWeight) {

        // If either weight is missing (zero or less), a dash placeholder is returned instead of a
        // number.
        if (currentWeight > 0 && targetWeight > 0) {
            float gap = currentWeight - targetWeight;
            // A positive gap gets an explicit "+". A negative gap already carries its minus sign
            // from the format, so 72.3 against 70 gives "+2.3" and 68 against 70 gives "-2.0". An
            // exact match gives "0.0".
            if (gap > 0) {
                return "+" + String.format("%.1f", gap);
            } else {
                return String.format("%.1f", gap);
            }
        } else {
            return " - ";
        }
    }

    // 计算进度条百分比
    private float calculateTaskProgress(float currentWeight, float startWeight, float targetWeight) {
        float progress;
        // The smaller weight over the larger: 60 against a target of 75 gives 80, and so does 75
        // against a target of 60 (a goal still to lose). With no target the ring is full.
        if (currentWeight > targetWeight) {
            // A current weight can only exceed a target of zero when the reading is positive,
            // which is the case that yields 1.
            progress = targetWeight > 0 ? targetWeight / currentWeight : 1;
        } else {
            progress = currentWeight / targetWeight;
        }
        // Turns the ratio into a percentage from 0 to 100 for the ring.
        return progress * 100;
    }

    @Override
    protected List<AnalysisMultipleBaseEntity> getAnalysisData() {
        // The day view supplies no analysis entries, so an empty list is returned.
        List<AnalysisMultipleBaseEntity> list = new ArrayList<>();

        return list;
    }


}
