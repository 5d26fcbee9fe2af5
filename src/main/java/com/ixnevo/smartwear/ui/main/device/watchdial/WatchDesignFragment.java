/*
 * Fragment for the watch-design screen, paired with WatchDesignViewModel: it inflates
 * fragment_watch_design and, after the base fragment's own data setup, attaches a click handler to
 * the add-image button.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentWatchDesignBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;

public class WatchDesignFragment extends MyBaseFragment<FragmentWatchDesignBinding, WatchDesignViewModel> {

    final int REQUEST_CODE_GALLERY = 0x00;

    @Override
    public void initData() {
        super.initData();

        // Click currently does nothing
        binding.btAddImg.setOnClickListener(view -> {

        });
    }

    @Override
    public int initVariableId() {
        return 40;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_watch_design;
    }
}
