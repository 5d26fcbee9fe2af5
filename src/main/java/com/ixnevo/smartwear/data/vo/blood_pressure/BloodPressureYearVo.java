/*
 * Turns a year of blood pressure records into twelve monthly chart points, fills the inherited
 * summary fields, and builds test data month by month through BloodPressureMonthVo. Parser.parse
 * first sums readings into per-month buckets keyed by Calendar.MONTH, and into year totals. It
 * then turns each bucket into a clamped monthly mean while tracking the minimum, maximum and
 * highlight index. The year average comes from the raw totals over all counted readings, not from
 * the monthly means.
 */
package com.ixnevo.smartwear.data.vo.blood_pressure;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.parse.BloodPressureParseImpl;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.data.vo.parse.ParseEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 血压Year类型数据转换类
 */
public class BloodPressureYearVo extends BloodPressureBaseVo{

    @Override
    protected IParserModify getParser() {
        return new Parser();
    }

    @Override
    public List<HealthEntity> createTestData(long startTime, long endTime) {
        List<HealthEntity> healthEntities = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startTime);
        long endOneMonth;
        while (startTime < endTime) {
            cal.add(Calendar.MONTH, 1);
            endOneMonth = cal.getTimeInMillis();
            healthEntities.addAll(new BloodPressureMonthVo().createTestData(startTime, endOneMonth));
            startTime = endOneMonth;
        }

        return healthEntities;
    }

    private class Parser implements IParserModify<ParseEntity>{

        private BloodPressureParseImpl parser = new BloodPressureParseImpl();

        @Override
        public List<ParseEntity> parse(List<HealthEntity> list) {
            List<ParseEntity> dataList = new ArrayList<>();
            Double[] sumDbp = new Double[12];//高压数组
            Arrays.fill(sumDbp, 0.0);
            Double[] sumSbp = new Double[12];//低压压数组
            Arrays.fill(sumSbp, 0.0);
            Integer[] sumValueCount = new Integer[12];//有效数组
            Arrays.fill(sumValueCount, 0);
            int dbp_sum = 0;
            int sbp_sum = 0;
            int totalAverage = 0;
            Calendar cal = Calendar.getInstance();


            for (HealthEntity healthEntity : list) {
                cal.setTimeInMillis(healthEntity.getTime());
                // Calendar.MONTH is 0-based, so January fills bucket 0 and is reported as point 1.
                int index = cal.get(Calendar.MONTH);//月

                List<HealthEntity> healthEntityList = new ArrayList<>();
                healthEntityList.add(healthEntity);

                double sumDbps = 0.0;//高压值
                double sumSbps = 0.0;//低压之
                int size = 0;
                // Only readings with both pressure values non-zero count toward size.
                for (ParseEntity parseEntity : parser.parse(healthEntityList)) {
                    double dbp = parseEntity.getValue();  //高压值
                    double sbp = parseEntity.getValue2(); //低压值
                    // A reading with either value exactly 0 is left out of both sums and the
                    // count.
                    if (dbp == 0 || sbp == 0) {
                        continue;
                    }
                    sumDbps += dbp;
                    sumSbps += sbp;
                    size++;
                }

                // A record with no counted reading adds nothing, so its month keeps a count of 0.
                if (sumDbps <= 0 || sumSbps <= 0) {
                    continue;
                }
                sumValueCount[index] += size;
                sumDbp[index] += sumDbps;//每月高压值
                sumSbp[index] += sumSbps;//每月低压值
                totalAverage += size;
                // Compound assignment to an int narrows the result, so the fraction of each
                // record's sum is dropped.
                dbp_sum += sumDbps;
                sbp_sum += sumSbps;
            }


            int minimum = VALUE_MAX;//需满足的最低历史最低值
            int highest = VALUE_MIN;//需满足的最高历史最高值
            minDdp = 0;
            minSdp = 0;
            maxDdp = 0;
            maxSdp = 0;
            // Defaults to 6, then ends as the 1-based month of the last month that has data.
            BloodPressureYearVo.this.highLightIndex = Math.round(12 / 2f);
            for (int i = 0; i < 12; i++) {
                Integer count = sumValueCount[i];
                double valueDbp = sumDbp[i];
                double valueSbp = sumSbp[i];
                int result1 = 0;
                int result2 = 0;
                //该月有数据且高低压值均不为0时，认为血压可用
                if (count != 0 && valueDbp != 0 && valueSbp != 0) {
                    int averageDbp = (int) (valueDbp / count); //高压平均值
                    int averageSbp = (int) (valueSbp / count); //低压平均值

                    if (averageDbp > VALUE_MAX) {
                        result1 = VALUE_MAX;
                    } else {
                        result1 = Math.max(averageDbp, VALUE_MIN);
                    }
                    if (averageSbp > VALUE_MAX) {
                        result2 = VALUE_MAX;
                    } else {
                        result2 = Math.max(averageSbp, VALUE_MIN);
                    }
                    BloodPressureYearVo.this.highLightIndex = i + 1;

                    //获取最高血压与最低血压数值
                    if (result1 < minimum) {
                        minimum = result1;
                        minDdp = result1;
                        minSdp = result2;
                    }
                    if (result2 > highest) {
                        highest = result2;
                        maxDdp = result1;
                        maxSdp = result2;
                    }
                }
                // Points run 1..12 in month order; the sbp slot takes result2 and the dbp slot
                // result1.
                dataList.add(new BloodPressureCharData(i + 1, result2, result1));
            }


            averageDbpVal = 0;
            averageSbpVal = 0;
            // The year average divides the int totals by the reading count; for example, totals of
            // 3750 over 30 readings give 125.
            if (totalAverage != 0 && dbp_sum != 0 && sbp_sum != 0) {
                averageDbpVal = dbp_sum / totalAverage;
                averageSbpVal = sbp_sum / totalAverage;
            }
            minimumStr = minSdp + "/" + minDdp;
            highestStr = maxSdp + "/" + maxDdp;
            averageStr = averageSbpVal + "/" + averageDbpVal;

            // Runs after the strings are built, so it changes only the numeric min and max fields.
            if (list.isEmpty()) {
                minDdp = 0;
                minSdp = 0;
                maxDdp = 0;
                maxSdp = 0;
            }

            return dataList;
        }
    }
}
