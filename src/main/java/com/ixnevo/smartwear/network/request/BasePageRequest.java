package com.ixnevo.smartwear.network.request;

/**
 * Which page of a list to fetch: page number (from 1) and page size.
 */
public class BasePageRequest {

    private int pageId;
    private int pageSize;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
