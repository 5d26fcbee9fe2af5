/*
 * Holds one row of a sectioned medal list, carrying either a header title or a medal item; the
 * list adapter asks isHeader which kind it is, and a row whose header text is empty counts as an
 * item row.
 */
package com.ixnevo.smartwear.ui.main.mine.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.ixnevo.smartwear.network.bean.MedalBean;

import me.goldze.mvvmhabit.utils.StringUtils;

public class MedalSection extends JSectionEntity {

    private String header;
    private MedalBean data;

    public MedalSection(String header, MedalBean data) {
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

    public MedalBean getData() {
        return data;
    }

    public void setData(MedalBean data) {
        this.data = data;
    }
}
