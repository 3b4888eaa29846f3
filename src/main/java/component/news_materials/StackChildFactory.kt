/*
 * Turns the root component's createChild into a plain function value from configuration and
 * context to child by delegating invoke to that function reference.
 */
package component.news_materials

import com.arkivanov.decompose.ComponentContext
import component.news_materials.DefaultNewsRootComponent.NewsConfig

/**
 * The suppression covers the cast of the createChild reference to this function type.
 */
@Suppress("unchecked_cast")
private class StackChildFactory(
    private val receiver: DefaultNewsRootComponent
) : (NewsConfig, ComponentContext) -> NewsRootComponent.Child by receiver::createChild as (NewsConfig, ComponentContext) -> NewsRootComponent.Child
