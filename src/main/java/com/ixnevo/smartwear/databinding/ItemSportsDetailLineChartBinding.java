/*
 * Binds the R.layout.item_sports_detail_line_chart tree to final fields: a ConstraintLayout root,
 * one LineChart and six TextViews. inflate creates the tree, optionally attaches it to a parent
 * itself, and passes the root to bind. bind can also be used alone on an existing tree. It
 * resolves the chart first and then each TextView, and builds the binding only when all seven are
 * present. Otherwise it throws a NullPointerException with the name of the first missing id.
 */
package com.ixnevo.smartwear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevo.smartwear.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ItemSportsDetailLineChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChartSportsDetailsChart;

  @NonNull
  public final TextView tvSportsDetailsChartAverage;

  @NonNull
  public final TextView tvSportsDetailsChartAverageTitle;

  @NonNull
  public final TextView tvSportsDetailsChartMax;

  @NonNull
  public final TextView tvSportsDetailsChartMaxTitle;

  @NonNull
  public final TextView tvSportsDetailsChartTitle;

  @NonNull
  public final TextView tvSportsDetailsChartTitleUnit;

  private ItemSportsDetailLineChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChartSportsDetailsChart,
      @NonNull TextView tvSportsDetailsChartAverage,
      @NonNull TextView tvSportsDetailsChartAverageTitle,
      @NonNull TextView tvSportsDetailsChartMax,
      @NonNull TextView tvSportsDetailsChartMaxTitle,
      @NonNull TextView tvSportsDetailsChartTitle,
      @NonNull TextView tvSportsDetailsChartTitleUnit) {
    this.rootView = rootView;
    this.lineChartSportsDetailsChart = lineChartSportsDetailsChart;
    this.tvSportsDetailsChartAverage = tvSportsDetailsChartAverage;
    this.tvSportsDetailsChartAverageTitle = tvSportsDetailsChartAverageTitle;
    this.tvSportsDetailsChartMax = tvSportsDetailsChartMax;
    this.tvSportsDetailsChartMaxTitle = tvSportsDetailsChartMaxTitle;
    this.tvSportsDetailsChartTitle = tvSportsDetailsChartTitle;
    this.tvSportsDetailsChartTitleUnit = tvSportsDetailsChartTitleUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsDetailLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsDetailLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the layout's root, not parent. Parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_sports_detail_line_chart, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsDetailLineChartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null result at any step breaks to the throw below, skipping the constructor. The chart is
    // checked first, so a layout missing both the chart and tv_sports_details_chart_max reports
    // the chart.
    missingId: {
      id = R.id.line_chart_sports_details_chart;
      // The lookup is typed by this variable, so a view with this id that is not a LineChart
      // raises a ClassCastException here rather than the missing-view error.
      LineChart lineChartSportsDetailsChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChartSportsDetailsChart == null) {
        break missingId;
      }

      id = R.id.tv_sports_details_chart_average;
      TextView tvSportsDetailsChartAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailsChartAverage == null) {
        break missingId;
      }

      id = R.id.tv_sports_details_chart_average_title;
      TextView tvSportsDetailsChartAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailsChartAverageTitle == null) {
        break missingId;
      }

      id = R.id.tv_sports_details_chart_max;
      TextView tvSportsDetailsChartMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailsChartMax == null) {
        break missingId;
      }

      id = R.id.tv_sports_details_chart_max_title;
      TextView tvSportsDetailsChartMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailsChartMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_sports_details_chart_title;
      TextView tvSportsDetailsChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailsChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_sports_details_chart_title_unit;
      TextView tvSportsDetailsChartTitleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDetailsChartTitleUnit == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if rootView is not a ConstraintLayout, even
      // after every child lookup has succeeded.
      return new ItemSportsDetailLineChartBinding((ConstraintLayout) rootView,
          lineChartSportsDetailsChart, tvSportsDetailsChartAverage,
          tvSportsDetailsChartAverageTitle, tvSportsDetailsChartMax, tvSportsDetailsChartMaxTitle,
          tvSportsDetailsChartTitle, tvSportsDetailsChartTitleUnit);
    }
    // Reached only by break; id names the lookup that returned null, expanded by getResourceName
    // into the package:type/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
