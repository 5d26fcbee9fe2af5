// Stand-in for the watch SDK's live exercise data (com.jieli.jl_rcsp): what the watch measures during a session.
package com.jieli.jl_rcsp.model;

public class RealTimeSportsData {
    private int step;
    /** kilometres */
    private float distance;
    /** seconds */
    private int duration;
    /** km/h */
    private float speed;
    /** seconds per kilometre */
    private float pace;
    /** kcal */
    private float calorie;
    /** steps per minute */
    private int stepFreq;
    /** centimetres */
    private float stride;
    /** 0 stopped, 1 running, 2 paused, 3 resumed */
    private int exerciseStatus;
    private int heartRate;

    public RealTimeSportsData(int step, float distance, int duration, float speed, float pace, float calorie,
                              int stepFreq, float stride, int exerciseStatus, int heartRate) {
        this.step = step;
        this.distance = distance;
        this.duration = duration;
        this.speed = speed;
        this.pace = pace;
        this.calorie = calorie;
        this.stepFreq = stepFreq;
        this.stride = stride;
        this.exerciseStatus = exerciseStatus;
        this.heartRate = heartRate;
    }

    public int getStep() {
        return step;
    }

    public float getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public float getSpeed() {
        return speed;
    }

    public float getPace() {
        return pace;
    }

    public float getCalorie() {
        return calorie;
    }

    public int getStepFreq() {
        return stepFreq;
    }

    public float getStride() {
        return stride;
    }

    public int getExerciseStatus() {
        return exerciseStatus;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
