package vc.thinker.weme.client.model;

/**
 * A single-item answer whose contents no caller reads.
 */
public class SingleResponseOflong {
}
