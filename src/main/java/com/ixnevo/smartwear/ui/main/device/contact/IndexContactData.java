/*
 * Holds one row of a multi-type contact list; getItemType returns the type field so the adapter
 * can choose a layout.
 */
package com.ixnevo.smartwear.ui.main.device.contact;

import com.chad.library.adapter.base.entity.MultiItemEntity;

class IndexContactData implements MultiItemEntity {
    public Contact contact;
    public String index;
    public int type;
    public int bgRes;

    @Override
    public int getItemType() {
        return type;
    }

}
