/*
 * Plain mutable holder for a point's x, y and z float coordinates.
 */
package vc.thinker.creeper_srv.model.entity;

public class Point3D {

    public float x;

    public float y;

    public float z;

}
