/*
 * Lists the cached heart-rate readings of one period in a RecyclerView. onCreateView gets a
 * fragment-scoped HeartViewModel, lets createView inflate the layout and set recyclerView, then
 * attaches the adapter and observes the view model's list. Each onResume calls load with
 * getTimeType, and the result replaces the adapter's list. Subclasses change only createView and
 * getTimeType.
 */
package com.ixnevo.smartwear.ui.main.health.heartrate.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnevo.smartwear.databinding.FragmentDayHeartBinding;
import com.ixnevo.smartwear.ui.main.health.heartrate.adapter.HeartDescribeNewAdapter;

/**
 * Today's cached heart-rate readings. The week, month and year lists extend it with their own
 * layout and period.
 */
public class HeartDayFragment extends Fragment {
    /**
     * Set in onCreateView before createView runs, so every override of createView can hand it to
     * its binding.
     */
    protected HeartViewModel heartViewModel;
    /**
     * Must be assigned by createView; onCreateView configures it right after that call returns.
     */
    protected RecyclerView recyclerView;
    /**
     * One adapter per fragment instance; the list observer replaces its whole content on each
     * load.
     */
    private final HeartDescribeNewAdapter adapter = new HeartDescribeNewAdapter();

    public static HeartDayFragment newInstance() {
        return new HeartDayFragment();
    }

    /**
     * Inflates the page's layout, hands it the view model and keeps its list view.
     */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        FragmentDayHeartBinding binding = FragmentDayHeartBinding.inflate(inflater, container, false);
        binding.setHeartViewModel(heartViewModel);
        recyclerView = binding.rvDay;
        return binding.getRoot();
    }

    protected int getTimeType() {
        return HeartViewModel.TIME_TYPE_DAY;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so each period page holds its own list. It is fetched before
        // createView because the layout binding receives it.
        heartViewModel = new ViewModelProvider(this).get(HeartViewModel.class);
        View view = createView(inflater, container);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // Bound to the view's lifecycle, so updates stop when the view is destroyed and resume
        // with the new view.
        heartViewModel.listLiveData.observe(getViewLifecycleOwner(), adapter::setList);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume recomputes the period from the current time and picks up
        // readings cached since the page was last shown.
        heartViewModel.load(getTimeType());
    }
}
