/*
 * Loads an existing answer's details and its mistake comment at the same time, then turns the
 * results into a store action. Both requests use the answer id and task id from
 * impl.sendAnswerParams. The details result decides the outcome: a mapped model leads to
 * AnswerDetailsLoaded, and a details error leads to AnswerDetailsLoadingError. The comment result
 * only decides whether a comment text goes along with the details.
 */
package presentation.decompose.send_answer.store

import domain.model.answer_comment.AnswerCommentRequestDomain
import domain.model.answer_comment.AnswerCommentResponseDomain
import domain.model.answer_details.AnswerDetailsRequest
import domain.model.answer_details.AnswerDetailsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import presentation.mapper.toModel
import util.isNetworkError
import util.response.ResultModel
import util.response.Status

internal suspend fun CoroutineScope.loadAnswerAndComment(
    factory: SendAnswerStoreFactory,
    impl: SendAnswerStoreFactory.BootstrapperImpl,
    dispatch: (SendAnswerStoreFactory.Action) -> Unit
) {
    try {

        // Both requests are started with async in the receiver scope, so they run at the same
        // time, not one after the other.
        val answerDetailsDeferred = async {
            factory.getAnswerDetailsUseCase(
                request = AnswerDetailsRequest(
                    answerId = impl.sendAnswerParams.answerInfo.answerId,
                    taskId = impl.sendAnswerParams.taskDetails.id
                )
            )
        }

        val answerMistakeCommentDeferred = async {
            factory.getAnswerCommentUseCase(
                request = AnswerCommentRequestDomain(
                    taskId = impl.sendAnswerParams.taskDetails.id,
                    answerId = impl.sendAnswerParams.answerInfo.answerId
                )
            )
        }

        // If either request throws, awaitAll rethrows it. The empty catch then ends the function
        // without dispatching anything.
        val (resultAnswerDetails, resultAnswerMistakeComment) = awaitAll(
            answerDetailsDeferred,
            answerMistakeCommentDeferred
        )

        // awaitAll returns a list typed to the common supertype of both results, so each one is
        // cast back to its own ResultModel type.
        val answerDetailsModelResult =
            resultAnswerDetails as ResultModel<AnswerDetailsResponse>
        val answerMistakeCommentModelResult =
            resultAnswerMistakeComment as ResultModel<AnswerCommentResponseDomain>


        // AnswerDetailsLoaded is dispatched when the details are SUCCESS and map to a non-null model;
        // a failed comment request leaves the comment null. Failed details dispatch
        // AnswerDetailsLoadingError.
        when (answerDetailsModelResult.status) {

            // Statuses other than SUCCESS and ERROR, for either result, fall into empty branches,
            // and no action is dispatched.
            Status.SUCCESS -> {

                when (answerMistakeCommentModelResult.status) {

                    Status.SUCCESS -> {

                        var mistakeComment: String? = null

                        // A SUCCESS result with null data leaves mistakeComment null.
                        answerMistakeCommentModelResult.data?.let {

                            mistakeComment = it.result.currentAnswer.mistakeComment
                        }

                        // If the data is null, or toModel() returns null, nothing is dispatched,
                        // not even an error action.
                        answerDetailsModelResult.data?.let {

                            answerDetailsResponse ->

                            answerDetailsResponse.toModel()
                                .let {

                                    modelAnswerDetails ->

                                    modelAnswerDetails?.let {

                                        dispatch(
                                            SendAnswerStoreFactory.Action.AnswerDetailsLoaded(
                                                answerDetails = it,
                                                mistakeComment = mistakeComment
                                            )
                                        )
                                    }

                                }
                        }
                    }

                    Status.ERROR -> {
                        answerDetailsModelResult.data?.toModel()?.let {
                            dispatch(
                                SendAnswerStoreFactory.Action.AnswerDetailsLoaded(
                                    answerDetails = it,
                                    mistakeComment = null
                                )
                            )
                        }
                    }

                    else -> {


                    }
                }
            }

            Status.ERROR -> {
                dispatch(
                    SendAnswerStoreFactory.Action.AnswerDetailsLoadingError(
                        isNetworkError = answerDetailsModelResult.errorThrowable?.let(::isNetworkError) == true
                    )
                )
            }

            else -> {


            }
        }


    } catch (e: Exception) {


    }
}
