/*
 * Holds one feedback record the user sent, for reading only, since the class has no setters.
 */
package com.ixnevo.smartwear.network.bean;

/**
 * One feedback the user sent: status 0 is in progress, 1 processed; answer is HTML.
 */
public class FeedbackDetailBean {

    private String id;
    /**
     * typeId and imgUrl have no getters; screens read the category through typeName.
     */
    private int typeId;
    private String typeName;
    private String contents;
    private String imgUrl;
    private int status;
    private String answer;
    private String createdAt;
    private String updatedAt;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getContents() {
        return contents;
    }

    public int getStatus() {
        return status;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
