package com.ixnevo.smartwear.network.request;

/**
 * A page of forum posts, optionally only those whose text contains searchContent.
 */
public class ForumPostListRequest extends BasePageRequest {

    private String searchContent;

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
