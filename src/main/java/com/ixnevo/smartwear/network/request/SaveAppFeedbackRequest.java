/*
 * Holds one feedback submission, built through setters before it is sent.
 */
package com.ixnevo.smartwear.network.request;

/**
 * A feedback: its type, text, contact and the uploaded picture urls as a bracketed list.
 */
public class SaveAppFeedbackRequest {

    /**
     * Both the type id and its name are sent, so the caller must keep them matching.
     */
    private int typeId;
    private String typeName;
    private String contents;
    private String userId;
    private String userName;
    private String phone;
    /**
     * One string for all the pictures: the uploaded urls are joined into the bracketed list the
     * class comment describes.
     */
    private String imgUrl;

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
