package com.ixnevo.smartwear.ui.main.sport.model;

/**
 * 基础实时数据
 */
public class BaseRealData {

}
