/*
 * Builds a paged dial-list query from a page number and size plus a nested Filter that carries
 * app, OTA, product, vendor, firmware and theme criteria.
 */
package com.ixnevo.smartwear.network.request;

public class NetWatchDialListRequest {

    // 页号
    private int pageId;
    // 页大小
    private int pageSize;
    private com.ixnevo.smartwear.network.request.Filter filter;

    /**
     * Both constructors create the Filter, so filter is never null and setThemeId can always
     * delegate to it.
     */
    public NetWatchDialListRequest() {
        filter = new com.ixnevo.smartwear.network.request.Filter();
    }

    public NetWatchDialListRequest(
            int pageId, int pageSize, String appVersion, String otaId, int pid, int vid, String fireWireVersion) {
        this.pageId = pageId;
        this.pageSize = pageSize;
        filter = new com.ixnevo.smartwear.network.request.Filter();
        filter.setAppVersion(appVersion);
        filter.setOtaId(otaId);
        filter.setPid(pid);
        filter.setVid(vid);
        filter.setFireWireVersion(fireWireVersion);
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * This is the only way to set themeId; the long constructor leaves it null.
     */
    public void setThemeId(Object themeId) {
        filter.setThemeId(themeId);
    }
}
