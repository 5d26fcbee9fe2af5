/*
 * Binds blood-pressure readings to the rows of item_blood_pressure_new, showing systolic and
 * diastolic values with the reading's time and day, and raises the card of one selected row.
 * setSelectedItem stores a position and redraws all rows. convert then compares each row's
 * position with it to choose an elevation of 5 dp or 0.
 */
package com.ixnevo.smartwear.ui.main.health.blood_pressure.adapter;

import android.util.Log;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.ui.main.health.blood_pressure.entity.BloodPressureDataEntity;
import com.jieli.component.utils.ValueUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BloodPressureAdapter extends BaseQuickAdapter<BloodPressureDataEntity, BaseViewHolder> {

    /**
     * A value of -1 means no row is selected, since no item position can equal it.
     */
    private int selectedItemPosition = -1;

    public BloodPressureAdapter() {
        super(R.layout.item_blood_pressure_new);
    }

    public void setSelectedItem(int position) {
        this.selectedItemPosition = position;
        // Every row is redrawn so that the row selected before also loses its elevation.
        notifyDataSetChanged();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper,
                           BloodPressureDataEntity item) {
        // Both formats are built for each row and use the device's default locale and time zone,
        // one for the date part and one for the clock part.
        SimpleDateFormat simpleDateFormat= new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat2= new SimpleDateFormat("HH:mm:ss");

        CardView cardView=helper.findView(R.id.cv_bg);
        if (getItemPosition(item) == selectedItemPosition) {
            cardView.setCardElevation(ValueUtil.dp2px(getContext(), 5));
        }else{
            cardView.setCardElevation(0);
        }
        TextView tv_time=helper.findView(R.id.tv_time);
        TextView tv_day=helper.findView(R.id.tv_day);
        TextView tv_value=helper.findView(R.id.tv_value);
        TextView tv_value2=helper.findView(R.id.tv_value2);
        TextView tv_title=helper.findView(R.id.tv_title);
        // Concatenating with a string passes text to setText, so the int is not taken as a string
        // resource id.
        tv_value.setText(""+item.getSbp());
        tv_value2.setText(""+item.getDbp());
        // leftTime is in seconds
        tv_time.setText(simpleDateFormat2.format(new Date(item.getLeftTime()*1000)));
        // Seconds are multiplied by 1000 to get the milliseconds that Date expects; for example,
        // 3600 becomes 3600000.
        tv_day.setText(simpleDateFormat.format(new Date(item.getLeftTime()*1000)));
        Log.d("BUGBUG",simpleDateFormat2.format(new Date(item.getLeftTime()*1000)));
        tv_title.setText(getContext().getText(R.string.value_blood_pressure));
    }

}
