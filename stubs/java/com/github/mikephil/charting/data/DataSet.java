// Stand-in for MPAndroidChart's data.DataSet (v3.1.0 API; the library is not served): the entries of
// one set, kept in x order by its callers, with their x and y extremes and look-up by x.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) calcMinMax(e);
    }

    /** Widens the extremes to take in one entry. */
    protected void calcMinMax(T e) {
        if (e == null) return;
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public void setEntries(List<T> entries) {
        mEntries = entries;
        calcMinMax();
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        calcMinMax(e);
        return mEntries.add(e);
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public void clear() {
        mEntries.clear();
        calcMinMax();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    /**
     * Index of the entry nearest to xValue: with UP the nearest at or after it, with DOWN at or
     * before it, when there is one. Among entries sharing that x, the one nearest to closestToY
     * (unless it is NaN). -1 when the set is empty.
     */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        int size = mEntries.size();
        if (size == 0) return -1;
        int best = 0;
        for (int i = 1; i < size; i++) {
            if (Math.abs(mEntries.get(i).getX() - xValue) < Math.abs(mEntries.get(best).getX() - xValue)) best = i;
        }
        float bestX = mEntries.get(best).getX();
        if (rounding == Rounding.UP && bestX < xValue && best + 1 < size) best++;
        if (rounding == Rounding.DOWN && bestX > xValue && best > 0) best--;
        if (!Float.isNaN(closestToY)) {
            bestX = mEntries.get(best).getX();
            for (int i = 0; i < size; i++) {
                T e = mEntries.get(i);
                if (e.getX() == bestX && Math.abs(e.getY() - closestToY) < Math.abs(mEntries.get(best).getY() - closestToY)) {
                    best = i;
                }
            }
        }
        return best;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index < 0 ? null : mEntries.get(index);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> found = new ArrayList<>();
        for (T e : mEntries) {
            if (e.getX() == xValue) found.add(e);
        }
        return found;
    }

    @Override
    public String toString() {
        return "DataSet, label: " + getLabel() + ", entries: " + mEntries.size();
    }

    public enum Rounding {
        UP,
        DOWN,
        CLOSEST,
    }
}
