/*
 * Binds one sport record row: start time, duration, average pace, calories, sport name and icon.
 * For some sport types the row also shows a distance with its unit and a pace per kilometre; for
 * the others those two slots show calories and duration. SportRecordAdapter registers this
 * provider for item type 1 and forwards its click listener through setOnChildPositionListener.
 */
package com.ixnevo.smartwear.ui.main.health.sport_record.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.ui.main.health.sport_record.Impl.OnChildClickImpl;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.SportTypeConvertUtil;
import com.ixnevo.smartwear.utils.unit.Converter;
import com.ixnevo.smartwear.utils.unit.DistanceUnitConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class SportRecordNodeProvider extends BaseNodeProvider {

    /**
     * Null until setOnChildPositionListener runs, and onClick calls it without a check, so it must
     * be set before any row is tapped.
     */
    OnChildClickImpl onItemClickListener;
    /**
     * Created once per provider and reused for every row's distance value and unit label.
     */
    final Converter unitConverter = new DistanceUnitConverter().getConverter();
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sport_record;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode data) {

        SportRecord sportRecordBean = (SportRecord) data;

        //日期
        new SimpleDateFormat("yyyy/MM/dd\t\tHH:mm").format(sportRecordBean.getStartTime());
        // The pattern puts two tab characters between the date and the hour-minute part.
        String dataChinese = new SimpleDateFormat("yyyy/MM/dd\t\tHH:mm").format(sportRecordBean.getStartTime());
        baseViewHolder.setText(R.id.tv_sport_record_date, dataChinese);

        //用时
        baseViewHolder.setText(R.id.tv_sport_record_take_time, CalendarUtil.formatSeconds(sportRecordBean.getDuration()));

        //配速
        double avgPace = sportRecordBean.getUnconnectedData().avgPace <= 0 ? 0.0 : sportRecordBean.getUnconnectedData().avgPace;
        String paceFormat = FormatUtil.paceFormat((long) avgPace);
        baseViewHolder.setText(R.id.tv_sport_record_pace, paceFormat);

        //卡路里
        int kcal = sportRecordBean.getKcal();
        String s = String.format("%d", kcal);
        baseViewHolder.setText(R.id.tv_sport_record_kcal, s);

        //运动名称
        String sportName = SportTypeConvertUtil.sportTypeToText(sportRecordBean.getType(), getContext());
        baseViewHolder.setImageResource(R.id.iv_sports_record_map, SportTypeConvertUtil.sportTypeToImg(sportRecordBean.getType()));

        baseViewHolder.setText(R.id.tv_sport_record_name, sportName);

        // Sport types accepted by sportTypeToBoolean show distance and pace; the rest reuse those
        // slots for calories and duration.
        if (SportTypeConvertUtil.sportTypeToBoolean(sportRecordBean.getType())) {
            //设置公里数
            float a = sportRecordBean.getDistance() / 1000.f;
            // The stored distance is divided by 1000 before conversion, so 5230 becomes 5.23
            // before the converter applies, and the result is printed with two decimals.
            baseViewHolder.setText(R.id.tv_sport_record_distance, String.format("%.2f", this.unitConverter.value(a)));
            baseViewHolder.setText(R.id.tv_sport_record_distance_unit, this.unitConverter.unit(getContext()));

            // The pace text from initPaceView is always labelled per kilometre, whatever unit the
            // distance uses.
            baseViewHolder.setText(R.id.tv_sport_record_Pacing, initPaceView(sportRecordBean) + "/" + getContext().getString(R.string.kilometre));

        } else {
            //设置卡路里
            baseViewHolder.setText(R.id.tv_sport_record_distance, sportRecordBean.getKcal() + "");

            // Calories fill the distance field, and the kcal label replaces the distance unit.
            baseViewHolder.setText(R.id.tv_sport_record_distance_unit, getContext().getString(R.string.kcal));

            //设置用时
            baseViewHolder.setText(R.id.tv_sport_record_Pacing, CalendarUtil.formatSeconds(sportRecordBean.getDuration()));

        }

    }

    private String initPaceView(SportRecord sportRecord) {
        List<SportRecord.Pace> paces = sportRecord.getPaces();
        if (paces == null || paces.size() < 1) {
            paces = new ArrayList<>();
        }

        int[] values = new int[paces.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = paces.get(i).value;
        }

        int min = values.length == 0 ? 0 : values[0];
        for (int value : values) {
            min = Math.min(min, value);
        }

        // Pace is duration over distance in thousands: 1800 over 5000 gives 1800 / 5.0 = 360,
        // truncated to int. A distance of zero or less yields 0 instead of a division by zero.
        int count = sportRecord.getDistance() > 0 ? (int) (sportRecord.getDuration() * 1.0 / (sportRecord.getDistance() / 1000d)) : 0;

        return FormatUtil.paceFormat(count);
    }

    @Override

    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Hands the tapped record and its adapter position to the listener set through
        // SportRecordAdapter.
        onItemClickListener.onItemChildClick(data, position);
    }

    public void setOnChildPositionListener(OnChildClickImpl onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
