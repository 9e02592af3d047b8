/*
 * Holds the two display lines of a carousel page plus an integer type that the carousel adapter
 * matches when it finds or removes items. The constants are the type values callers use for that
 * matching.
 */
package com.melroria.framework.thermostat.ui;

public class NestCarouselItem {

    public final static int TYPE_INSIDE_HUMIDITY    = 656;
    public final static int TYPE_OUTSIDE_TEMPERATURE= 941;
    public final static int TYPE_FAN                = 312;

    private String lineOne;
    private String lineTwo;

    private int type;

    public NestCarouselItem(String lineOne, String lineTwo, int type) {
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.type = type;
    }

    /**
     * Leaves both lines null and the type 0, which matches none of the constants above.
     */
    public NestCarouselItem() {
    }

    public String getLineOne() {
        return lineOne;
    }

    public String getLineTwo() {
        return lineTwo;
    }

    public int getType() {
        return type;
    }

    public void setLineOne(String lineOne) {
        this.lineOne = lineOne;
    }

    public void setLineTwo(String lineTwo) {
        this.lineTwo = lineTwo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
