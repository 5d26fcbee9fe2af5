/*
 * Shows a static about screen: it sets the shared top bar's title and back action, prints the
 * upper-cased app name and a fixed version label, and opens two in-app web pages. All setup
 * happens once in initData, after the base class has bound the layout.
 */
package com.ixnevo.smartwear.ui.main.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.databinding.FragmentAboutBinding;
import com.ixnevo.smartwear.ui.WebFragment;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.base.MyBaseViewModel;
import com.ixnevo.smartwear.utils.StatusBarUtil;

/**
 * 描述: 关于fragment页
 */
public class AboutFragment extends MyBaseFragment<FragmentAboutBinding, MyBaseViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return 24;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.darkMode(requireActivity());
        binding.layoutTopbar.tvTopbarTitle.setText(getString(R.string.mine_about));
        binding.layoutTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        // Upper-casing uses the device's default locale, so the shown name can change with the
        // device language.
        binding.tvAppName.setText(getString(R.string.app_name).toUpperCase());
        binding.tvVersionName.setText("V 1.2.3");
        // Each link passes the page title first and the address resource second; both are read at
        // tap time, so they follow the current configuration.
        binding.tvPrivacyPolicy.setOnClickListener(v ->
                WebFragment.start(requireContext(), getString(R.string.privacy_policy), getString(R.string.app_privacy_policy)));
        binding.tvUserAgreement.setOnClickListener(v ->
                WebFragment.start(requireContext(), getString(R.string.user_agreement), getString(R.string.user_agreement_url)));
    }
}
