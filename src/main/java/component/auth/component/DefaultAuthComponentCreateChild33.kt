package component.auth.component

/**
 * Empty callback. Does nothing.
 */
internal object DefaultAuthComponentCreateChild33 : () -> Unit {
    /**
     * Touches no state, so calling it any number of times changes nothing.
     */
    override fun invoke() {}
}
