/*
 * Turns one day of blood pressure records into 1440 chart points and fills the inherited summary
 * fields, and builds a random one-day record for testing. getParser hands out a fresh Parser. Its
 * parse runs the first record through BloodPressureParseImpl, clamps each usable reading and
 * places it in the slot for its time of day. Along the way it tracks the minimum, maximum, average
 * and highlight index. Results go both into the returned list and into fields of the enclosing
 * object, so callers read those fields only after parse returns.
 */
package com.ixnevo.smartwear.data.vo.blood_pressure;

import com.ixnevo.smartwear.data.entity.HealthEntity;
import com.ixnevo.smartwear.data.vo.parse.BloodPressureParseImpl;
import com.ixnevo.smartwear.data.vo.parse.IParserModify;
import com.ixnevo.smartwear.data.vo.parse.ParseEntity;
import com.ixnevo.smartwear.ui.main.health.util.RelativeTimeUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.jieli.jl_rcsp.util.CHexConver;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * 血压Day类型数据转换类;
 */
public class BloodPressureDayVo extends BloodPressureBaseVo {

    @Override
    protected IParserModify getParser() {
        return new Parser();
    }

    @Override
    public List<HealthEntity> createTestData(long startTime, long endTime) {
        List<HealthEntity> healthEntities = new ArrayList<>();
        HealthEntity entity = new HealthEntity();
        entity.setSync(false);
        entity.setSpace((byte) 5);
        entity.setId(CalendarUtil.removeTime(startTime) * 1000L + 13L);
        entity.setTime(startTime);
        entity.setVersion((byte) 0);
        entity.setType(getType());
        byte[] one = new byte[576];
        // Fills 288 byte pairs. Each even byte gets 60..100 and each odd byte 90..150, since
        // nextInt(41) gives 0..40 and nextInt(61) gives 0..60.
        for (int i = 0; i < 576; i += 2) {
            one[i] = (byte) (new Random().nextInt(41) + 60);
            one[i + 1] = (byte) (new Random().nextInt(61) + 90);
        }
        byte[] size = CHexConver.int2byte2(576);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startTime);
        // Header layout: the type, the year as a high then low byte, the month turned from
        // Calendar's 0-based value into 1..12, and the day of month. Then come three zero bytes,
        // 5, four zero bytes, and the two bytes int2byte2 returns for 576. The 15 header bytes
        // plus 576 payload bytes fill the 591-byte buffer exactly.
        entity.setData(ByteBuffer
                .allocate(591)
                .put((byte) getType()) // 0
                .put((byte) ((cal.get(Calendar.YEAR) >> 8) & 0xff)) // 1
                .put((byte) (cal.get(Calendar.YEAR) & 0xff)) // 2
                .put((byte) (((cal.get(Calendar.MONTH) + 1) & 0xff))) // 3
                .put((byte) (cal.get(Calendar.DATE) & 0xff)) // 4
                .put((byte) 0)//5
                .put((byte) 0)//6
                .put((byte) 0)//7
                .put((byte) 5) // 8
                .put((byte) (0x00 & 0xff))//9
                .put((byte) 0x00)//10
                .put((byte) (0x00 & 0xff))//11
                .put((byte) (0x00 & 0xff))//12
                .put(size[0])//13
                .put(size[1])//14
                .put(one)
                .array());
        healthEntities.add(entity);

        return healthEntities;
    }

    private class Parser implements IParserModify<ParseEntity> {

        private BloodPressureParseImpl parser = new BloodPressureParseImpl();

        @Override
        public List<ParseEntity> parse(List<HealthEntity> list) {
            List<ParseEntity> results = new ArrayList<>();
            List<ParseEntity> parse = new ArrayList<>();
            // Only the first record of the list is parsed and any further ones are ignored. An
            // empty list leaves parse empty, so every point comes out zero.
            if (!list.isEmpty()) {
                HealthEntity healthEntity = list.get(0);
                List<HealthEntity> beginList = new ArrayList<>();
                beginList.add(healthEntity);
                parse = parser.parse(beginList); // 数据解析
            }

            // One slot per returned point; slots without a usable reading stay 0.
            Integer[] sbpIntegers = new Integer[1440];
            Integer[] dbpIntegers = new Integer[1440];
            Arrays.fill(sbpIntegers, 0);
            Arrays.fill(dbpIntegers, 0);

            // Defaults to 720 when no reading is usable; otherwise it ends as index + 1 of the
            // last usable reading in parse order.
            BloodPressureDayVo.this.highLightIndex = Math.round(1440 / 2.0f);

            int minimum = VALUE_MAX;
            int highest = VALUE_MIN;
            minDdp = 0;
            minSdp = 0;
            maxDdp = 0;
            maxSdp = 0;
            int allDbpSize = 0;
            int allSbpSize = 0;
            for (int i = 0; i < parse.size(); i++) {
                // getValue goes to dbp and getValue2 to sbp, both truncated to int.
                int dbp = (int) parse.get(i).getValue();  //高压值
                int sbp = (int) parse.get(i).getValue2(); //低压值
                int index = RelativeTimeUtil.getRelativeTimeOfDay(parse.get(i).getStartTime(), 1);
                //若高低或血压值其中一个不为0，顾认为血压可用
                if (dbp > 0 || sbp > 0 || sbp > dbp) {
                    BloodPressureDayVo.this.highLightIndex = index + 1;
                    int result1;
                    int result2;
                    // Clamps into 40..220. For example, 250 becomes 220, 30 becomes 40, and a 0
                    // paired with a positive other value becomes 40.
                    if (dbp > VALUE_MAX) {
                        result1 = VALUE_MAX;
                    } else {
                        result1 = Math.max(dbp, VALUE_MIN);
                    }

                    if (sbp > VALUE_MAX) {
                        result2 = VALUE_MAX;
                    } else {
                        result2 = Math.max(sbp, VALUE_MIN);
                    }
                    // Two readings may share a slot: the later one overwrites the slot, but both
                    // still count toward the sums.
                    allDbpSize += result1;
                    allSbpSize += result2;

                    dbpIntegers[index] = result1;
                    sbpIntegers[index] = result2;

                    // The minimum is picked by the clamped dbp value and the maximum by the
                    // clamped sbp value, and each stores the pair it came from. Strict comparisons
                    // keep the first of equal values.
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
            }
            averageDbpVal = 0;
            averageSbpVal = 0;
            // The divisor is the count of all parsed readings, including the ones skipped above.
            // Integer division truncates, so sums of 245 over 2 readings give 122.
            if (parse.size() != 0) {
                averageDbpVal = allDbpSize / parse.size();
                averageSbpVal = allSbpSize / parse.size();
            }
            // Each string puts the sbp field first, as sbp/dbp.
            minimumStr = minSdp + "/" + minDdp;
            highestStr = maxSdp + "/" + maxDdp;
            averageStr = averageSbpVal + "/" + averageDbpVal;

            int startCount = 1;
            // Slot i is reported as point i + 1, so the points are numbered 1..1440.
            for (int i = 0; i < 1440; i++) {
                BloodPressureCharData data = new BloodPressureCharData(startCount, sbpIntegers[i], dbpIntegers[i]);
                results.add(data);
                startCount++;
            }

            return results;
        }
    }

}
