package com.ixnevo.smartwear.network.bean;

/**
 * The user's goals: daily steps and target weight, with the current weight and the day it was set.
 */
public class TargetBean {

    private int numSteps;
    private float goalWeight;
    private float weight;
    private String date;
    private long timestamp;

    public int getNumSteps() {
        return numSteps;
    }

    public void setNumSteps(int numSteps) {
        this.numSteps = numSteps;
    }

    public float getGoalWeight() {
        return goalWeight;
    }

    public void setGoalWeight(float goalWeight) {
        this.goalWeight = goalWeight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
