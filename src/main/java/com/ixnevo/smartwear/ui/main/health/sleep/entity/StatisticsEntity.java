/*
 * List item for a multi-type adapter: getItemType returns itemType, which defaults to TYPE_TIME,
 * and TYPE_SCORE is the only other constant defined, so those two values select the view type.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StatisticsEntity implements MultiItemEntity {

    public final static int TYPE_TIME = 0;
    public final static int TYPE_SCORE = 1;

    public int itemType = TYPE_TIME;

    public int typeColor;
    public String type;

    public int hour;

    public int min;


    public int score;

    public String result;

    @Override
    public int getItemType() {
        return itemType;
    }
}
