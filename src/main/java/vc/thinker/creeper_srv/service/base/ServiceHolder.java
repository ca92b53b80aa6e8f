/*
 * Declares an empty public class that has no fields or methods.
 */
package vc.thinker.creeper_srv.service.base;

public class ServiceHolder {
}
