/*
 * Binds the materials, news and testing use cases for MaterialsNewsComponent, so that consumers
 * depend only on the domain interfaces. These use cases cover starting a test, sending answers,
 * reading results, and loading news and materials. Each line aliases an interface to its Impl,
 * which Dagger must be able to construct.
 */
package di.module

import dagger.Binds
import dagger.Module

import domain.use_case.materials_use_case.MaterialsUseCase
import domain.use_case.materials_use_case.MaterialsUseCaseImpl
import domain.use_case.news_use_case.NewsUseCase
import domain.use_case.news_use_case.NewsUseCaseImpl
import domain.use_case.send_answer_use_case.value_date.SendAnswerDateUseCase
import domain.use_case.send_answer_use_case.value_date.SendAnswerDateUseCaseImpl
import domain.use_case.send_answer_use_case.value_int.SendAnswerIntUseCase
import domain.use_case.send_answer_use_case.value_int.SendAnswerIntUseCaseImpl
import domain.use_case.send_answer_use_case.value_list_int.SendAnswerListIntUseCase
import domain.use_case.send_answer_use_case.value_list_int.SendAnswerListIntUseCaseImpl
import domain.use_case.send_answer_use_case.value_string.SendAnswerUseCase
import domain.use_case.send_answer_use_case.value_string.SendAnswerUseCaseImpl
import domain.use_case.start_test.StartTestUseCase
import domain.use_case.start_test.StartTestUseCaseImpl
import domain.use_case.test_results_use_case.TestResultUseCase
import domain.use_case.test_results_use_case.TestResultUseCaseImpl

@Module
interface MaterialsNewsUseCaseModule {

    @Binds
    fun bindTestResultUseCaseImpl(impl: TestResultUseCaseImpl): TestResultUseCase

    @Binds
    fun bindStartTestUseCaseImpl(impl: StartTestUseCaseImpl): StartTestUseCase

    @Binds
    fun bindNewsUseCaseImpl(impl: NewsUseCaseImpl): NewsUseCase

    @Binds
    fun bindMaterialsUseCaseImpl(impl: MaterialsUseCaseImpl): MaterialsUseCase

    /**
     * Sending answers is split by value type into separate interfaces: a list of ints, an int, a
     * string and a date. Each variant needs its own binding, and binding one does not satisfy
     * another.
     */
    @Binds
    fun bindSendAnswerListIntUseCaseImpl(impl: SendAnswerListIntUseCaseImpl): SendAnswerListIntUseCase

    @Binds
    fun bindSendAnswerIntUseCaseImpl(impl: SendAnswerIntUseCaseImpl): SendAnswerIntUseCase

    /**
     * This SendAnswerUseCase comes from send_answer_use_case.value_string. TaskUseCaseModule binds
     * a different type with the same simple name from domain.use_case.send_answer, so check the
     * imports when editing either module.
     */
    @Binds
    fun bindSendAnswerUseCaseImpl(impl: SendAnswerUseCaseImpl): SendAnswerUseCase

    @Binds
    fun bindSendAnswerDateUseCaseImpl(impl: SendAnswerDateUseCaseImpl): SendAnswerDateUseCase

}
