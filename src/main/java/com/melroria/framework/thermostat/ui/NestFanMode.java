/*
 * Describes one selectable fan-run choice: a title shown in the picker row, a unit text shown
 * beside the picker once the entry is snapped to, and a selected flag.
 */
package com.melroria.framework.thermostat.ui;

public class NestFanMode {
    private String title;
    private String displayUnit;
    private boolean isSelected;

    public NestFanMode(String title, String displayUnit, boolean isSelected) {
        this.title = title;
        this.displayUnit = displayUnit;
        this.isSelected = isSelected;
    }

    public NestFanMode() {
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
