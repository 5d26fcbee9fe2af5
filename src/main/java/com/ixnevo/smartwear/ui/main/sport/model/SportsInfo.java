package com.ixnevo.smartwear.ui.main.sport.model;

import androidx.annotation.NonNull;

import com.jieli.jl_rcsp.model.SmallFile;

/**
 * 一次运动的状态信息
 */
public class SportsInfo {
    public int type;// 运动类型
    public int titleRes;// 运动名称
    public boolean useMap;// 是否显示地图
    public int status;// 0 停止, 1 开始, 2 暂停, 3 继续
    public int id;// 运动id (开始时间, 秒)
    public long startTime;// 开始时间 (毫秒)
    public boolean isValid;// 运动记录是否有效
    public SmallFile file;// 设备上的运动记录文件

    @NonNull
    @Override
    public String toString() {
        return "SportsInfo{type=" + type + ", useMap=" + useMap + ", status=" + status + ", id=" + id
                + ", startTime=" + startTime + ", isValid=" + isValid + ", file=" + (file == null ? null : file.getId()) + '}';
    }
}
