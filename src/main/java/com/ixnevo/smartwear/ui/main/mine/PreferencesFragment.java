/*
 * Shows the preferences screen, which has a three-way time-format choice and a list of unit rows
 * for height, weight and distance. initData reads the stored time format, tags each time option
 * view with its code, marks the matching one and wires the clicks. initMenuRv builds the unit rows
 * from the cached units, and tapping a row opens the dialog for that unit. Every choice is written
 * straight to CacheUtil, and then the on-screen state (check icons or the row's tail text) is
 * updated in place, so nothing waits to be saved. Cached units use the values 1 and 2 while the
 * dialogs use option indexes 0 and 1, and each dialog method maps between the two.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentPreferencesBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.dialog.ChooseDistanceUnitDialog;
import com.ixnevo.smartwear.ui.dialog.ChooseHeightUnitDialog;
import com.ixnevo.smartwear.ui.dialog.ChooseWeightUnitDialog;
import com.ixnevo.smartwear.ui.main.mine.adapter.MineMenuAdapter;
import com.ixnevo.smartwear.ui.main.mine.entity.MineMenu;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 偏好设置Fragment
 */

public class PreferencesFragment extends MyBaseFragment<FragmentPreferencesBinding, PreferencesViewModel> {
    /**
     * Currently selected time-format code, using the same 0/1/2 codes as the view tags set in
     * initData; updateSelectView compares it with each option's tag to choose the icon.
     */
    private int selectTimeSystem = 0;

    /**
     * Rows given to the adapter; dialog callbacks edit the entry at the clicked position and then
     * call notifyDataSetChanged, so the row order here must match the positions the click listener
     * passes on.
     */
    private List<MineMenu> menuList;
    private MineMenuAdapter mineMenuAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_preferences;
    }

    @Override
    public int initVariableId() {
        return 27;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        binding.layoutTopbar.tvTopbarTitle.setText(getString(R.string.mine_preferences));
        // Read before the first updateSelectView so the first render already marks the stored
        // choice.
        selectTimeSystem = CacheUtil.getTimeSystem();
        // 时间制式：0 跟随系统，1 十二小时制，2 二十四小时制
        binding.tvFollowSystem.setTag(0);
        binding.tv12HourSystem.setTag(1);
        binding.tv24HourSystem.setTag(2);
        // Order matters: the tags must be set before updateSelectView compares them and before
        // click handlers read them, and setListener must run after initMenuRv because it attaches
        // to the adapter created there, which would still be null otherwise.
        updateSelectView();
        initTimeClick();
        initMenuRv();
        setListener();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Builds three rows in a fixed order: height, weight, distance. Each row's tail text shows the
     * cached unit; a cached value of 1 picks the first label and any other value picks the second,
     * so getHeightUnit() returning 2 shows the ft label.
     */
    private void initMenuRv() {
        mineMenuAdapter = new MineMenuAdapter();
        binding.rvMenu.setAdapter(mineMenuAdapter);
        binding.rvMenu.setLayoutManager(new LinearLayoutManager(requireContext()));
        menuList = new ArrayList<>();
        menuList.add(new MineMenu(R.mipmap.ic_menu_height,
                getString(R.string.item_height),
                CacheUtil.getHeightUnit() == 1 ? getString(R.string.unit_cm) : getString(R.string.unit_ft), true));
        menuList.add(new MineMenu(R.mipmap.ic_menu_weight,
                getString(R.string.item_weight),
                CacheUtil.getWeightUnit() == 1 ? getString(R.string.unit_kg) : getString(R.string.unit_lb), true));
        menuList.add(new MineMenu(R.mipmap.ic_menu_distance,
                getString(R.string.text_distance),
                CacheUtil.getDistanceUnit() == 1 ? getString(R.string.unit_km) : getString(R.string.unit_mile), true));
        mineMenuAdapter.setList(menuList);
    }

    private void setListener() {
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());

        // A row is matched to its dialog by comparing the row name with the same string resources
        // used to build it, and the clicked position is passed on so the dialog callback updates
        // that row.
        mineMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineMenu mineMenu = (MineMenu) adapter.getItem(position);
            //弹出对应的选择框
            String name = mineMenu.getName();
            if (name.equals(getString(R.string.item_height))) {
                showHeightUnitDialog(position);
            } else if (name.equals(getString(R.string.item_weight))) {
                showWeightUnitDialog(position);
            } else if (name.equals(getString(R.string.text_distance))) {
                showDistanceUnitDialog(position);
            }
        });
    }

    /**
     * Walks every direct child of the time setting layout and skips non-TextView children. Each
     * TextView gets the checked icon on its end side when its tag equals selectTimeSystem, and the
     * unchecked icon otherwise; with selectTimeSystem 2, the view tagged 2 is checked and the
     * views tagged 0 and 1 are unchecked.
     */
    private void updateSelectView() {
        ConstraintLayout parent = binding.clTimeSetting;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TextView) {
                TextView tv = (TextView) parent.getChildAt(i);
                Integer type = (Integer) tv.getTag();
                if (selectTimeSystem == type) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_checked, 0);
                } else {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_unchecked, 0);
                }
            }
        }
    }

    /**
     * Attaches a click listener to each TextView child. A child with no tag is ignored; a tagged
     * child saves its code to CacheUtil at once and redraws the icons.
     */
    private void initTimeClick() {
        ConstraintLayout parent = binding.clTimeSetting;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TextView) {
                TextView tv = (TextView) parent.getChildAt(i);
                tv.setOnClickListener(v -> {
                    if (v.getTag() != null) {
                        selectTimeSystem = (int) v.getTag();
                        CacheUtil.setTimeSystem(selectTimeSystem);
                        updateSelectView();
                    }
                });
            }
        }
    }

    /**
     * The dialog opens on the current choice: cached 1 maps to option 0, and any other value maps
     * to option 1. Option 0 then stores 1 with the cm label, and any other option stores 2 with
     * the ft label, before the dialog is dismissed and the list is redrawn.
     */
    private void showHeightUnitDialog(int position) {
        ChooseHeightUnitDialog dialog = new ChooseHeightUnitDialog();
        dialog.setCurrentOption(CacheUtil.getHeightUnit() == 1 ? 0 : 1);
        dialog.setOnOptionChooseListener(option -> {
            if (option == 0) {
                //设置单位为 cm
                CacheUtil.setHeightUnit(1);
                menuList.get(position).setTailString(getString(R.string.unit_cm));
            } else {
                //设置单位为 英尺
                CacheUtil.setHeightUnit(2);
                menuList.get(position).setTailString(getString(R.string.unit_ft));
            }
            dialog.dismiss();
            mineMenuAdapter.notifyDataSetChanged();
        });
        dialog.show(getChildFragmentManager(), ChooseHeightUnitDialog.class.getSimpleName());
    }

    /**
     * Same mapping as the height dialog: option 0 pairs with cached 1 and the kg label, and any
     * other option pairs with 2 and the lb label.
     */
    private void showWeightUnitDialog(int position) {
        ChooseWeightUnitDialog dialog = new ChooseWeightUnitDialog();
        dialog.setCurrentOption(CacheUtil.getWeightUnit() == 1 ? 0 : 1);
        dialog.setOnOptionChooseListener(option -> {
            if (option == 0) {
                //设置单位为 kg
                CacheUtil.setWeightUnit(1);
                menuList.get(position).setTailString(getString(R.string.unit_kg));
            } else {
                //设置单位为 lb
                CacheUtil.setWeightUnit(2);
                menuList.get(position).setTailString(getString(R.string.unit_lb));
            }
            dialog.dismiss();
            mineMenuAdapter.notifyDataSetChanged();
        });
        dialog.show(getChildFragmentManager(), ChooseWeightUnitDialog.class.getSimpleName());
    }

    /**
     * Same mapping for distance: option 0 pairs with cached 1 and the km label, and otherwise 2
     * with the mile label.
     */
    private void showDistanceUnitDialog(int position) {
        ChooseDistanceUnitDialog dialog = new ChooseDistanceUnitDialog();
        dialog.setCurrentOption(CacheUtil.getDistanceUnit() == 1 ? 0 : 1);
        dialog.setOnOptionChooseListener(option -> {
            if (option == 0) {
                //设置单位为 千米
                CacheUtil.setDistanceUnit(1);
                menuList.get(position).setTailString(getString(R.string.unit_km));
            } else {
                //设置单位为 英里
                CacheUtil.setDistanceUnit(2);
                menuList.get(position).setTailString(getString(R.string.unit_mile));
            }
            dialog.dismiss();
            mineMenuAdapter.notifyDataSetChanged();
        });
        dialog.show(getChildFragmentManager(), ChooseDistanceUnitDialog.class.getSimpleName());
    }

}
