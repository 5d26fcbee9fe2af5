/*
 * An immutable bundle that carries a sport record together with its location track and a map path.
 * Nothing is checked, so callers must allow for a missing track on indoor records.
 */
package com.ixnevo.smartwear.ui.main.sport.model;

import com.ixnevo.smartwear.data.entity.LocationEntity;
import com.ixnevo.smartwear.data.entity.SportRecord;

/**
 * A sport record with the location track recorded for it (none for indoor records).
 */
public class SportsRecordAndLocation {
    private final SportRecord sportRecord;
    private final LocationEntity locationEntity;
    private final String mapPath;

    public SportsRecordAndLocation(SportRecord sportRecord, LocationEntity locationEntity, String mapPath) {
        this.sportRecord = sportRecord;
        this.locationEntity = locationEntity;
        this.mapPath = mapPath;
    }

    public SportRecord getSportRecord() {
        return sportRecord;
    }

    public LocationEntity getLocationEntity() {
        return locationEntity;
    }

    public String getMapPath() {
        return mapPath;
    }
}
