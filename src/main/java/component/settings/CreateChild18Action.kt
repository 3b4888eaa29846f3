package component.settings

/* Callback that does nothing when invoked. */
internal object CreateChild18Action : () -> Unit {
    /**
     * This is a single shared instance, so repeated calls change nothing.
     */
    override fun invoke() {
        doNothing()
    }
    fun doNothing(){}
}
