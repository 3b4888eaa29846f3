package presentation.news

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.google.gson.Gson
import com.lanlaria.common_info.data.datasource.ProjectInfoDataSourceImpl
import com.lanlaria.common_info.data.network.api.CommonInfoApi
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.AnswersResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.GoodsResponseDTO
import com.lanlaria.common_info.data.network.dto.nav_bar_counters.OrdersResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.MaterialsResponseDTO
import com.lanlaria.common_info.data.network.dto.news_materials.NewsResponseDTO
import com.lanlaria.common_info.data.network.dto.rules_and_policy.RulesAndPolicyResponseDTO
import component.news_materials.DefaultNewsRootComponent
import component.news_materials.NewsRootComponent
import data.datasource.materials.MaterialsDataSourceImpl
import data.mapper.toCurrentNewsResult
import data.mapper.toGetAnswersResult
import data.mapper.toMaterialWithTestResult
import data.mapper.toMaterialsResult
import data.mapper.toNewsResult
import data.mapper.toStartTest
import data.network.api.ApiMaterialsNews
import data.network.dto.CurrentNewsResultDTO
import data.network.dto.MaterialsResultDTO
import data.network.dto.NewsResultDTO
import data.network.dto.test.MakeAnswerRequestDTO
import data.network.dto.test.MaterialWithTestResultDTO
import data.network.dto.test.StartTestDTO
import data.network.dto.test.test_answer_result.GetAnswersResultDTO
import data.repository_impl.MaterialsRepositoryImpl
import datastore.DataStoreHelper
import domain.models.CurrentNewsResult
import domain.models.MaterialsResult
import domain.models.NewsResult
import domain.models.test.MakeAnswerRequest
import domain.models.test.MaterialWithTestResult
import domain.models.test.StartTest
import domain.models.test.response_answer.ResponceSendAnswer
import domain.models.test.test_answer_result.GetAnswersResult
import domain.repository.MaterialsRepository
import domain.repository.NewsRepository
import domain.use_case.materials_use_case.MaterialsUseCaseImpl
import domain.use_case.news_use_case.NewsUseCaseImpl
import domain.use_case.send_answer_use_case.value_date.SendAnswerDateUseCaseImpl
import domain.use_case.send_answer_use_case.value_int.SendAnswerIntUseCaseImpl
import domain.use_case.send_answer_use_case.value_list_int.SendAnswerListIntUseCaseImpl
import domain.use_case.send_answer_use_case.value_string.SendAnswerUseCaseImpl
import domain.use_case.start_test.StartTestUseCaseImpl
import domain.use_case.test_results_use_case.TestResultUseCaseImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import model.NavBarCountersState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import presentation.decompose.materials.component.DefaultMaterialsScreenComponent
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.materials.store.MaterialsScreenStore
import presentation.decompose.materials.store.MaterialsScreenStoreFactory
import presentation.decompose.news.component.DefaultNewsScreenComponent
import presentation.decompose.news.component.NewsScreenComponent
import presentation.decompose.news.store.NewsScreenStoreFactory
import presentation.decompose.news_materials.component.DefaultNewsMaterialsMaterialsMainScreenComponent
import presentation.decompose.news_materials.component.NewsMaterialsMainScreenComponent
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStoreFactory
import presentation.decompose.test.component.DefaultTestScreenComponent
import presentation.decompose.test.component.TestScreenComponent
import presentation.decompose.test.store.TestScreenStoreFactory
import presentation.decompose.test_answers.component.DefaultTestAnswersComponent
import presentation.decompose.test_answers.component.TestAnswersComponent
import presentation.decompose.test_answers.store.TestAnswersStore
import presentation.decompose.test_answers.store.TestAnswersStoreFactory
import presentation.decompose.test_result.component.DefaultTestResultComponent
import presentation.decompose.test_result.component.TestResultComponent
import presentation.decompose.test_result.store.TestResultStore
import presentation.decompose.test_result.store.TestResultStoreFactory
import retrofit2.Response
import util.response.ResultModel
import util.response.Status

/**
 * Jobs 14-16 through the stores as their components create them, over the real use cases and
 * mappers, with the repositories answering from JSON in the API's shapes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class NewsMaterialsTestsTest {

    private val dispatcher = UnconfinedTestDispatcher()

    @Before
    fun setMain() = Dispatchers.setMain(dispatcher)

    @After
    fun resetMain() = Dispatchers.resetMain()

    private val f = NewsFixtures()

    @Test
    fun newsAndMaterialsLists_carryTheirViewedMarks() {
        val store = f.mainStoreFactory.create(0)

        assertEquals(NewsMaterialsMainScreenStore.State.NewsMaterialsResultStatus.Default, store.state.newsMaterialsState)
        assertEquals(listOf(1, 2), store.state.newsList.map { it.id })
        assertEquals(listOf(false, true), store.state.newsList.map { it.readByUser })
        // The folder is left out of the materials list.
        assertEquals(listOf(5, 7), store.state.materialsList.map { it.id })
        assertEquals(listOf(true, false), store.state.materialsList.map { it.readByUser })
        assertEquals(1200.0, store.state.availableBonus, 0.0)
    }

    @Test
    fun openingNewsAndMaterial_marksThemViewed() {
        val news = f.newsStoreFactory.create(1)
        assertEquals("Первая", news.state.news?.news?.title)
        assertEquals(2, news.state.news?.news?.contentBlocks?.size)
        assertEquals(true, f.counters.value.materialNewsCounterState["1"])

        f.materialsStoreFactory.create(5)
        assertEquals(true, f.counters.value.materialNewsCounterState["5"])
        assertEquals(false, f.counters.value.materialNewsCounterState["7"])
    }

    @Test
    fun materialShowsItsTestStatus() {
        val store = f.materialsStoreFactory.create(5)

        assertEquals(MaterialsScreenStore.State.MaterialsResultStatus.Default, store.state.materialsState)
        assertEquals(5, store.state.materialsId)
        assertEquals(11, store.state.fileId)
        assertFalse(store.state.testDisabled)
        assertTrue(store.state.readByUser)
        assertEquals(2, store.state.materials?.result?.attemptsLeft)
        assertEquals(4, store.state.materials?.result?.questions?.size)

        store.accept(MaterialsScreenStore.Intent.RefreshMaterial(5))
        assertEquals(1, store.state.attempt)
    }

    @Test
    fun testRun_sendsOneAnswerOfEachKind() {
        val store = f.answersStoreFactory.create(5)
        assertEquals(TestAnswersStore.State.TestAnswersStatus.Default, store.state.materialsState)
        assertEquals(777, store.state.startTestCode)
        assertEquals(4, store.state.materials?.result?.questions?.size)

        store.accept(TestAnswersStore.Intent.QuestionId(101))
        store.accept(TestAnswersStore.Intent.AnswerValue("Ответ"))
        store.accept(TestAnswersStore.Intent.OnSendAnswers(MakeAnswerRequest(777, 101, listOf("Ответ"))))

        store.accept(TestAnswersStore.Intent.QuestionId(102))
        store.accept(TestAnswersStore.Intent.AnswerValueInt("42"))
        store.accept(TestAnswersStore.Intent.OnSendAnswersInt(MakeAnswerRequest(777, 102, listOf("42"))))

        store.accept(TestAnswersStore.Intent.QuestionId(103))
        store.accept(TestAnswersStore.Intent.AnswerValueListInt(2))
        store.accept(TestAnswersStore.Intent.AnswerValueListInt(5))
        store.accept(TestAnswersStore.Intent.AnswerValueListInt(5))
        store.accept(TestAnswersStore.Intent.OnSendAnswersListInt(MakeAnswerRequest(777, 103, listOf("2", "5"))))

        store.accept(TestAnswersStore.Intent.QuestionId(104))
        store.accept(TestAnswersStore.Intent.AnswerValueDate("17.12.2025"))
        store.accept(TestAnswersStore.Intent.OnSendAnswersDate(MakeAnswerRequest(777, 104, listOf("17.12.2025"))))

        assertEquals(
            listOf(
                "string" to MakeAnswerRequest(777, 101, listOf("Ответ")),
                "int" to MakeAnswerRequest(777, 102, listOf("42")),
                "listInt" to MakeAnswerRequest(777, 103, listOf("2", "5")),
                // A date answer travels the string way.
                "string" to MakeAnswerRequest(777, 104, listOf("17.12.2025")),
            ),
            f.sent
        )
        assertEquals(TestAnswersStore.State.TestAnswersStatus.Default, store.state.materialsState)
    }

    @Test
    fun resultScreen_showsTheScore() {
        val store = f.resultStoreFactory.create(5)

        assertEquals(TestResultStore.State.TestResultStatus.Default, store.state.materialsState)
        val results = store.state.testResult?.result?.data?.results
        assertEquals(3, results?.questionsRight)
        assertEquals(1, results?.questionsWrong)
        assertEquals(30, results?.bonus)
        assertEquals(50, results?.materialBonus)
        assertEquals(true, results?.complete)
        assertEquals(listOf(true, false), results?.answers?.map { it.correct })
        assertEquals(4, store.state.materials?.result?.questionsToAsk)
    }

    private inline fun <reified T : NewsRootComponent.Child> NewsRootComponent.active(): T =
        stack.value.active.instance as T

    @Test
    fun newsTab_walksFromTheFeedThroughATestToItsResult() {
        val bottomBar = mutableListOf<Boolean>()
        val root = f.root(bottomBar)

        val main = root.active<NewsRootComponent.Child.NewsMainScreen>().component
        assertEquals(listOf(1, 2), main.state.value.newsList.map { it.id })

        main.onCurrentNews(2)
        assertEquals("Вторая", root.active<NewsRootComponent.Child.NewsScreen>().component.state.value.news?.news?.title)
        root.active<NewsRootComponent.Child.NewsScreen>().component.onBackClick()
        assertTrue(root.stack.value.active.instance is NewsRootComponent.Child.NewsMainScreen)

        main.onCurrentMaterials(5)
        val material = root.active<NewsRootComponent.Child.MaterialScreen>().component
        assertEquals(5, material.state.value.materials?.result?.id)

        material.onTestScreen()
        val start = root.active<NewsRootComponent.Child.StartTest>().component
        assertEquals(3, start.state.value.materials?.result?.questionsToPass)

        start.onTestAnswer()
        val answers = root.active<NewsRootComponent.Child.AnswerTest>().component
        assertEquals(777, answers.state.value.startTestCode)

        // Leaving the test goes back to the material alone.
        answers.onBackStartTest()
        assertEquals(1, root.stack.value.items.size)
        assertEquals(5, root.active<NewsRootComponent.Child.MaterialScreen>().component.state.value.materialsId)

        root.active<NewsRootComponent.Child.MaterialScreen>().component.onTestScreen()
        root.active<NewsRootComponent.Child.StartTest>().component.onTestAnswer()
        root.active<NewsRootComponent.Child.AnswerTest>().component.onFinalAnswer()
        val result = root.active<NewsRootComponent.Child.FinalAnswer>().component
        assertEquals(3, result.state.value.testResult?.result?.data?.results?.questionsRight)

        result.onHideAndShowBottomBar(true)
        assertEquals(true, bottomBar.last())
    }

    @Test
    fun dataSources_askTheApiWithTheTokenAndPaging() = runBlocking {
        val calls = mutableListOf<String>()
        val api = object : ApiMaterialsNews {
            override suspend fun getMaterials(skip: Int, take: Int, projectId: Int, token: String): Response<MaterialsResultDTO> {
                calls += "materials $skip $take $projectId $token"
                return Response.success(f.gson.fromJson(f.materialsJson, MaterialsResultDTO::class.java))
            }
            override suspend fun getNews(skip: Int, take: Int, projectId: Int, token: String): Response<NewsResultDTO> =
                error("unused")
            override suspend fun startTest(materialsId: Int, token: String): Response<StartTestDTO> {
                calls += "start $materialsId $token"
                return Response.success(StartTestDTO(200, 9))
            }
            override suspend fun getMaterialsById(materialsId: Int, token: String): Response<MaterialWithTestResultDTO> =
                error("unused")
            override suspend fun testResults(materialsId: Int, token: String): Response<GetAnswersResultDTO> =
                error("unused")
            override suspend fun getNewsById(newsId: Int, token: String): Response<CurrentNewsResultDTO> =
                error("unused")
            override suspend fun sendAnswer(token: String, request: MakeAnswerRequestDTO): Response<ResponceSendAnswer> {
                calls += "answer ${request.questionId} ${request.answers} $token"
                return Response.success(null)
            }
            override suspend fun sendAnswerInt(token: String, request: MakeAnswerRequestDTO): Response<ResponceSendAnswer> =
                error("unused")
            override suspend fun sendAnswerListInt(token: String, request: MakeAnswerRequestDTO): Response<ResponceSendAnswer> =
                error("unused")
        }
        val repository = MaterialsRepositoryImpl(MaterialsDataSourceImpl(api, f.dataStore))

        assertEquals(listOf(5, 7), repository.getMaterials().data?.materials?.map { it.id })
        assertEquals(9, repository.startTest(5).data?.result)
        assertEquals(Status.SUCCESS, repository.sendAnswerString(MakeAnswerRequest(9, 101, listOf("x"))).status)
        assertEquals(
            listOf("materials 0 1000 40 Bearer tok", "start 5 Bearer tok", "answer 101 [x] Bearer tok"),
            calls
        )
    }

    @Test
    fun commonInfo_asksTheApiWithSkipTakeAndProject() = runBlocking {
        val calls = mutableListOf<String>()
        val api = object : CommonInfoApi {
            override suspend fun getMaterials(skip: Int, take: Int, projectId: Int, token: String): Response<MaterialsResponseDTO?> {
                calls += "materials $skip $take $projectId $token"
                return Response.success(null)
            }
            override suspend fun getNews(skip: Int, take: Int, projectId: Int, token: String): Response<NewsResponseDTO?> {
                calls += "news $skip $take $projectId $token"
                return Response.success(null)
            }
            override suspend fun getTransactionsAnswers(skip: Int, take: Int, projectId: Int, token: String): Response<AnswersResponseDTO?> {
                calls += "answers $skip $take $projectId $token"
                return Response.success(null)
            }
            override suspend fun getTransactionsOrders(skip: Int, take: Int, projectId: Int, token: String): Response<OrdersResponseDTO?> {
                calls += "orders $skip $take $projectId $token"
                return Response.success(null)
            }
            override suspend fun getNewTransaction(projectId: Int, token: String, userId: String): Response<GoodsResponseDTO?> {
                calls += "goods $projectId $token $userId"
                return Response.success(null)
            }
            override suspend fun getRulesAndPolicy(code: Int): Response<RulesAndPolicyResponseDTO?> {
                calls += "rules $code"
                return Response.success(null)
            }
        }
        val source = ProjectInfoDataSourceImpl(api, f.dataStore)
        source.getNews()
        source.getMaterials()
        source.getTransactionAnswers()
        source.getTransactionOrders()
        source.getTransactionGoods()
        assertEquals(Status.SUCCESS, source.getRulesAndPolicy().status)

        assertEquals(
            listOf(
                "news 0 1000 40 Bearer tok",
                "materials 0 1000 40 Bearer tok",
                "answers 0 1000 40 Bearer tok",
                "orders 0 1000 40 Bearer tok",
                "goods 40 Bearer tok acc-1",
                "rules 54707",
            ),
            calls
        )
    }
}

/** Fixtures of jobs 14-16: repositories answering from JSON in the API's shapes, and the stores' factories. */
internal class NewsFixtures {
    val gson = Gson()

    val newsJson = """{"code":200,"result":[
        {"Id":1,"Title":"Первая","Image":"https://img/1.png","ReadByUser":false,"Body":"<p>Текст</p><img src=\"https://img/b.png\"/>"},
        {"Id":2,"Title":"Вторая","Image":"https://img/2.png","ReadByUser":true,"Body":"<p>Б</p>"}]}"""

    val materialsJson = """{"code":200,"result":[
        {"Id":5,"Name":"Материал","ReadByUser":true,"IsFolder":false,"ProgressStatus":"Завершён"},
        {"Id":6,"Name":"Папка","IsFolder":true},
        {"Id":7,"Name":"Второй","ReadByUser":false}]}"""

    private fun question(id: Int, type: Int, answerType: Int, answers: String = "") =
        """{"Id":$id,"QuestionType":$type,"AnswerType":$answerType,"Active":true,"Name":"q$id",
        "Description":"Вопрос $id","Answers":[$answers],"BackgroundMobile":{},"BackgroundSite":{},"Images":[]}"""

    val materialJson = """{"code":200,"result":{"Id":5,"Name":"Материал","Image":"https://img/m.png",
        "Description":"<p>Изучите</p>","TestDisabled":false,"TestComplete":false,"TestAttemptsNumber":3,
        "AttemptsLeft":2,"Attempt":1,"QuestionsToPass":3,"QuestionsToAsk":4,"TestTime":10,
        "Files":[{"Id":11,"Name":"Файл","ActiveContentType":1,"Available":true,"ContentFileName":"https://f/a.pdf",
        "ContentPages":1,"MaterialId":5,"OrderValue":0}],
        "Questions":[${question(101, 3, 1, """{"Value":"Ответ","Id":1,"QuestionId":101}""")},${question(102, 3, 2)},
        ${question(103, 2, 1, """{"Value":"A","Id":2,"QuestionId":103},{"Value":"B","Id":5,"QuestionId":103}""")},
        ${question(104, 3, 4)}]}}"""

    val resultsJson = """{"code":200,"result":{"data":{
        "Material":{"Id":5,"Attempts":3,"Bonus":50,"Questions":4,"TestAllowed":true,"TestTime":"00:10:00"},
        "Results":{"Answers":[
          {"QuestionName":"q101","QuestionDescription":"Вопрос 101","Correct":true,"Balance":10.0,"AnswerTime":"00:01:00"},
          {"QuestionName":"q102","QuestionDescription":"Вопрос 102","Correct":false,"Balance":0.0,"AnswerTime":"00:01:00"}],
          "Attempt":1,"Bonus":30,"Complete":true,"MaterialAttempts":3,"MaterialBonus":50,"MaterialQuestions":4,
          "MaterialTestTime":"00:10:00","QuestionsRight":3,"QuestionsWrong":1,"TestTime":"00:04:30"}}}}"""

    val counters = MutableStateFlow(
        NavBarCountersState(materialNewsCounterState = mapOf("1" to false, "2" to true, "5" to false, "7" to false))
    )

    // The unviewed counters live in `counters`; the balance is 1200; the token is "tok".
    val dataStore: DataStoreHelper = Proxy.newProxyInstance(
        DataStoreHelper::class.java.classLoader,
        arrayOf(DataStoreHelper::class.java)
    ) { _, method, args ->
        when {
            method.name == "getUnviewedItems" -> counters
            method.name == "setUnviewedItems" -> {
                counters.value = args[0] as NavBarCountersState
                Unit
            }
            method.name == "getAccountId" -> "acc-1"
            Flow::class.java.isAssignableFrom(method.returnType) -> flowOf(1200.0)
            method.returnType == String::class.java -> "tok"
            else -> Unit
        }
    } as DataStoreHelper

    val newsRepository = object : NewsRepository {
        override suspend fun getNews(): ResultModel<NewsResult> =
            ResultModel(Status.SUCCESS, gson.fromJson(newsJson, NewsResultDTO::class.java).toNewsResult())

        override suspend fun getNewsById(newsId: Int): ResultModel<CurrentNewsResult> {
            val news = gson.fromJson(newsJson, NewsResultDTO::class.java).news.first { it.id == newsId }
            return ResultModel(Status.SUCCESS, CurrentNewsResultDTO(200, news).toCurrentNewsResult())
        }
    }

    val sent = mutableListOf<Pair<String, MakeAnswerRequest>>()

    val materialsRepository = object : MaterialsRepository {
        override suspend fun getMaterials(): ResultModel<MaterialsResult> =
            ResultModel(Status.SUCCESS, gson.fromJson(materialsJson, MaterialsResultDTO::class.java).toMaterialsResult())

        override suspend fun getMaterialsById(materialsId: Int): ResultModel<MaterialWithTestResult> =
            ResultModel(Status.SUCCESS, gson.fromJson(materialJson, MaterialWithTestResultDTO::class.java).toMaterialWithTestResult())

        override suspend fun startTest(materialsId: Int): ResultModel<StartTest> =
            ResultModel(Status.SUCCESS, StartTestDTO(200, 777).toStartTest())

        override suspend fun testResults(materialsId: Int): ResultModel<GetAnswersResult> =
            ResultModel(Status.SUCCESS, gson.fromJson(resultsJson, GetAnswersResultDTO::class.java).toGetAnswersResult())

        private fun answer(kind: String, answers: MakeAnswerRequest): ResultModel<ResponceSendAnswer> {
            sent += kind to answers
            return ResultModel(
                Status.SUCCESS,
                gson.fromJson("""{"code":200,"result":{"data":{"Correct":true,"Id":1}}}""", ResponceSendAnswer::class.java)
            )
        }

        override suspend fun sendAnswerListInt(answers: MakeAnswerRequest) = answer("listInt", answers)
        override suspend fun sendAnswerString(answers: MakeAnswerRequest) = answer("string", answers)
        override suspend fun sendAnswerInt(answers: MakeAnswerRequest) = answer("int", answers)
    }

    val storeFactory = DefaultStoreFactory()
    val newsUseCase = NewsUseCaseImpl(newsRepository)
    val materialsUseCase = MaterialsUseCaseImpl(materialsRepository)

    val mainStoreFactory = NewsMaterialsMainScreenStoreFactory(newsUseCase, materialsUseCase, storeFactory, dataStore)
    val newsStoreFactory = NewsScreenStoreFactory(newsUseCase, storeFactory, dataStore)
    val materialsStoreFactory = MaterialsScreenStoreFactory(materialsUseCase, storeFactory, dataStore)
    val testStoreFactory = TestScreenStoreFactory(materialsUseCase, storeFactory)
    val answersStoreFactory = TestAnswersStoreFactory(
        materialsUseCase,
        StartTestUseCaseImpl(materialsRepository),
        SendAnswerUseCaseImpl(materialsRepository),
        SendAnswerDateUseCaseImpl(materialsRepository),
        SendAnswerIntUseCaseImpl(materialsRepository),
        SendAnswerListIntUseCaseImpl(materialsRepository),
        storeFactory
    )
    val resultStoreFactory = TestResultStoreFactory(TestResultUseCaseImpl(materialsRepository), materialsUseCase, storeFactory)

    fun root(bottomBar: MutableList<Boolean>): NewsRootComponent = DefaultNewsRootComponent(
        newsMaterialsMainScreenComponent = object : NewsMaterialsMainScreenComponent.Factory {
            override fun invoke(
                onSettingsScreen: () -> Unit, onCurrentNews: (Int) -> Unit, newsId: Int,
                onCurrentMaterials: (Int) -> Unit, materialsId: Int, onWithdrawScreenClick: () -> Unit,
                hideAndShowBottomBar: (Boolean) -> Unit, componentContext: com.arkivanov.decompose.ComponentContext,
            ) = DefaultNewsMaterialsMaterialsMainScreenComponent(
                mainStoreFactory, onSettingsScreen, onCurrentNews, newsId, onCurrentMaterials, materialsId,
                onWithdrawScreenClick, hideAndShowBottomBar, componentContext
            )
        },
        newsScreenComponent = object : NewsScreenComponent.Factory {
            override fun invoke(newsId: Int, navBackStack: () -> Unit, componentContext: com.arkivanov.decompose.ComponentContext) =
                DefaultNewsScreenComponent(newsStoreFactory, newsId, navBackStack, componentContext)
        },
        materialsScreenComponent = object : MaterialsScreenComponent.Factory {
            override fun invoke(
                materialsId: Int, navBackStack: () -> Unit, navTestScreen: () -> Unit,
                navPdfScreen: (String, Int) -> Unit, navAnswerScreen: () -> Unit,
                hideAndShowBottomBar: (Boolean) -> Unit, componentContext: com.arkivanov.decompose.ComponentContext,
            ) = DefaultMaterialsScreenComponent(
                materialsStoreFactory, materialsId, navBackStack, navTestScreen, navPdfScreen, navAnswerScreen,
                hideAndShowBottomBar, componentContext
            )
        },
        testScreenComponent = object : TestScreenComponent.Factory {
            override fun invoke(
                materialsId: Int, navBackStack: () -> Unit, navTestAnswer: () -> Unit,
                hideAndShowBottomBar: (Boolean) -> Unit, componentContext: com.arkivanov.decompose.ComponentContext,
            ) = DefaultTestScreenComponent(testStoreFactory, materialsId, navBackStack, navTestAnswer, hideAndShowBottomBar, componentContext)
        },
        testAnswerComponent = object : TestAnswersComponent.Factory {
            override fun invoke(
                materialsId: Int, navBackStack: () -> Unit, navAnswersComponent: () -> Unit,
                navOnBackStartTest: () -> Unit, componentContext: com.arkivanov.decompose.ComponentContext,
            ) = DefaultTestAnswersComponent(answersStoreFactory, materialsId, navBackStack, navAnswersComponent, navOnBackStartTest, componentContext)
        },
        testResultComponent = object : TestResultComponent.Factory {
            override fun invoke(
                materialsId: Int, navBackStack: () -> Unit, hideAndShowBottomBar: (Boolean) -> Unit,
                componentContext: com.arkivanov.decompose.ComponentContext,
            ) = DefaultTestResultComponent(resultStoreFactory, materialsId, navBackStack, hideAndShowBottomBar, componentContext)
        },
        onSettingsScreenClick = {},
        onWithdrawScreenClick = {},
        navBackStack = {},
        navAnswersComponent = {},
        hideAndShowBottomBar = { bottomBar += it },
        componentContext = DefaultComponentContext(LifecycleRegistry().apply { resume() }),
    )

}
