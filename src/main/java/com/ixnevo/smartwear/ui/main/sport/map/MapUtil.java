package com.ixnevo.smartwear.ui.main.sport.map;

import com.amap.api.maps.AMap;

/**
 * 地图相关工具
 */
public class MapUtil {

    /**
     * 单点定位地图的通用样式: 无缩放按钮, 显示定位蓝点 (开启后地图才会激活定位源)
     */
    public static void commonSingleMapStyle(AMap aMap) {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 卡路里(千卡) = 体重(公斤) * 距离(公里) * 运动系数
     *
     * @param type     运动类型: 1 室外跑, 2 室内跑, 3 快走, 4 骑行, 5 爬山
     * @param weight   体重, 公斤
     * @param distance 距离, 公里
     */
    public static double calculationCalorie(int type, float weight, float distance) {
        double factor;
        switch (type) {
            case 3://快走
                factor = 0.8214;
                break;
            case 4://骑行
                factor = 0.6142;
                break;
            case 5://爬山
                factor = 1.5;
                break;
            default://跑步
                factor = 1.036;
                break;
        }
        return weight * distance * factor;
    }
}
