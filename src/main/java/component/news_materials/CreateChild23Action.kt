package component.news_materials

/**
 * Has no state, so one shared instance serves every caller.
 */
internal object CreateChild23Action : () -> Unit {
    override fun invoke() {
        // Нет действий по умолчанию
    }
}
