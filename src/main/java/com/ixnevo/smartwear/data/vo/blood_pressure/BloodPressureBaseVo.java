/*
 * Base for the blood pressure view objects: it fixes the record type at 12, holds the 40..220
 * clamp bounds, and exposes the summary fields and chart points that each subclass's parser fills
 * in.
 */
package com.ixnevo.smartwear.data.vo.blood_pressure;

import com.ixnevo.smartwear.data.vo.BaseParseVo;
import com.ixnevo.smartwear.data.vo.parse.ParseEntity;

public abstract class BloodPressureBaseVo extends BaseParseVo<BloodPressureBaseVo.BloodPressureCharData> {
    /**
     * Parsers also seed their running minimum at VALUE_MAX and maximum at VALUE_MIN, so the first
     * usable value replaces both.
     */
    protected int VALUE_MAX = 220;
    protected int VALUE_MIN = 40;

    public int averageSbpVal, maxSdp, minSdp, averageDbpVal, maxDdp, minDdp;
    public int highLightIndex;
    public String minimumStr;
    public String highestStr;
    public String averageStr;

    @Override
    public byte getType() {
        return 12;
    }

    public static class BloodPressureCharData extends ParseEntity {
        public BloodPressureCharData(int index, float sbp, float dbp) {
            this.index = index;
            this.sbp = sbp;
            this.dbp = dbp;
        }

        public int index;
        public float sbp;
        public float dbp;
    }
}
