/*
 * Draws the live route of a running session. Each location from the running task's location
 * LiveData is added to a list held by the fragment instance and drawn as one polyline. The camera
 * follows the newest point, and real data updates the distance and duration labels. The map view's
 * lifecycle calls are forwarded from the fragment's own.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.app.AppViewModelFactory;
import com.ixnevo.smartwear.databinding.FragmentRunningMapBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.sport.model.RunningRealData;
import com.ixnevo.smartwear.ui.main.sport.viewmodel.SportsViewModel;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.watch.synctask.RuningTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Track of a running session on the map.
 */
public class RunningMapFragment extends MyBaseFragment<FragmentRunningMapBinding, SportsViewModel> {
    /**
     * Outlives the view: after onDestroyView clears the polyline, the next point redraws the whole
     * list on the new map.
     */
    private final List<LatLng> track = new ArrayList<>();
    /**
     * Null until the first point arrives, and null again after the view is destroyed.
     */
    private Polyline polyline;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_running_map;
    }

    @Override
    public int initVariableId() {
        return 33;
    }

    @NonNull
    @Override
    public SportsViewModel initViewModel() {
        return new ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance(requireActivity().getApplication())).get(SportsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        binding.mapRunning.onCreate(null);
        binding.mapRunning.getMap().getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        RuningTask runingTask = viewModel.getRuningTask();
        if (runingTask == null) return;
        runingTask.getLocationLiveData().observe(getViewLifecycleOwner(), data -> addPoint(data.aMapLocation));
        runingTask.getBaseRealDataLiveData().observe(getViewLifecycleOwner(), data -> {
            if (!(data instanceof RunningRealData)) return;
            RunningRealData realData = (RunningRealData) data;
            // Distance is shown as received, with two decimals and the km unit appended.
            binding.tvRunningMapDistance.setText(String.format(Locale.US, "%.2f %s", realData.distance, getString(R.string.unit_km)));
            binding.tvRunningMapDuration.setText(CalendarUtil.formatSeconds(realData.duration));
        });
    }

    private void addPoint(AMapLocation location) {
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        track.add(point);
        AMap map = binding.mapRunning.getMap();
        // The first point creates the polyline. Later points replace its point list with the whole
        // track, not just the new point.
        if (polyline == null) {
            polyline = map.addPolyline(new PolylineOptions().addAll(track).width(12f).color(Color.rgb(0x43, 0xA0, 0x47)));
        } else {
            polyline.setPoints(track);
        }
        // Centres on the newest point at zoom 17 on every fix, so any panning away is undone by
        // the next fix.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 17f));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapRunning.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapRunning.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.mapRunning.onDestroy();
        // Dropped along with the old map, so addPoint builds a new polyline instead of updating
        // one from the destroyed view.
        polyline = null;
    }
}
