/*
 * A mutable holder for the figures of one analysis row: a step count plus mileage and calorie
 * figures, each paired with a unit and a describing label. It does no formatting or checking, and
 * the setters store values exactly as given.
 */
package com.ixnevo.smartwear.ui.main.health.step.entity;

/**
 * The totals row under the step chart: steps, mileage and calories, each with unit and label.
 */
public class AnalysisEntity {
    /**
     * An int, unlike the other two values, so it reads 0 when never set, while every unset text
     * field stays null.
     */
    private int stepAnalysisValue;
    private String stepAnalysisUnit;
    private String stepAnalysisDescribe;
    /**
     * Kept as text, so whatever formats or rounds the mileage must do it before calling the
     * setter. The same holds for the calorie value.
     */
    private String mileageAnalysisValue;
    private String mileageAnalysisUnit;
    private String mileageAnalysisDescribe;
    private String calorieAnalysisValue;
    private String calorieAnalysisUnit;
    private String calorieAnalysisDescribe;

    public int getStepAnalysisValue() {
        return stepAnalysisValue;
    }

    /**
     * Accepts any int, including negative values; no range is checked.
     */
    public void setStepAnalysisValue(int stepAnalysisValue) {
        this.stepAnalysisValue = stepAnalysisValue;
    }

    public String getStepAnalysisUnit() {
        return stepAnalysisUnit;
    }

    public void setStepAnalysisUnit(String stepAnalysisUnit) {
        this.stepAnalysisUnit = stepAnalysisUnit;
    }

    public String getStepAnalysisDescribe() {
        return stepAnalysisDescribe;
    }

    public void setStepAnalysisDescribe(String stepAnalysisDescribe) {
        this.stepAnalysisDescribe = stepAnalysisDescribe;
    }

    public String getMileageAnalysisValue() {
        return mileageAnalysisValue;
    }

    public void setMileageAnalysisValue(String mileageAnalysisValue) {
        this.mileageAnalysisValue = mileageAnalysisValue;
    }

    public String getMileageAnalysisUnit() {
        return mileageAnalysisUnit;
    }

    public void setMileageAnalysisUnit(String mileageAnalysisUnit) {
        this.mileageAnalysisUnit = mileageAnalysisUnit;
    }

    public String getMileageAnalysisDescribe() {
        return mileageAnalysisDescribe;
    }

    public void setMileageAnalysisDescribe(String mileageAnalysisDescribe) {
        this.mileageAnalysisDescribe = mileageAnalysisDescribe;
    }

    public String getCalorieAnalysisValue() {
        return calorieAnalysisValue;
    }

    public void setCalorieAnalysisValue(String calorieAnalysisValue) {
        this.calorieAnalysisValue = calorieAnalysisValue;
    }

    public String getCalorieAnalysisUnit() {
        return calorieAnalysisUnit;
    }

    public void setCalorieAnalysisUnit(String calorieAnalysisUnit) {
        this.calorieAnalysisUnit = calorieAnalysisUnit;
    }

    public String getCalorieAnalysisDescribe() {
        return calorieAnalysisDescribe;
    }

    public void setCalorieAnalysisDescribe(String calorieAnalysisDescribe) {
        this.calorieAnalysisDescribe = calorieAnalysisDescribe;
    }
}
