/*
 * Shows a finished session's stored record and, when one exists, its GPS track. initData reads the
 * start time from the arguments and looks up the sport record and the location entity by uid and
 * start time in a runnable given to ThreadManager. It then posts back to the UI thread through the
 * root view. There showRecord fills the figures, the pace view and the heart-rate chart, and
 * showTrack draws the route. The map view's lifecycle calls are forwarded from the fragment's own.
 */
package com.ixnevo.smartwear.ui.main.sport.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.db.HealthDataDbHelper;
import com.ixnevo.smartwear.data.entity.LocationEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.databinding.FragmentRunningDetailNewBinding;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.mine.UserInfoViewModel;
import com.ixnevo.smartwear.utils.CacheUtil;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.SportTypeConvertUtil;
import com.jieli.component.thread.ThreadManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Details of one session: track, distance, duration, calories, paces per kilometre and heart rate.
 */
public class RunningDetailFragment extends MyBaseFragment<FragmentRunningDetailNewBinding, UserInfoViewModel> {
    /**
     * Argument key for the session start time, which identifies both the sport record and its
     * location entity.
     */
    public static final String KEY_RECORD_START_TIME = "KEY_RECORD_START_TIME";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_running_detail_new;
    }

    @Override
    public int initVariableId() {
        return 38;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());
        // The map view must receive onCreate before getMap is used. Passing null means there is no
        // saved map state.
        binding.mapRunningDetail.onCreate(null);
        binding.mapRunningDetail.getMap().getUiSettings().setZoomControlsEnabled(false);
        long startTime = requireArguments().getLong(KEY_RECORD_START_TIME);
        // the same uid as the sport record list
        String uid = CacheUtil.getMac();
        ThreadManager.getInstance().postRunnable(() -> {
            SportRecord record = HealthDataDbHelper.getInstance().getSportRecordDao().findByStartTime(uid, startTime);
            LocationEntity location = HealthDataDbHelper.getInstance().getLocationDao().findByStartTime(uid, startTime);
            // Without a record nothing is shown. A record without a location is still shown, just
            // without a track.
            if (record == null) return;
            binding.getRoot().post(() -> {
                // The fragment may have been left while the queries ran, so the views are only
                // touched while it is still valid.
                if (isFragmentValid()) showRecord(record, location);
            });
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.userInfoMLD.observe(getViewLifecycleOwner(), userInfo -> {
            if (userInfo != null) binding.tvUserName.setText(userInfo.getDisplayName());
        });
    }

    private void showRecord(SportRecord record, LocationEntity location) {
        binding.viewTopbar.tvTopbarTitle.setText(SportTypeConvertUtil.sportTypeToText(record.getType(), requireContext()));
        binding.tvDate.setText(new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(record.getStartTime()));
        // Distance is held in metres, so 5234 is shown as "5.23" km.
        binding.tvDistance.setText(String.format(Locale.US, "%.2f", record.getDistance() / 1000f));
        binding.tvDistanceUint.setText(R.string.unit_km);
        binding.tvTime.setText(CalendarUtil.formatSeconds(record.getDuration()));
        binding.tvKcal.setText(String.valueOf(record.getKcal()));

        // Gives seconds per kilometre: 1500 s over 5000 m gives 1500 / 5.0 = 300. A zero distance
        // gives 0 instead of dividing by zero.
        long avgPace = record.getDistance() <= 0 ? 0 : (long) (record.getDuration() / (record.getDistance() / 1000.0));
        binding.includeSportsDetail.tvDetailAvgPace.setText(FormatUtil.paceFormat(avgPace));
        // only phone sessions carry best pace, speed and altitude
        if (record.getUnconnectedDataString() != null) {
            SportRecord.UnconnectedData unconnectedData = record.getUnconnectedData();
            binding.includeSportsDetail.tvDetailBestPace.setText(FormatUtil.paceFormat(unconnectedData.bestPace));
            // speed is stored as 100 times km/h
            binding.includeSportsDetail.tvDetailAvgSpeed.setText(String.format(Locale.US, "%.2f", unconnectedData.speed / 100f));
            binding.includeSportsDetail.tvDetailAltitude.setText(String.format(Locale.US, "%.0f / %.0f", unconnectedData.hi, unconnectedData.lo));
        } else {
            binding.includeSportsDetail.tvDetailBestPace.setText("--");
            // Metres per second times 3.6 is km/h, so 5000 m in 1500 s gives "12.00". A zero
            // duration shows "--".
            binding.includeSportsDetail.tvDetailAvgSpeed.setText(record.getDuration() <= 0 ? "--"
                    : String.format(Locale.US, "%.2f", record.getDistance() * 3.6f / record.getDuration()));
            binding.includeSportsDetail.tvDetailAltitude.setText("--");
        }
        binding.paceviewInfo.setPaces(record.getPaces());

        showHeartRate(record.getDataList());
        // The step frequency section is always hidden on this screen.
        binding.layoutStepFreq.getRoot().setVisibility(View.GONE);

        if (location != null) showTrack(location.toTrackData());
    }

    private void showHeartRate(List<Integer> heartRates) {
        // Hiding on an empty list also keeps the average below from dividing by zero.
        if (heartRates.isEmpty()) {
            binding.layoutHeartRate.getRoot().setVisibility(View.GONE);
            return;
        }
        List<Entry> entries = new ArrayList<>();
        int max = 0;
        int sum = 0;
        for (int i = 0; i < heartRates.size(); i++) {
            // The x value is the sample index, so the chart shows samples in order rather than
            // against timestamps.
            entries.add(new Entry(i, heartRates.get(i)));
            max = Math.max(max, heartRates.get(i));
            sum += heartRates.get(i);
        }
        LineDataSet dataSet = new LineDataSet(entries, getString(R.string.heart_rate));
        dataSet.setDrawCircles(false);
        dataSet.setColor(Color.rgb(0xFF, 0x7A, 0x7A));
        binding.layoutHeartRate.lineChartSportsDetailsChart.setData(new LineData(dataSet));
        binding.layoutHeartRate.tvSportsDetailsChartTitle.setText(R.string.heart_rate);
        binding.layoutHeartRate.tvSportsDetailsChartMax.setText(String.valueOf(max));
        // Integer average, truncated: [120, 130, 141] gives a max of 141 and 391 / 3 = 130.
        binding.layoutHeartRate.tvSportsDetailsChartAverage.setText(String.valueOf(sum / heartRates.size()));
    }

    private void showTrack(List<List<LatLng>> track) {
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        boolean hasPoint = false;
        for (List<LatLng> segment : track) {
            // Each segment gets its own polyline, so the gap between a pause and a resume is not
            // joined. The bounds still cover the points of all segments.
            binding.mapRunningDetail.getMap().addPolyline(new PolylineOptions().addAll(segment).width(12f).color(Color.rgb(0x43, 0xA0, 0x47)));
            for (LatLng point : segment) {
                bounds.include(point);
                hasPoint = true;
            }
        }
        // The camera only moves when at least one point was seen. The 40 is the padding around the
        // bounds.
        if (hasPoint) binding.mapRunningDetail.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 40));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapRunningDetail.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapRunningDetail.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the map view together with the fragment's view.
        binding.mapRunningDetail.onDestroy();
    }
}
