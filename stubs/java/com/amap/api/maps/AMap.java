// Stand-in for AMap's com.amap.api.maps.AMap (the served map SDK loads a native library): the map's
// state (language, location source, own position, camera, lines and markers), drawn by MapView.
// As in the SDK, the location source is activated while "my location" is enabled.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final String ENGLISH = "en";
    public static final String CHINESE = "zh_cn";

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final LocationSource.OnLocationChangedListener locationListener = this::onLocationChanged;
    private String mapLanguage = CHINESE;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private Location myLocation;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private LatLngBounds boundsToFit;
    private int boundsPadding;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        deactivateSource();
        locationSource = source;
        if (myLocationEnabled) activateSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) activateSource();
        else deactivateSource();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mapView::invalidate);
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapView::invalidate);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public void clear() {
        polylines.clear();
        markers.clear();
        mapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            boundsToFit = update.bounds;
            boundsPadding = update.padding;
        } else {
            boundsToFit = null;
            cameraPosition = new CameraPosition(update.target != null ? update.target : cameraPosition.target,
                    update.zoom != null ? update.zoom : cameraPosition.zoom);
        }
        mapView.invalidate();
    }

    public void animateCamera(CameraUpdate update) {
        // Moves the camera at once, with no animation, unlike the SDK, which animates the camera
        // over time.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    List<Polyline> getPolylines() {
        polylines.removeIf(Polyline::isRemoved);
        return polylines;
    }

    List<Marker> getMarkers() {
        markers.removeIf(Marker::isRemoved);
        return markers;
    }

    /** Fits pending bounds (from newLatLngBounds) once the view knows its size. */
    CameraPosition resolveCamera(int width, int height) {
        if (boundsToFit != null && width > 0 && height > 0) {
            LatLng sw = boundsToFit.southwest;
            LatLng ne = boundsToFit.northeast;
            double spanX = MapView.worldX(ne.longitude, 0) - MapView.worldX(sw.longitude, 0);
            double spanY = MapView.worldY(sw.latitude, 0) - MapView.worldY(ne.latitude, 0);
            double scale = Math.min((width - 2d * boundsPadding) / Math.max(spanX, 1e-9),
                    (height - 2d * boundsPadding) / Math.max(spanY, 1e-9));
            float zoom = (float) Math.max(3, Math.min(19, Math.log(scale) / Math.log(2)));
            LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            cameraPosition = new CameraPosition(centre, zoom);
            boundsToFit = null;
        }
        return cameraPosition;
    }

    void onDestroy() {
        deactivateSource();
    }

    private void activateSource() {
        if (locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(locationListener);
        }
    }

    private void deactivateSource() {
        if (locationSource != null && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private void onLocationChanged(Location location) {
        if (location == null) return;
        myLocation = location;
        cameraPosition = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), cameraPosition.zoom);
        mapView.invalidate();
        if (onMyLocationChangeListener != null) onMyLocationChangeListener.onMyLocationChange(location);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
