package com.ixnevo.smartwear.network.bean;

/**
 * One row of the user data ranking.
 */
public class RankingListBean {

    private String userName;
    private String avatar;
    private int value;
    private int rank;
}
