// Stand-in for MPAndroidChart's data.ChartData (v3.1.0 API; the library is not served): the data
// sets of one chart with their joint x and y extremes, overall and per y axis side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax;
    protected float mYMin;
    protected float mXMax;
    protected float mXMin;
    protected float mLeftAxisMax;
    protected float mLeftAxisMin;
    protected float mRightAxisMax;
    protected float mRightAxisMin;
    protected List<T> mDataSets;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        mDataSets = sets;
        notifyDataChanged();
    }

    /** Call after the entries of a set changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    /** Extremes over the sets that hold entries; a side without sets takes the other side's range; 0 when there is no entry. */
    protected void calcMinMax() {
        float[] all = extremes(null);
        float[] left = extremes(AxisDependency.LEFT);
        float[] right = extremes(AxisDependency.RIGHT);
        if (left == null) left = right;
        if (right == null) right = left;
        if (all == null) all = left = right = new float[]{0f, 0f, 0f, 0f};
        mXMin = all[0];
        mXMax = all[1];
        mYMin = all[2];
        mYMax = all[3];
        mLeftAxisMin = left[2];
        mLeftAxisMax = left[3];
        mRightAxisMin = right[2];
        mRightAxisMax = right[3];
    }

    /** {xMin, xMax, yMin, yMax} of the non-empty sets on one side (null = all), or null if none. */
    private float[] extremes(AxisDependency side) {
        float[] result = null;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0 || (side != null && set.getAxisDependency() != side)) continue;
            if (result == null) result = new float[]{Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
            result[0] = Math.min(result[0], set.getXMin());
            result[1] = Math.max(result[1], set.getXMax());
            result[2] = Math.min(result[2], set.getYMin());
            result[3] = Math.max(result[3], set.getYMax());
        }
        return result;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMin(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mLeftAxisMin : mRightAxisMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(AxisDependency axis) {
        return axis == AxisDependency.LEFT ? mLeftAxisMax : mRightAxisMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    public void addDataSet(T d) {
        if (d == null) return;
        mDataSets.add(d);
        calcMinMax();
    }

    public boolean removeDataSet(T d) {
        boolean removed = mDataSets.remove(d);
        if (removed) calcMinMax();
        return removed;
    }

    /** The entry the highlight points at: its x in the highlight's set, the one nearest its y unless that is NaN; null if none. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        Entry found = null;
        for (Entry e : set.getEntriesForXValue(highlight.getX())) {
            if (Float.isNaN(highlight.getY())) return e;
            if (found == null || Math.abs(e.getY() - highlight.getY()) < Math.abs(found.getY() - highlight.getY())) found = e;
        }
        return found;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }
}
