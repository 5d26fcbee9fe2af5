/*
 * Shows weekday labels with checkmarks and keeps the chosen days as a bitmask: the item at
 * position p is stored in bit p+1, and bit 0 means ring once. Tapping an item flips its bit and
 * redraws the list.
 */
package com.ixnevo.smartwear.ui.main.device.alarm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;

public class RepeatModeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int mode;

    public RepeatModeAdapter(int mode) {
        super(R.layout.item_alarm_repeat);
        setMode(mode);
    }

    public int getMode() {
        if(mode == 254) return 1;
        return mode;
    }

    public void setMode(int mode) {
        // A mask with bit 0 set is replaced by 254, which has all seven day bits set; getMode maps
        // 254 back to 1.
        if((mode & 0x01) == 0x01){
            mode = 254;//1111 1110
        }
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        int position = getItemPosition(s);
        boolean isSelected = (mode >> (position + 1) & 0x01) == 0x01;
        holder.setText(R.id.tv_week_text, s);
        holder.setImageResource(R.id.tv_check_tag, isSelected ? R.mipmap.ic_checked : R.mipmap.ic_unchecked);
        holder.itemView.setOnClickListener(view -> {
            if (isSelected) {
                // Clears only bit p+1. For p=0 the mask is 0x1FC|0x01, which is 0x1FD, so bit 0
                // and the other days are kept.
                mode &= (0xFE << (position + 1) | 0xFE >> (8 - (position + 1)));//最后一位代表是否只响一次
            } else {
                mode |= (0x01 << (position + 1));
            }
            notifyDataSetChanged();
        });
    }
}
