package com.ixnevo.smartwear.ui.main.sport.model;

/**
 * 实时运动数据
 */
public class RunningRealData extends BaseRealData {
    /**
     * One device sport snapshot; the service builds a fresh instance per report.
     */
    public int step;// 步数
    public float distance;// 距离
    public int duration;// 时长
    public float speed;// 速度
    public float pace;// 配速
    public float kcal;// 卡路里
    public int stepFreq;// 步频
    public float stride;// 步幅
    public int sportsStatus;// 运动状态
    public int heartRate;//心率
}
