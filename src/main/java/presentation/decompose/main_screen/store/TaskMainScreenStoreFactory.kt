package presentation.decompose.main_screen.store

/**
 * Fixed Russian task text, visible only within this file.
 */
private const val UNNECESSARY_TASK = "Зарегистрируй продажи продукции Veltrano"
