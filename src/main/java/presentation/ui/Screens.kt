package presentation.ui

/**
 * Each displayNumber currently equals the constant's ordinal, from 0 to 4; Changelog is a route name, not a pager page.
 */
enum class Screens(val displayNumber: Int) {
    MAIN_SCREEN(0),
    SCHEDULE_BY_DAY(1),
    MONTHLY_SCHEDULE(2),
    RATING(3),
    Changelog(4),
}
