/*
 * Public-field holder for one list entry: a drawable resource, a type, and duration and time-slot
 * text.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.entity;

public class NapEntity {
    public int drawableSrc;

    public String type;

    public String duration;

    public String timeSlot;
}
