/*
 * Holds integer status codes for answers as compile-time constants.
 */
package presentation.ui.model

object AnswerStatus {
    const val VERIFICATION = 1
    const val ACCEPTED = 2
    const val FINALIZED = 3
    const val FINALIZING = 4
    const val REJECTED = 5
}
