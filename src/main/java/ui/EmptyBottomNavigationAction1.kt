package ui

/**
 * Does nothing when invoked. It fits any slot expecting () -> Unit.
 */
private val EmptyBottomNavigationAction1 = fun() {}
