/*
 * Holds a coordinate pair that Gson reads from or writes to the JSON keys x and y. The setters let
 * a caller build one to send.
 */
package vc.thinker.weme.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A coordinate pair: x is the longitude, y the latitude.
 */
public class Point {

    /**
     * Both coordinates are boxed, so an unset coordinate is null rather than 0.
     */
    @SerializedName("x")
    private Double x = null;
    @SerializedName("y")
    private Double y = null;

    public Double getX() {
        return x;
    }

    public Double getY() {
        return y;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
