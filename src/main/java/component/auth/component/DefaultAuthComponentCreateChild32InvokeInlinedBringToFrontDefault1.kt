package component.auth.component

/**
 * Stack transformer for bringToFront.
 * Moves the configuration to the end of the stack, removing any existing
 * instance of the same type.
 */
class DefaultAuthComponentCreateChild32InvokeInlinedBringToFrontDefault1(private val configuration: DefaultAuthComponent.AuthConfig) : (List<DefaultAuthComponent.AuthConfig>) -> List<DefaultAuthComponent.AuthConfig> {
    /**
     * Same-class entries go even when their data differ: [A(1), B] with A(2) gives [B, A(2)].
     */
    override fun invoke(stack: List<DefaultAuthComponent.AuthConfig>): List<DefaultAuthComponent.AuthConfig> =
        stack.filter { it::class != configuration::class } + configuration
}
