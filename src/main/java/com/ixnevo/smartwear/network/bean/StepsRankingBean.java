/*
 * Holds one row of the daily step ranking, for reading only.
 */
package com.ixnevo.smartwear.network.bean;

/**
 * One row of the daily step ranking.
 */
public class StepsRankingBean {

    private String avatar;
    private String userName;
    private int stepNumber;

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public int getStepNumber() {
        return stepNumber;
    }
}
