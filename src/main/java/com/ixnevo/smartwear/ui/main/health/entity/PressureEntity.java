package com.ixnevo.smartwear.ui.main.health.entity;

/**
 * Pressure card; it carries only its type.
 */
public class PressureEntity extends HealthMultipleEntity {
    public PressureEntity() {
        setType(5);
    }
}
