/*
 * Public-field holder grouping a title, a level with its colour, a min and max pair, and reference
 * text.
 */
package com.ixnevo.smartwear.ui.main.health.sleep.entity;

public class AnalysisEntity {
    public String title;

    public String level;

    public int levelColor;

    public int min;

    public int max;

    public String reference;
}
