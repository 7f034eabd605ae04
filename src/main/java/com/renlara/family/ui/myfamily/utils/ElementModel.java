/*
 * Carries the far end of one connecting line: the target circle's id, centre and radius, plus the
 * line's label, label color, line color and text size. Only targetX and targetY have setters, so
 * the end point is the only part this class lets change. All other values have getters only.
 */
package com.renlara.family.ui.myfamily.utils;

/**
 * LineModel 的一条连线的目标圆：目标 id、位置、半径，以及线上的文字和颜色。
 */
public class ElementModel {

    private int targetId;

    private int targetX;

    private int targetY;

    /**
     * A copy of the target's radius. Nothing here keeps it in step with the circle that targetId
     * names.
     */
    private int targetR;

    private String text;

    private int textColor;

    private int lineColor;

    private int textSize;

    public int getTargetId() {
        return targetId;
    }

    public int getTargetX() {
        return targetX;
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    public int getTargetR() {
        return targetR;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getTextSize() {
        return textSize;
    }
}
