/*
 * Mutable holder of three whole-number offset figures: miles driven, trees planted and gallons
 * saved.
 */
package com.melroria.framework.solar.api.models;

public class CarbonFootprintOffset {
    /**
     * Primitive ints, so each figure reads 0 until set and can never be null.
     */
    private int milesDriven;
    private int treesPlanted;
    private int gallonsSaved;

    public int getMilesDriven() {
        return milesDriven;
    }

    public int getTreesPlanted() {
        return treesPlanted;
    }

    public int getGallonsSaved() {
        return gallonsSaved;
    }

    public void setMilesDriven(int milesDriven) {
        this.milesDriven = milesDriven;
    }

    public void setTreesPlanted(int treesPlanted) {
        this.treesPlanted = treesPlanted;
    }

    public void setGallonsSaved(int gallonsSaved) {
        this.gallonsSaved = gallonsSaved;
    }
}
