/*
 * Turns a week of blood pressure records into seven chart points, one per day slot, fills the
 * inherited summary fields, and builds random test data from the day class. Parser.parse resets
 * its running totals, then calls parseAnalysis for each record. parseAnalysis averages that
 * record's readings and adds them to the totals. parse then clamps each record's averages into
 * 40..220 and places them by getDayOfPosition. The week average comes from the raw totals, so
 * parseAnalysis must only run inside parse, after the reset.
 */
package com.ixnevo.smartwear.data.vo.blood_pressure;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.parse.BloodPressureParseImpl;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.data.vo.parse.ParseEntity;
import com.ixnevo.smartwear.ui.main.health.util.RelativeTimeUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 血压Week类型数据转换类
 */
public class BloodPressureWeekVo extends BloodPressureBaseVo {

  @Override
  protected IParserModify getParser() {
    return new Parser();
  }

  @Override
  public List<HealthEntity> createTestData(long startTime, long endTime) {
    List<HealthEntity> healthEntities = new ArrayList<>();
    long start = CalendarUtil.removeTime(startTime);
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(start);
    for (int i = 0; i < getDataAllCount(start); i++) {
      if (Math.random() * 2 > 0.5) {
        healthEntities.addAll(new BloodPressureDayVo().createTestData(startTime, startTime));
      }

      cal.add(Calendar.DAY_OF_MONTH, 1); // 按天递增
      startTime = cal.getTimeInMillis();
    }

    return healthEntities;
  }

  /**
   * Returns a 1-based day slot. parse stores at index - 1, so the value must lie in
   * 1..getDataAllCount.
   */
  protected int getDayOfPosition(long time) {
    return RelativeTimeUtil.getRelativeDayOfWeek(time);
  }

  /**
   * Returns 7 regardless of the time passed in; it sizes the slot array in parse.
   */
  protected int getDataAllCount(long time) {
    return 7;
  }

  private class Parser implements IParserModify<ParseEntity> {

    private BloodPressureParseImpl parser = new BloodPressureParseImpl();
    /**
     * Running totals across all records of one parse call. parseAnalysis fills them, and parse
     * resets them at its start.
     */
    private double valueSumDbp = 0.0;
    private double valueSumSbp = 0.0;
    private int valueCount = 0;

    @Override
    public List<ParseEntity> parse(List<HealthEntity> list) {
      List<ParseEntity> dataList = new ArrayList<>();
      // A null list returns an empty list and leaves all summary fields as they were.
      if (list == null) {
        return dataList;
      }

      ParseEntity[] data = new ParseEntity[getDataAllCount(startTime)];
      int minimum = VALUE_MAX;
      int highest = VALUE_MIN;

      valueSumDbp = 0.0;
      valueSumSbp = 0.0;
      valueCount = 0;
      minDdp = 0;
      minSdp = 0;
      maxDdp = 0;
      maxSdp = 0;

      if (!list.isEmpty()) {
        for (HealthEntity healthEntity : list) {
          int[] parse = parseAnalysis(healthEntity);
          int dbp = parse[0];//高压
          int sbp = parse[1];//低压

          // parseAnalysis returns {0, 0} when a record has no reading with both values positive,
          // so such records are skipped here.
          if (dbp > 0 || sbp > 0) {
            int index = getDayOfPosition(healthEntity.getTime());
            int magnification1;
            if (dbp > VALUE_MAX) {
              magnification1 = VALUE_MAX;
            } else {
              magnification1 = Math.max(dbp, VALUE_MIN);
            }

            int magnification2;
            if (sbp > VALUE_MAX) {
              magnification2 = VALUE_MAX;
            } else {
              magnification2 = Math.max(sbp, VALUE_MIN);
            }

            // Several records on the same day overwrite the slot, keeping the last one, while min
            // and max still see each of them.
            data[index - 1] = new BloodPressureCharData(index, magnification2, magnification1); // 按日期位置填充
            if (magnification1 < minimum) {
              minimum = magnification1;
              minDdp = magnification1;
              minSdp = magnification2;
            }
            if (magnification2 > highest) {
              highest = magnification2;
              maxDdp = magnification1;
              maxSdp = magnification2;
            }
          }
        }
      }

      // Defaults to round(3.5) = 4, then becomes the 1-based position of the last filled slot.
      BloodPressureWeekVo.this.highLightIndex = Math.round(data.length / 2.0f);
      for (int i = 0; i < data.length; i++) {
        if (data[i] == null) {
          data[i] = new BloodPressureCharData(i + 1, 0, 0);
        } else {
          BloodPressureWeekVo.this.highLightIndex = i + 1;
        }
      }
      averageDbpVal = 0;
      averageSbpVal = 0;
      // The average runs over all readings, not over the day averages. For example, day A with 120
      // and 130 and day B with 140 give 390 / 3 = 130, where averaging the two days would give
      // 132.
      if (valueSumDbp != 0 && valueSumSbp != 0 && valueCount != 0) {
        averageDbpVal = (int) (valueSumDbp / (valueCount));
        averageSbpVal = (int) (valueSumSbp / (valueCount));
      }
      minimumStr = minSdp + "/" + minDdp;
      highestStr = maxSdp + "/" + maxDdp;
      averageStr = averageSbpVal + "/" + averageDbpVal;
      dataList.addAll(Arrays.asList(data));

      return dataList;
    }

    /**
     * 该方法为公共业务解析；
     * 做了单条数据的解析返回
     */
    private int[] parseAnalysis(HealthEntity healthEntity) {
      int[] values = new int[2];
      List<HealthEntity> healthEntityList = new ArrayList<>();
      healthEntityList.add(healthEntity);
      List<ParseEntity> parse = parser.parse(healthEntityList);
      if (parse != null && !parse.isEmpty()) {
        int size = 0;
        double sumDbp = 0.0;//高压值
        double sumSbp = 0.0;//低压之
        for (int j = 0; j < parse.size(); j++) {
          double dbp = parse.get(j).getValue();  //高压值
          double sbp = parse.get(j).getValue2(); //低压值
          if (dbp > 0 && sbp > 0) {
            sumDbp += dbp;
            sumSbp += sbp;
            size++;
          }
        }
        if (size == 0 || sumDbp == 0 || sumSbp == 0) {
          return values;
        }
        this.valueSumDbp += sumDbp;
        this.valueSumSbp += sumSbp;
        valueCount += size;
        values[0] = (int) (sumDbp / size); // 高压值
        values[1] = (int) (sumSbp / size); // 低压值
      }
      return values;
    }
  }
}
