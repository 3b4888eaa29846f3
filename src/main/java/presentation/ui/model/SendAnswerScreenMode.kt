/*
 * A closed, serializable set of two singleton modes, NewAnswerMode and ExistentAnswerMode.
 */
package presentation.ui.model

import kotlinx.serialization.Serializable

@Serializable
sealed class SendAnswerScreenMode {

    @Serializable
    data object NewAnswerMode : SendAnswerScreenMode()

    @Serializable
    data object ExistentAnswerMode : SendAnswerScreenMode()

}
