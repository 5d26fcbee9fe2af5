// Stand-in for AMap's com.amap.api.maps.MapView (the served map SDK loads a native library): a plain
// view with the map lifecycle calls. It draws no tiles, only what the map holds on a plain
// background (lines, markers and the own position as a blue dot), in Web-Mercator projection.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * The map lifecycle calls do nothing here except onDestroy, which is passed on to the map. AMap's
 * MapView needs onCreate, onResume, onPause and onSaveInstanceState to start, pause and save its
 * map rendering.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.onDestroy();
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180d) / 360d * 256d * Math.pow(2, zoom);
    }

    static double worldY(double latitude, float zoom) {
        double lat = Math.toRadians(Math.max(-85d, Math.min(85d, latitude)));
        return (1d - Math.log(Math.tan(lat) + 1d / Math.cos(lat)) / Math.PI) / 2d * 256d * Math.pow(2, zoom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(236, 238, 230));
        CameraPosition camera = map.resolveCamera(getWidth(), getHeight());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Polyline polyline : map.getPolylines()) {
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            List<LatLng> points = polyline.getPoints();
            for (int i = 1; i < points.size(); i++) {
                canvas.drawLine(screenX(points.get(i - 1), camera), screenY(points.get(i - 1), camera),
                        screenX(points.get(i), camera), screenY(points.get(i), camera), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() != null) {
                canvas.drawCircle(screenX(marker.getPosition(), camera), screenY(marker.getPosition(), camera), 12f, paint);
            }
        }
        Location own = map.getMyLocation();
        if (own != null) {
            LatLng point = new LatLng(own.getLatitude(), own.getLongitude());
            paint.setColor(Color.BLUE);
            canvas.drawCircle(screenX(point, camera), screenY(point, camera), 10f, paint);
        }
    }

    private float screenX(LatLng point, CameraPosition camera) {
        return (float) (worldX(point.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom) + getWidth() / 2d);
    }

    private float screenY(LatLng point, CameraPosition camera) {
        return (float) (worldY(point.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom) + getHeight() / 2d);
    }
}
