/*
 * Builds the navigation stack for the news and materials section, turning each NewsConfig entry
 * into a child screen component. The main screen, news, materials, test, test answer, result and
 * PDF screens are created by injected factories. Each child gets lambdas that push, pop or reset
 * the shared StackNavigation, so every screen moves between siblings without knowing about the
 * others. Settings, withdraw and bottom bar visibility are passed up to the caller through the
 * assisted callbacks, while all moves inside the section go through this one stack.
 */
package component.news_materials

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.news.component.NewsScreenComponent
import presentation.decompose.news_materials.component.NewsMaterialsMainScreenComponent
import presentation.decompose.test.component.TestScreenComponent
import presentation.decompose.test_answers.component.TestAnswersComponent
import presentation.decompose.test_result.component.TestResultComponent

/**
 * Implements ComponentContext by delegation so childStack, an extension on ComponentContext, can
 * be called directly and binds to the caller's lifecycle and saved state. Dagger supplies the
 * screen factories, and the caller supplies the callbacks and context through Factory.
 */
class DefaultNewsRootComponent @AssistedInject constructor(
    private val newsMaterialsMainScreenComponent: NewsMaterialsMainScreenComponent.Factory,
    private val newsScreenComponent: NewsScreenComponent.Factory,
    private val materialsScreenComponent: MaterialsScreenComponent.Factory,
    private val testScreenComponent: TestScreenComponent.Factory,
    private val testAnswerComponent: TestAnswersComponent.Factory,
    private val testResultComponent: TestResultComponent.Factory,
    @Assisted("onSettingsScreenClick") private val onSettingsScreenClick: () -> Unit,
    @Assisted("onWithdrawScreenClick") private val onWithdrawScreenClick: () -> Unit,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("navAnswersComponent") private val navAnswersComponent: () -> Unit,
    @Assisted("hideAndShowBottomBar") private val hideAndShowBottomBar: (status: Boolean) -> Unit,
    @Assisted componentContext: ComponentContext,
) : ComponentContext by componentContext, NewsRootComponent {

    /**
     * The only source of navigation commands for stack, shared by every navigation lambda that
     * createChild builds, so any screen can change the whole stack.
     */
    private val navigation = StackNavigation<NewsConfig>()

    /**
     * Starts with just MainNewsScreen and rebuilds children from saved configs through the
     * serializer. Because handleBackButton is true, system back pops the top entry while more than
     * one entry remains. A Value is exposed so the UI can observe the active child.
     */
    override val stack: Value<ChildStack<*, NewsRootComponent.Child>> = childStack(
        source = navigation,
        serializer = NewsConfig.serializer(),
        initialConfiguration = NewsConfig.MainNewsScreen,
        handleBackButton = true,
        childFactory = ::createChild
    )

    /**
     * Called by childStack for each config entry, with a ComponentContext that is tied to that
     * entry. Closures capture config, so each child's navigation targets the IDs that child was
     * opened with.
     */
    internal fun createChild(
        config: NewsConfig,
        componentContext: ComponentContext,
    ): NewsRootComponent.Child {
        // The when needs no else branch because NewsConfig is sealed; adding a config forces a new
        // branch here.
        return when (config) {
            is NewsConfig.MainNewsScreen -> {
                // Arguments are passed by position, so their order must follow the invoke
                // signature of NewsMaterialsMainScreenComponent.Factory. Opening a news item or
                // material uses bringToFront, so reopening the same ID moves the existing entry to
                // the top instead of adding a duplicate.
                NewsRootComponent.Child.NewsMainScreen(
                    newsMaterialsMainScreenComponent.invoke(
                        { onSettingsScreenClick() },
                        { newsID ->
                            navigation.bringToFront(
                                NewsConfig.NewsScreen(newsID)
                            )
                        },
                        0,
                        { materialId ->
                            navigation.bringToFront(
                                NewsConfig.MaterialsScreen(materialId)
                            )
                        },
                        0,
                        {
                           // Leaving the section is delegated to the parent; this stack itself is
                           // not changed.
                           onWithdrawScreenClick()
                        },
                        { value -> hideAndShowBottomBar(value) },
                        componentContext
                    )
                )
            }

            is NewsConfig.NewsScreen -> {
                // Back pops only this entry, which returns to whatever lies beneath it, normally
                // the main screen.
                NewsRootComponent.Child.NewsScreen(
                    newsScreenComponent.invoke(
                        newsId = config.newsID,
                        navBackStack = {
                            navigation.pop()
                        },
                        componentContext = componentContext
                    )
                )
            }

            is NewsConfig.MaterialsScreen -> {
                // Back uses replaceAll, not pop, so any test, result or PDF entries left under the
                // materials screen are dropped and only the main screen remains. Test and result
                // moves carry the same materialsID, so for example materials 7 leads to
                // StartTest(7) and FinalAnswer(7).
                NewsRootComponent.Child.MaterialScreen(
                    materialsScreenComponent.invoke(
                        materialsId = config.materialsID,
                        navBackStack = { navigation.replaceAll(NewsConfig.MainNewsScreen) },
                        navTestScreen = { navigation.bringToFront(NewsConfig.StartTest(config.materialsID)) },
                        navPdfScreen = { uri, fileId ->
                            navigation.bringToFront(
                                NewsConfig.PdfScreen(uri, fileId)
                            )
                        },
                        navAnswerScreen = {
                            navigation.bringToFront(
                                NewsConfig.FinalAnswer(config.materialsID)
                            )
                        },
                        hideAndShowBottomBar = { value -> hideAndShowBottomBar(value) },
                        componentContext = componentContext
                    )
                )


            }

            is NewsConfig.StartTest -> {
                // Back pops this screen, returning to the materials entry beneath it.
                NewsRootComponent.Child.StartTest(
                    testScreenComponent.invoke(
                        materialsId = config.materialsID,
                        navBackStack = {
                            navigation.pop()
                        },
                        navTestAnswer = {
                            navigation.bringToFront(NewsConfig.AnswerTest(config.materialsID))
                        },
                        hideAndShowBottomBar = { value -> hideAndShowBottomBar(value) },
                        componentContext = componentContext
                    )
                )
            }

            is NewsConfig.AnswerTest -> {
                // Back and result moves use bringToFront, which moves an existing equal config to
                // the top or pushes a new one. Leaving the test from its header instead uses
                // replaceAll, leaving the materials screen as the only entry.
                NewsRootComponent.Child.AnswerTest(
                    testAnswerComponent.invoke(
                        materialsId = config.materialsID,
                        navBackStack = {
                            navigation.bringToFront(NewsConfig.MaterialsScreen(config.materialsID))
                        },
                        navAnswersComponent = {
                            navigation.bringToFront(NewsConfig.FinalAnswer(config.materialsID))
                        },
                        navOnBackStartTest ={
                            navigation.replaceAll(NewsConfig.MaterialsScreen(config.materialsID))
                        },
                        componentContext = componentContext
                    )
                )
            }

            is NewsConfig.FinalAnswer -> {
                // Back, like leaving the test from its header, leaves the materials screen as the
                // only entry, so the test's entries are discarded and a retry starts afresh.
                NewsRootComponent.Child.FinalAnswer(
                    testResultComponent.invoke(
                        materialsId = config.materialsID,
                        navBackStack = {
                            navigation.replaceAll(NewsConfig.MaterialsScreen(config.materialsID))
                        },
                        hideAndShowBottomBar = { value -> hideAndShowBottomBar(value) },
                        componentContext = componentContext
                    )
                )

            }

            is NewsConfig.PdfScreen -> {
                // Reuses the materials component with materialsId 0 and no-op test and answer
                // callbacks, so only the PDF and back paths do anything here; the uri is also
                // passed to the child wrapper. Opening another PDF from here brings that PdfScreen
                // to the front, and back pops one entry.
                NewsRootComponent.Child.PdfScreen(
                    materialsScreenComponent.invoke(
                        materialsId = 0,
                        navBackStack = { navigation.pop() },
                        navTestScreen = {},
                        navPdfScreen = { uri, fileId ->
                            navigation.bringToFront(
                                NewsConfig.PdfScreen(uri, fileId)
                            )
                        },
                        navAnswerScreen = {},
                        hideAndShowBottomBar = { value -> hideAndShowBottomBar(value) },
                        componentContext = componentContext
                    ), config.uri
                )
            }
        }
    }

    @AssistedFactory
    fun interface Factory : NewsRootComponent.Factory {
        /**
         * Narrows the return type to DefaultNewsRootComponent while still satisfying
         * NewsRootComponent.Factory. Each key must match the one on the constructor parameter of
         * the same name.
         */
        override operator fun invoke(
            @Assisted("onSettingsScreenClick") onSettingsScreenClick: () -> Unit,
            @Assisted("onWithdrawScreenClick") onWithdrawScreenClick: () -> Unit,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("navAnswersComponent") navAnswersComponent: () -> Unit,
            @Assisted("hideAndShowBottomBar") hideAndShowBottomBar: (status: Boolean) -> Unit,
            componentContext: ComponentContext
        ): DefaultNewsRootComponent
    }

    /**
     * Every entry must be serializable, since childStack saves and restores the stack with
     * NewsConfig.serializer().
     */
    @Serializable
    sealed interface NewsConfig {

        @Serializable
        data object MainNewsScreen : NewsConfig

        /**
         * Equality comes from the data class, so two NewsScreen entries with the same newsID count
         * as the same entry for bringToFront.
         */
        @Serializable
        data class NewsScreen(val newsID: Int) : NewsConfig

        @Serializable
        data class MaterialsScreen(val materialsID: Int) : NewsConfig

        /**
         * StartTest, AnswerTest and FinalAnswer carry only the materialsID, so at most one of each
         * per material sits in the stack when it is reached through bringToFront.
         */
        @Serializable
        data class StartTest(val materialsID: Int) : NewsConfig

        @Serializable
        data class AnswerTest(val materialsID: Int) : NewsConfig

        @Serializable
        data class FinalAnswer(val materialsID: Int) : NewsConfig

        /**
         * Both fields take part in equality, so the same uri with a different fileId is a separate
         * stack entry. Only uri is handed on to the child.
         */
        @Serializable
        data class PdfScreen(val uri: String, val fileId: Int) : NewsConfig

    }
}
