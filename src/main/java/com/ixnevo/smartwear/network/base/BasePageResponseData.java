package com.ixnevo.smartwear.network.base;

import java.util.List;

/**
 * One page of a paged list: the page number (from 1), the number of pages and the items.
 */
public class BasePageResponseData<T> {

    private int currentPage;
    private int totalPage;
    private List<T> items;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean hasMore() {
        return currentPage < totalPage;
    }
}
