/*
 * Reuses the weight unit dialog unchanged and only relabels its two options as kilometres and
 * miles after the parent has built the view.
 */
package com.ixnevo.smartwear.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ixnevo.smartwear.R;

/**
 * Description 选择距离单位: the weight unit dialog with the options km and mile.
 */
public class ChooseDistanceUnitDialog extends ChooseWeightUnitDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent must inflate the view holding rb1 and rb2 before they can be relabelled.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((RadioButton) view.findViewById(R.id.rb1)).setText(getString(R.string.unit_km));
        ((RadioButton) view.findViewById(R.id.rb2)).setText(getString(R.string.unit_mile));
        return view;
    }
}
