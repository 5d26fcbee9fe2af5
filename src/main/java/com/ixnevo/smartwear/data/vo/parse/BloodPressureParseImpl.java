package com.ixnevo.smartwear.data.vo.parse;

import com.ixnevo.smartwear.data.entity.HealthEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads blood-pressure files: two unsigned bytes a sample, the diastolic (low) value first and the
 * systolic (high) value second, as BloodPressureDayVo.createTestData writes them (60..100, then
 * 90..150). value is the diastolic and value2 the systolic value; samples where both are 0 are
 * left out.
 */
public class BloodPressureParseImpl implements IParserModify<ParseEntity> {
    @Override
    public List<ParseEntity> parse(List<HealthEntity> list) {
        List<ParseEntity> result = new ArrayList<>();
        for (HealthEntity entity : list) {
            byte[] payload = entity.getPayload();
            long step = entity.getSpace() * 60000L;
            for (int i = 0; i + 1 < payload.length; i += 2) {
                int dbp = payload[i] & 0xff;
                int sbp = payload[i + 1] & 0xff;
                if (dbp > 0 || sbp > 0) {
                    result.add(new ParseEntity(entity.getTime() + (i / 2) * step, dbp, sbp));
                }
            }
        }
        return result;
    }
}
