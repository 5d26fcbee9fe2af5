/*
 * Holds one forum comment as the server returns it. Every field except id has a getter and none
 * has a setter.
 */
package com.ixnevo.smartwear.network.bean;

import java.util.List;

/**
 * A comment on a forum post, with its replies.
 */
public class CommentListBean {

    private int id;
    private String userName;
    private String avatarUrl;
    private String contents;
    private String createdAt;
    private int identifyCount;
    private boolean identify;
    /**
     * Typed as this same class, so a reply can hold its own replies and the nesting has no fixed
     * depth.
     */
    private List<CommentListBean> subComments;

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContents() {
        return contents;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getIdentifyCount() {
        return identifyCount;
    }

    public boolean isIdentify() {
        return identify;
    }

    public List<CommentListBean> getSubComments() {
        return subComments;
    }
}
