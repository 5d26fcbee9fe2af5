package com.ixnevo.smartwear.data.vo.parse;

import com.ixnevo.smartwear.data.entity.HealthEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads files with one unsigned byte a sample (heart rate, blood oxygen): one
 * ParseEntity per non-zero sample, value = the sample, at the file's time plus space minutes a
 * sample.
 */
public class ValueParseImpl implements IParserModify<ParseEntity> {
    @Override
    public List<ParseEntity> parse(List<HealthEntity> list) {
        List<ParseEntity> result = new ArrayList<>();
        for (HealthEntity entity : list) {
            byte[] payload = entity.getPayload();
            long step = entity.getSpace() * 60000L;
            for (int i = 0; i < payload.length; i++) {
                int value = payload[i] & 0xff;
                if (value > 0) {
                    result.add(new ParseEntity(entity.getTime() + i * step, value, 0));
                }
            }
        }
        return result;
    }
}
