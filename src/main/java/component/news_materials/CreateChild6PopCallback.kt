/*
 * Takes the new and old news stacks of a pop step and only reads their sizes, with no effect.
 */
package component.news_materials

import component.news_materials.DefaultNewsRootComponent.NewsConfig

class CreateChild6PopCallback : (List<NewsConfig>, List<NewsConfig>) -> Unit {
    override fun invoke(newStack: List<NewsConfig>, oldStack: List<NewsConfig>) {
        // Размеры стеков читаются, результат не используется
        newStack.size
        oldStack.size
    }
}
