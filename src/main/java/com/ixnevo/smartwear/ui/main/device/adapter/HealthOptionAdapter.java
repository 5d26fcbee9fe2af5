/*
 * Binds each HealthOptionItem into a data-bound row showing its title, left icon and trailing
 * text. It shows the divider line on every row except the one holding the last data item.
 */
package com.ixnevo.smartwear.ui.main.device.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.ItemHealthOptionBinding;
import com.ixnevo.smartwear.ui.main.device.bean.HealthOptionItem;

public class HealthOptionAdapter extends BaseQuickAdapter<HealthOptionItem, BaseDataBindingHolder<ItemHealthOptionBinding>> {

    public HealthOptionAdapter() {
        super(R.layout.item_health_option);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHealthOptionBinding> helper, HealthOptionItem item) {
        ItemHealthOptionBinding binding = helper.getDataBinding();
        binding.tvHealthItemName.setText(item.getTitle());
        binding.ivHealthItemLeft.setImageResource(item.getLeftImg());
        binding.tvHealthItemTail.setText(item.getTailString());

        boolean visibility = false;
        // The item's position is compared with the index of the last data item; for example, with
        // 4 items only position 3 hides the divider, and every other position shows it.
        if (getItemPosition(item) != getDefItemCount() - 1){
            // 判断该数据 不是最后一个数据时
            visibility = true;
        }
        helper.setVisible(R.id.view_line, visibility);



    }
}
