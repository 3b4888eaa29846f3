package component.settings

/* Callback that does nothing when invoked. */
internal object CreateChild24Action : () -> Unit {
    /**
     * This is a single shared instance, and calling it any number of times does nothing.
     */
    override fun invoke() {
        doNothing()
    }
    fun doNothing(){}
}
