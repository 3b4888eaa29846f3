/*
 * Binds the task use cases for TaskComponent: fetching tasks, reading a task description, listing
 * answers, sending an answer, and reading answer details and comments. Each @Binds line aliases a
 * domain interface to its Impl, which Dagger must be able to construct.
 */
package di.module

import dagger.Binds
import dagger.Module

import domain.use_case.fetch_tasks.FetchTasksUseCase
import domain.use_case.fetch_tasks.FetchTasksUseCaseImpl
import domain.use_case.get_answer_comment.GetAnswerCommentUseCase
import domain.use_case.get_answer_comment.GetAnswerCommentUseCaseImpl
import domain.use_case.get_answer_details.GetAnswerDetailsUseCase
import domain.use_case.get_answer_details.GetAnswerDetailsUseCaseImpl
import domain.use_case.get_answer_list.GetAnswerListUseCase
import domain.use_case.get_answer_list.GetAnswerListUseCaseImpl
import domain.use_case.get_task_description.GetTaskDescriptionUseCase
import domain.use_case.get_task_description.GetTaskDescriptionUseCaseImpl
import domain.use_case.send_answer.SendAnswerUseCase
import domain.use_case.send_answer.SendAnswerUseCaseImpl

@Module
interface TaskUseCaseModule {

    @Binds
    fun bindFetchTasksUseCase(
        impl: FetchTasksUseCaseImpl
    ): FetchTasksUseCase

    @Binds
    fun bindGetTaskDescriptionUseCase(
        impl: GetTaskDescriptionUseCaseImpl
    ): GetTaskDescriptionUseCase


    @Binds
    fun bindGetAnswerListUseCase(
        impl: GetAnswerListUseCaseImpl
    ): GetAnswerListUseCase

    /**
     * This SendAnswerUseCase is the type from domain.use_case.send_answer, not the string-answer
     * type that MaterialsNewsUseCaseModule binds. The two live in different components, so neither
     * binding conflicts with the other.
     */
    @Binds
    fun bindSendAnswerUseCase(
        impl: SendAnswerUseCaseImpl
    ): SendAnswerUseCase

    @Binds
    fun bindGetAnswerDetailsUseCase(
        impl: GetAnswerDetailsUseCaseImpl
    ): GetAnswerDetailsUseCase

    @Binds
    fun bindGetAnswerCommentUseCase(
        impl: GetAnswerCommentUseCaseImpl
    ): GetAnswerCommentUseCase
}
