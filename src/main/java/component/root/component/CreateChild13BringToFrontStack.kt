package component.root.component

import component.root.component.DefaultRootComponent.Config

// Removes entries of the same config type, then puts the configuration on top.
internal class CreateChild13BringToFrontStack(
  private val configuration: Config
) : (List<Config>) -> List<Config> { override fun invoke(stack: List<Config>): List<Config> = stack.filterNot { it::class == configuration::class } + configuration }
