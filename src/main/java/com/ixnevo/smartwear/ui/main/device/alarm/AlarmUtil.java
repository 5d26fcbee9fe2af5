/*
 * Turns an AlarmBean's repeat mode byte into a localized label: 0 means a single alarm, bit 0
 * means every day, and bits 1 to 7 select days. getRepeatDesc builds the text from single day
 * strings behind a week prefix and joins them with 、. getRepeatDescModify takes its day names from
 * string arrays, using a separate array for the workday mask 62, and joins them with ，.
 */
package com.ixnevo.smartwear.ui.main.device.alarm;

import android.content.Context;

import com.ixnevo.smartwear.R;
import com.jieli.jl_rcsp.model.device.AlarmBean;

public class AlarmUtil {
    /**
     * 获取重复模式描述
     */
    public static String getRepeatDesc(Context context, AlarmBean alarm) {
        StringBuilder sb = new StringBuilder();

        String[] weeks = new String[]{
                context.getString(R.string.alarm_repeat_simple_mon),
                context.getString(R.string.alarm_repeat_simple_tue),
                context.getString(R.string.alarm_repeat_simple_wed),
                context.getString(R.string.alarm_repeat_simple_thu),
                context.getString(R.string.alarm_repeat_simple_fri),
                context.getString(R.string.alarm_repeat_simple_sat),
                context.getString(R.string.alarm_repeat_simple_sun)
        };
        // Masking makes the byte unsigned, e.g. byte -128 becomes 128, so bit 7 (the last weeks
        // entry) still counts.
        int mode = alarm.getRepeatMode() & 0xFF;



        if (mode == 0) {
            sb.append(context.getString(R.string.alarm_repeat_single));
        } else if ((mode & 0x01) == 1) {
            sb.append(context.getString(R.string.alarm_repeat_every_day));
        } else if (mode == 62) { // 工作日
            sb.append(context.getString(R.string.alarm_repeat_on_workday));
        } else {
        sb.append(context.getString(R.string.alarm_repeat_week));
            // Bit i maps to weeks[i - 1], e.g. mode 10 sets bits 1 and 3 and yields entries 0 and
            // 2.
            for (int i = 1; i < 8; i++) {
                if (((mode>>i) & 0x01) == 1) {
                    sb.append(weeks[i - 1]).append(" ");
                }
            }
        }
        // The trailing space is trimmed and every remaining space, including any inside the prefix
        // or day strings, becomes 、.
        return sb.toString().trim().replace(" ", "、");
    }


    public static String getRepeatDescModify(Context context, AlarmBean alarm) {
        StringBuilder sb = new StringBuilder();

        String[] weeks = null;
        int mode = alarm.getRepeatMode() & 0xFF;
        if (mode == 0) {
            return context.getString(R.string.alarm_repeat_single);
        } else if ((mode & 0x01) == 1) {
            return context.getString(R.string.alarm_repeat_every_day);
        } else if (mode == 62) { // 工作日
            weeks = context.getResources().getStringArray(R.array.alarm_weeks_workday);
        } else {
            weeks = context.getResources().getStringArray(R.array.alarm_weeks_simple);
        }

        // The array length bounds which bits are checked; bit i + 1 selects weeks[i], e.g. mode 20
        // sets bits 2 and 4 and picks entries 1 and 3.
        for (int i = 0; i < weeks.length; i++) {
            if (((mode >> (i + 1)) & 0x01) == 1) {
                sb.append(weeks[i]).append(" ");
            }
        }

        return sb.toString().trim().replace(" ", "，");
    }
}
