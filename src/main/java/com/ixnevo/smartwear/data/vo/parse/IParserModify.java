package com.ixnevo.smartwear.data.vo.parse;

import com.ixnevo.smartwear.data.entity.HealthEntity;

import java.util.List;

/**
 * Turns stored health files into the points of a VO.
 */
public interface IParserModify<T> {
    List<T> parse(List<HealthEntity> list);
}
