/*
 * Screen bound to a WatchBuyViewModel with the fragment_watch_buy layout and variable id 39; all
 * its behavior comes from the base fragment's setup.
 */
package com.ixnevo.smartwear.ui.main.device.watchdial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentWatchMoreBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;

public class WatchBuyFragment extends MyBaseFragment<FragmentWatchMoreBinding, WatchBuyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_watch_buy;
    }

    @Override
    public int initVariableId() {
        return 39;
    }

}
