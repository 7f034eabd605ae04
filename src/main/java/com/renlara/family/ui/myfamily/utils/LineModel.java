/*
 * Mutable holder for one link source: an id, x/y offsets and a radius, plus the targets it points
 * to. The surface view draws an arrow from this source to each target and rewrites x/y when the
 * circle with the same id is dragged.
 */
package com.renlara.family.ui.myfamily.utils;

import java.util.List;

public class LineModel {

    private int resouceId;

    private int resourceX;

    private int resourceY;

    private int resourceR;

    /**
     * Must be non-null once set as data, since drawing and dragging call size() on it unguarded.
     */
    private List<ElementModel> targetElements;

    public int getResouceId() {
        return resouceId;
    }

    public void setResouceId(int resouceId) {
        this.resouceId = resouceId;
    }

    public int getResourceX() {
        return resourceX;
    }

    public void setResourceX(int resourceX) {
        this.resourceX = resourceX;
    }

    public int getResourceY() {
        return resourceY;
    }

    public void setResourceY(int resourceY) {
        this.resourceY = resourceY;
    }

    public int getResourceR() {
        return resourceR;
    }

    public void setResourceR(int resourceR) {
        this.resourceR = resourceR;
    }

    public List<ElementModel> getTargetElements() {
        return targetElements;
    }

    public void setTargetElements(List<ElementModel> targetElements) {
        this.targetElements = targetElements;
    }
}
