/*
 * Holds the drawing data for one circle: an id, a position, a radius, outline and fill colors, and
 * a label with its own color and size. Only x and y have setters, so they are the only values this
 * class lets change. The other fields have getters only and keep their defaults of 0 or null
 * unless filled some other way.
 */
package com.renlara.family.ui.myfamily.utils;

/**
 * 关系图中的一个圆（成员）。位置 x、y 是相对视图平移原点的偏移，拖动时更新。
 */
public class CircleModel {

    private int id;

    private int x;

    private int y;

    private int radius;

    /**
     * Outline and fill are separate ints, so the two can differ. Both are 0 if never set.
     */
    private int circleColor;

    private int fillColor;

    private String text;

    private int textColor;

    private int textSize;

    public int getId() {
        return id;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRadius() {
        return radius;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }
}
