/*
 * Builds DefaultNewsRootComponent objects from six child screen-component factories taken from the
 * dependency graph, plus navigation callbacks and a ComponentContext given at the call site. The
 * constructor stores the six providers. get reads each provider once per call and passes those
 * values, followed by the caller's five callbacks and the context, to newInstance, which calls the
 * DefaultNewsRootComponent constructor. Like the bottom-navigation factory, this class is not a
 * Provider itself, because the callbacks exist only at the call site.
 * DefaultNewsRootComponent_Factory_Impl exposes it through DefaultNewsRootComponent.Factory.
 */
package component.news_materials;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.materials.component.MaterialsScreenComponent;
import presentation.decompose.news.component.NewsScreenComponent;
import presentation.decompose.news_materials.component.NewsMaterialsMainScreenComponent;
import presentation.decompose.test.component.TestScreenComponent;
import presentation.decompose.test_answers.component.TestAnswersComponent;
import presentation.decompose.test_result.component.TestResultComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultNewsRootComponent_Factory {
  // The six fields hold providers for the Factory types of these screens: the main
  // news-and-materials screen, the news screen, the materials screen, and the test, test-answers
  // and test-result screens. They are stored in the order newInstance expects.
  private final Provider<NewsMaterialsMainScreenComponent.Factory> newsMaterialsMainScreenComponentProvider;

  private final Provider<NewsScreenComponent.Factory> newsScreenComponentProvider;

  private final Provider<MaterialsScreenComponent.Factory> materialsScreenComponentProvider;

  private final Provider<TestScreenComponent.Factory> testScreenComponentProvider;

  // This field is named testAnswerComponentProvider, but its value is passed to newInstance as
  // testAnswersComponentFactory. Only its position matters.
  private final Provider<TestAnswersComponent.Factory> testAnswerComponentProvider;

  private final Provider<TestResultComponent.Factory> testResultComponentProvider;

  public DefaultNewsRootComponent_Factory(
      Provider<NewsMaterialsMainScreenComponent.Factory> newsMaterialsMainScreenComponentProvider,
      Provider<NewsScreenComponent.Factory> newsScreenComponentProvider,
      Provider<MaterialsScreenComponent.Factory> materialsScreenComponentProvider,
      Provider<TestScreenComponent.Factory> testScreenComponentProvider,
      Provider<TestAnswersComponent.Factory> testAnswerComponentProvider,
      Provider<TestResultComponent.Factory> testResultComponentProvider) {
    this.newsMaterialsMainScreenComponentProvider = newsMaterialsMainScreenComponentProvider;
    this.newsScreenComponentProvider = newsScreenComponentProvider;
    this.materialsScreenComponentProvider = materialsScreenComponentProvider;
    this.testScreenComponentProvider = testScreenComponentProvider;
    this.testAnswerComponentProvider = testAnswerComponentProvider;
    this.testResultComponentProvider = testResultComponentProvider;
  }

  // onSettingsScreenClick, onWithdrawScreenClick, navBackStack and navAnswersComponent all share
  // the type Function0<Unit>. Reordering them here or in newInstance still compiles but crosses the
  // wiring. hideAndShowBottomBar is the only callback that receives a value, a Boolean.
  public DefaultNewsRootComponent get(Function0<Unit> onSettingsScreenClick, Function0<Unit> onWithdrawScreenClick,
      Function0<Unit> navBackStack, Function0<Unit> navAnswersComponent,
      Function1<? super Boolean, Unit> hideAndShowBottomBar, ComponentContext context) {
    // Each call produces a new DefaultNewsRootComponent. The six child factories are fetched fresh
    // from their providers before the callbacks are attached.
    return newInstance(newsMaterialsMainScreenComponentProvider.get(), newsScreenComponentProvider.get(), materialsScreenComponentProvider.get(), testScreenComponentProvider.get(), testAnswerComponentProvider.get(), testResultComponentProvider.get(), onSettingsScreenClick, onWithdrawScreenClick, navBackStack, navAnswersComponent, hideAndShowBottomBar, context);
  }

  // Static equivalent of the constructor, taking the six providers in the same order. Each
  // provider has a distinct Factory type, so unlike the Function0 callbacks, a swap here fails to
  // compile.
  public static DefaultNewsRootComponent_Factory create(
      Provider<NewsMaterialsMainScreenComponent.Factory> newsMaterialsMainScreenComponentProvider,
      Provider<NewsScreenComponent.Factory> newsScreenComponentProvider,
      Provider<MaterialsScreenComponent.Factory> materialsScreenComponentProvider,
      Provider<TestScreenComponent.Factory> testScreenComponentProvider,
      Provider<TestAnswersComponent.Factory> testAnswerComponentProvider,
      Provider<TestResultComponent.Factory> testResultComponentProvider) {
    return new DefaultNewsRootComponent_Factory(newsMaterialsMainScreenComponentProvider, newsScreenComponentProvider, materialsScreenComponentProvider, testScreenComponentProvider, testAnswerComponentProvider, testResultComponentProvider);
  }

  // Takes already-resolved factories, so it can build a DefaultNewsRootComponent without any
  // providers. The twelve arguments reach the constructor in exactly the order listed, with
  // context last.
  public static DefaultNewsRootComponent newInstance(
      NewsMaterialsMainScreenComponent.Factory newsMaterialsMainScreenComponentFactory,
      NewsScreenComponent.Factory newsScreenComponentFactory,
      MaterialsScreenComponent.Factory materialsScreenComponentFactory,
      TestScreenComponent.Factory testScreenComponentFactory,
      TestAnswersComponent.Factory testAnswersComponentFactory,
      TestResultComponent.Factory testResultComponentFactory, Function0<Unit> onSettingsScreenClick,
      Function0<Unit> onWithdrawScreenClick, Function0<Unit> navBackStack, Function0<Unit> navAnswersComponent,
      Function1<? super Boolean, Unit> hideAndShowBottomBar, ComponentContext context) {
    return new DefaultNewsRootComponent(newsMaterialsMainScreenComponentFactory, newsScreenComponentFactory, materialsScreenComponentFactory, testScreenComponentFactory, testAnswersComponentFactory, testResultComponentFactory, onSettingsScreenClick, onWithdrawScreenClick, navBackStack, navAnswersComponent, hideAndShowBottomBar, context);
  }
}
