/*
 * Empty package-private class with no members and no behaviour.
 */
package vc.thinker.creeper_srv.main.welcome;

class WelcomeStub {
}
