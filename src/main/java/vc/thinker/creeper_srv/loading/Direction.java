/*
 * Marks which way a loaded page is placed; PageLoader picks it.
 */
package vc.thinker.creeper_srv.loading;

public enum Direction {
    forward, //新加载的数据放在原有数据的前面
    back //反之
}
