package com.amap.api.maps;

import static org.junit.Assert.assertEquals;

import com.amap.api.maps.model.LatLng;

import org.junit.Test;

/** The sport session sums its distance from these great-circle steps. */
public class AMapUtilsTest {

    @Test
    public void oneDegreeOfLatitudeIsAbout111Kilometres() {
        assertEquals(111195f, AMapUtils.calculateLineDistance(new LatLng(0, 0), new LatLng(1, 0)), 1f);
        assertEquals(853f, AMapUtils.calculateLineDistance(new LatLng(39.9, 116.4), new LatLng(39.9, 116.41)), 1f);
    }
}
