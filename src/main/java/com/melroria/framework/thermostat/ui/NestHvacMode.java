/*
 * Plain mutable holder for one HVAC mode: an internal name matched against the thermostat state, a
 * title shown in the list row, and a selected flag that the adapter and dialog set to mark the
 * current mode's row.
 */
package com.melroria.framework.thermostat.ui;

public class NestHvacMode {
    private String name;
    private boolean selected;
    private String displayTitle;

    /**
     * Leaves both strings null and selected false until the setters run.
     */
    public NestHvacMode() {
    }

    public NestHvacMode(String name, boolean selected, String displayTitle) {
        this.name = name;
        this.selected = selected;
        this.displayTitle = displayTitle;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }
}
