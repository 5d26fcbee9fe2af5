package com.ixnevo.smartwear.ui.main.health.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Base of the health tab's cards. The type picks the detail screen a tap opens: 1 sport record,
 * 2 heart rate, 3 sleep, 4 weight, 5 pressure, 6 blood oxygen, 7 blood pressure.
 */
public class HealthMultipleEntity implements MultiItemEntity {
    int type;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
