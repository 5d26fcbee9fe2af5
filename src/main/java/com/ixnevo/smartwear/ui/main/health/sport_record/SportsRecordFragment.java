/*
 * Shows the user's sport records as a month-grouped list that pages in more entries as it scrolls.
 * initData sets up the top bar and the SportRecordAdapter, then requests the first page from
 * offset 0. Each load-more event asks the view model for the next page. initViewObservable watches
 * the grouped LiveData, decides whether paging has ended, then hands the nodes to the adapter.
 * Tapping a record opens RunningDetailFragment keyed by the record's start time. The nested
 * Adapter class binds a flat SportsRecordAndLocation row, formatting date, distance, time, pace,
 * calories and a type icon and label.
 */
package com.ixnevo.smartwear.ui.main.health.sport_record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevo.smartwear.R;
import com.ixnevo.smartwear.data.entity.SportRecord;
import com.ixnevo.smartwear.databinding.FragmentSportRecordBinding;
import com.ixnevo.smartwear.ui.base.ContentActivity;
import com.ixnevo.smartwear.ui.base.MyBaseFragment;
import com.ixnevo.smartwear.ui.main.health.sport_record.Impl.OnChildClickImpl;
import com.ixnevo.smartwear.ui.main.health.sport_record.adapter.SportRecordAdapter;
import com.ixnevo.smartwear.ui.main.sport.model.SportsRecordAndLocation;
import com.ixnevo.smartwear.ui.main.sport.model.SportsRecordTimeBean;
import com.ixnevo.smartwear.ui.main.sport.ui.RunningDetailFragment;
import com.ixnevo.smartwear.utils.CalendarUtil;
import com.ixnevo.smartwear.utils.FormatUtil;
import com.ixnevo.smartwear.utils.unit.Converter;
import com.ixnevo.smartwear.utils.unit.DistanceUnitConverter;

import java.text.SimpleDateFormat;

/**
 * @ClassName: SportsRecordFragment
 * @Description: 运动记录fragment
 */
public class SportsRecordFragment extends MyBaseFragment<FragmentSportRecordBinding, SportRecordViewModel> {

    /**
     * Adapter that the RecyclerView shows and that drives load-more.
     */
    private SportRecordAdapter sportRecordAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sport_record;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData(){
        super.initData();

        //标题栏
        binding.viewTopbar.tvTopbarTitle.setText(R.string.movement_record);
        // The top bar's left view acts as back by delegating to the activity's back press.
        binding.viewTopbar.tvTopbarLeft.setOnClickListener(v -> requireActivity().onBackPressed());

        //适配器
        mAdapter = new SportsRecordFragment.Adapter();
        sportRecordAdapter =new SportRecordAdapter();
        binding.rvSportRecord.setAdapter(sportRecordAdapter);
        binding.rvSportRecord.setLayoutManager(new LinearLayoutManager(requireContext()));

        sportRecordAdapter. setOnChildPositionListener(new OnChildClickImpl() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            // The node is cast to SportRecord, so only record nodes may reach this callback; its
            // start time is passed to the detail page under "KEY_RECORD_START_TIME".
            @Override
            public void onItemChildClick(BaseNode data, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("KEY_RECORD_START_TIME",((SportRecord)data).getStartTime());
                ContentActivity.startContentActivity(requireContext(), RunningDetailFragment.class.getCanonicalName(), bundle);
            }
        });

        //加载更多
        sportRecordAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {

            int itemCount = sportRecordAdapter.getItemCount();
            // The next page's offset comes from the adapter's getItemCountSize and is used as the
            // number of records the query skips.
            viewModel.queryTimeByPage(SportRecordViewModel.PAGE_SIZE, sportRecordAdapter.getItemCountSize());
        });
        // Auto load with load-more allowed on a page that does not fill the screen can fire
        // repeatedly, and only loadMoreEnd in the observer stops it.
        sportRecordAdapter.getLoadMoreModule().setEnableLoadMore(true);
        sportRecordAdapter.getLoadMoreModule().setAutoLoadMore(true);
        sportRecordAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);

        //空view
        sportRecordAdapter.setEmptyView(R.layout.empty_sports_record);
        // The first page starts at offset 0; its result arrives through the observer registered in
        // initViewObservable.
        viewModel.queryTimeByPage(SportRecordViewModel.PAGE_SIZE, 0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The sum casts every node to SportsRecordTimeBean; with PAGE_SIZE 20, groups of 12 and 8
        // add up to 20, so loading continues, while groups of 12 and 5 add up to 17, so loading
        // ends.
        viewModel.getRecordsLiveDataTime().observe(getViewLifecycleOwner(), list -> {
            // A null list, or a page of fewer records than PAGE_SIZE (counted across its month
            // groups), marks the end and stops further load-more calls.
            if (list == null || list.stream().mapToInt(node -> ((SportsRecordTimeBean) node).getList().size()).sum() < SportRecordViewModel.PAGE_SIZE) {
                sportRecordAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                sportRecordAdapter.getLoadMoreModule().loadMoreComplete();
            }
            sportRecordAdapter.setListData(list);
        });
    }

    private Adapter mAdapter;
    /**
     * Binds one SportsRecordAndLocation per row in item_sport_record, using the unit converter for
     * distance.
     */
    private static class Adapter extends BaseQuickAdapter<SportsRecordAndLocation, BaseViewHolder> implements LoadMoreModule {
        /**
         * Chosen once when the adapter is built, so every row uses the same distance unit.
         */
        final Converter unitConverter = new DistanceUnitConverter().getConverter();

        public Adapter() {
            super(R.layout.item_sport_record);
        }

        @Override
        protected void convert(BaseViewHolder holder, SportsRecordAndLocation item) {
            SportRecord sportsRecord = item.getSportRecord();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd\t\tHH:mm");
            sdf.format(sportsRecord.getStartTime());
            holder.setText(R.id.tv_sport_record_date, new SimpleDateFormat("yyyy/MM/dd\t\tHH:mm").format(sportsRecord.getStartTime()));
            // The distance is divided by 1000 before conversion, so 5230 becomes 5.23 and is shown
            // with two decimals.
            holder.setText(R.id.tv_sport_record_distance, String.format("%.2f", unitConverter.value(sportsRecord.getDistance() / 1000f)));
            holder.setText(R.id.tv_sport_record_distance_unit, unitConverter.unit(getContext()));
            holder.setText(R.id.tv_sport_record_take_time, CalendarUtil.formatSeconds(sportsRecord.getDuration()));
            // Pace is duration per thousand distance units: a duration of 1800 over a distance of
            // 6000 gives 1800 / 6 = 300 for paceFormat; a distance of 0 or less yields 0 and
            // avoids dividing by zero.
            holder.setText(R.id.tv_sport_record_pace, FormatUtil.paceFormat((long) ((sportsRecord.getDistance() <= 0 ? 0 : sportsRecord.getDuration() * 1.0 / (sportsRecord.getDistance() / 1000.0)))));
            holder.setText(R.id.tv_sport_record_kcal, String.format("%d", sportsRecord.getKcal()));
            final int map, type;
            // Type codes 1 to 5 each pick an icon and label; any other code takes the default
            // branch's pair.
            switch (sportsRecord.getType()) {
                case 1:
                    map = R.mipmap.record_icon_outdoor_running;
                    type = R.string.sport_outdoor_running;
                    break;
                case 2:
                    map = R.mipmap.record_icon_indoor_running;
                    type = R.string.sport_indoor_running;
                    break;
                case 3:
                    map = R.mipmap.record_icon_walk;
                    type = R.string.sport_walk;
                    break;
                case 4:
                    map = R.mipmap.record_icon_ride;
                    type = R.string.sport_ride;
                    break;
                case 5:
                    map = R.mipmap.record_icon_climb;
                    type = R.string.sport_climb;
                    break;
                default:
                    map = R.mipmap.record_icon_outdoor_running;
                    type = R.string.sport_indoor_running;
                    break;
            }
            holder.setImageResource(R.id.iv_sports_record_map, map);
            holder.setText(R.id.tv_sport_record_type, type);
        }
    }
}
