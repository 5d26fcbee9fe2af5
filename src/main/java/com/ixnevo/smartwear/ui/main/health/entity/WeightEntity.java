package com.ixnevo.smartwear.ui.main.health.entity;

/**
 * Weight card: the latest weight in the chosen unit (unit type 1 = kg) and its time in ms.
 */
public class WeightEntity extends HealthMultipleEntity {
    float weight;
    int unitType;
    long leftTime;

    public WeightEntity() {
        setType(4);
    }

    public WeightEntity(float weight, int unitType, long leftTime) {
        this();
        this.weight = weight;
        this.unitType = unitType;
        this.leftTime = leftTime;
    }

    public float getWeight() {
        return weight;
    }

    public int getUnitType() {
        return unitType;
    }

    public long getLeftTime() {
        return leftTime;
    }
}
