/*
 * Holds one forum post for reading, with its counters and a short preview of its comments. It
 * implements Serializable, so a whole post can be passed between components as one object.
 */
package com.ixnevo.smartwear.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One forum post. imgUrl holds the picture urls as a bracketed list, "[a,b]"; forumPostCommentVos
 * holds the newest comments shown under the post in the list.
 */
public class ForumPostBean implements Serializable {

    private int id;
    private String userName;
    private String avatarUrl;
    private String contents;
    /**
     * Comes back as the raw bracketed text, so callers split it into single urls themselves.
     */
    private String imgUrl;
    /**
     * Has no getter; the category is shown through feedbackTypeName.
     */
    private int feedbackTypeId;
    private String feedbackTypeName;
    private String createDate;
    private int identifyCount;
    private int showCount;
    private int collectionCount;
    private int commentCount;
    private boolean identify;
    /**
     * Only a preview of the comments, so its size need not match commentCount.
     */
    private List<ForumPostCommentVosDTO> forumPostCommentVos;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContents() {
        return contents;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getIdentifyCount() {
        return identifyCount;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isIdentify() {
        return identify;
    }

    public List<ForumPostCommentVosDTO> getForumPostCommentVos() {
        return forumPostCommentVos;
    }

    /**
     * Must be Serializable too, or Java serialization of a post holding this list would fail. It
     * keeps only a name and a text per comment.
     */
    public static class ForumPostCommentVosDTO implements Serializable {

        private String userName;
        private String contents;

        public String getUserName() {
            return userName;
        }

        public String getContents() {
            return contents;
        }
    }
}
