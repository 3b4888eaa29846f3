package component.auth.component

/**
 * Stack transformer for bringToFront.
 * Moves the configuration to the end of the stack, removing any existing
 * instance of the same type.
 */
class DefaultAuthComponentCreateChild4InvokeInlinedBringToFrontDefault1(private val configuration: DefaultAuthComponent.AuthConfig) : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {
    /**
     * Only one entry per class remains afterwards, and it is last: [A, B] with A(2) gives [B,
     * A(2)].
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration
}
