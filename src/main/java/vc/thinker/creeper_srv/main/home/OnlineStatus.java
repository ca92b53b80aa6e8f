/*
 * Home fragment's online state; BaseHomeFragment assigns only offline and online.
 */
package vc.thinker.creeper_srv.main.home;

enum OnlineStatus {
    offline, online, working
}
