/*
 * Wraps either a section header label or a WatchInfo item as one entry for a sectioned list
 * adapter, and whether it is a header is decided by its text.
 */
package com.ixnevo.smartwear.ui.main.device.bean;

import com.chad.library.adapter.base.entity.JSectionEntity;

import me.goldze.mvvmhabit.utils.StringUtils;

public class DialSection extends JSectionEntity {
    private String header;
    private WatchInfo data;

    public DialSection(String header, WatchInfo data) {
        this.header = header;
        this.data = data;
    }

    @Override
    public boolean isHeader() {
        return !StringUtils.isEmpty(header);
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public WatchInfo getData() {
        return data;
    }

    public void setData(WatchInfo data) {
        this.data = data;
    }
}
