/*
 * Holds a no-argument action that does nothing when it is invoked.
 */
package ui

internal val EmptyBottomNavigationAction1 = fun() {}
