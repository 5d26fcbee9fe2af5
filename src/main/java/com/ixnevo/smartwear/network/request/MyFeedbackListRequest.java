package com.ixnevo.smartwear.network.request;

/**
 * A page of the user's feedback with the given status (0 in progress, 1 processed).
 */
public class MyFeedbackListRequest extends BasePageRequest {

    private String userId;
    private int status;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
