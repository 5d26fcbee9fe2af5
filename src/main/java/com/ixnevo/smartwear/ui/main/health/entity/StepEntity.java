/*
 * Steps card data, filled in one go by the four-argument constructor and read through getters.
 * Neither constructor calls setType, so getItemType returns 0, unlike the typed sibling cards.
 */
package com.ixnevo.smartwear.ui.main.health.entity;

/**
 * Today's steps, distance in the chosen unit (unit type 1 = km, else miles) and kcal.
 */
public class StepEntity extends HealthMultipleEntity {
    int steps;
    float distance;
    int heatQuantity;
    int unitType;

    /**
     * Leaves every field at 0, including the unit type, which then reads as miles.
     */
    public StepEntity() {
    }

    public StepEntity(int steps, float distance, int heatQuantity, int unitType) {
        this.steps = steps;
        this.distance = distance;
        this.heatQuantity = heatQuantity;
        this.unitType = unitType;
    }

    public int getSteps() {
        return steps;
    }

    public float getDistance() {
        return distance;
    }

    public int getHeatQuantity() {
        return heatQuantity;
    }

    public int getUnitType() {
        return unitType;
    }
}
