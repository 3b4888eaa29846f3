package component.root.component

import component.root.component.DefaultRootComponent.Config

// Drops the top entry but never empties the stack.
internal object CreateChild10PopStack : (List<Config>) -> List<Config> { override fun invoke(stack: List<Config>): List<Config> = if (stack.size > 1) stack.dropLast(1) else stack }
