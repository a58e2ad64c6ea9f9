/*
 * A plain holder for an imageId and two points, each stored as separate x and y strings. The
 * setters accept any value, including null, without parsing or checking it.
 */
package com.fenvonia.modulemine.entity;

public class ImageSelectEntity {
    private String imageId;
    /**
     * The coordinates pair up as point1x with point1y and point2x with point2y. They stay strings,
     * so callers must convert them before doing any arithmetic.
     */
    private String point1x;
    private String point1y;
    private String point2x;
    private String point2y;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getPoint1x() {
        return point1x;
    }

    public void setPoint1x(String point1x) {
        this.point1x = point1x;
    }

    public String getPoint1y() {
        return point1y;
    }

    public void setPoint1y(String point1y) {
        this.point1y = point1y;
    }

    public String getPoint2x() {
        return point2x;
    }

    public void setPoint2x(String point2x) {
        this.point2x = point2x;
    }

    public String getPoint2y() {
        return point2y;
    }

    public void setPoint2y(String point2y) {
        this.point2y = point2y;
    }
}
