/*
 * Holds a day's step-ranking result: one page of ranking entries, a rank number, and a separate
 * StepsRankingBean for the user.
 */
package com.ixnevo.smartwear.network.response;

import com.ixnevo.smartwear.network.base.BasePageResponseData;
import com.ixnevo.smartwear.network.bean.StepsRankingBean;

public class StepsRankingDayResponse {

    private BasePageResponseData<StepsRankingBean> rankingList;

    /**
     * Stays 0 if setRank is never called; userSteps and rankingList stay null in the same case.
     */
    private int rank;

    private StepsRankingBean userSteps;

    public BasePageResponseData<StepsRankingBean> getRankingList() {
        return rankingList;
    }

    public void setRankingList(BasePageResponseData<StepsRankingBean> rankingList) {
        this.rankingList = rankingList;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public StepsRankingBean getUserSteps() {
        return userSteps;
    }

    public void setUserSteps(StepsRankingBean userSteps) {
        this.userSteps = userSteps;
    }
}
