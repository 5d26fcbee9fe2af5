/*
 * Describes one exercise record through public fields and sets its HealthMultipleEntity type to 1
 * when constructed.
 */
package com.ixnevo.smartwear.ui.main.health.entity;

public class MovementRecordEntity extends HealthMultipleEntity {
    //运动类型
    public int movementType;
    //日期
    public String dateTag;
    //运动时长
    public String duration;
    // 运动距离
    public double  distance;
    //消耗卡路里
    public int kcal;

    public MovementRecordEntity() {
        setType(1);
    }
}
