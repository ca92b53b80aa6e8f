/*
 * A final class with no members, so it cannot be subclassed.
 */
package vc.thinker.creeper_srv;

public final class Constants {
}
