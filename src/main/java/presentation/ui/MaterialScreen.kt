/*
 * Renders the materials screen from the component's store state. It collects the state and pulls
 * test figures from the loaded material's result, falling back to zero or false. It then switches
 * on the load status to show the content list, a loading screen, a not-found view or an error
 * text. A keyed effect asks the component for a refresh once the status is Default. The content
 * list stacks the image, the title, generated content blocks, files, a test summary and, when the
 * test can be taken, a start button. Two helpers launch VIEW intents for links and MP4 videos,
 * ignoring the case where no app handles them.
 */
package presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import base.LoadingScreen
import domain.models.generateContentBlocksFromMaterial
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.materials.store.MaterialsScreenStore

@Composable
fun MaterialsScreen(
    modifier: Modifier = Modifier,
    component: MaterialsScreenComponent
) {
    // Collecting as State makes every new store state recompose this function, so all the values
    // below are re-read on each emission.
    val state = component.state.collectAsState()
    val context = LocalContext.current
    // Each figure falls back to 0 or false when materials, result or the field itself is null, so
    // with no loaded result every test figure is zero and the start button stays hidden.
    val amountOfAttempts = state.value.materials?.result?.testAttemptsNumber ?: 0
    val attemptsLeft = state.value.materials?.result?.attemptsLeft ?: 0
    val testComplete = state.value.materials?.result?.testComplete ?: false
    val questionsCount = state.value.materials?.result?.questions?.size ?: 0
    // The answer count is read from the first question only, and it is 0 when there are no
    // questions.
    val answersCount = state.value.materials?.result?.questions?.firstOrNull()?.answers?.size ?: 0
    val testTime = state.value.materials?.result?.testTime ?: 0
    val questionsToPass = state.value.materials?.result?.questionsToPass ?: 0
    val materialAttempt = state.value.attempt

    // The material is refreshed once per id, the first time the state is Default.
    LaunchedEffect(state.value.materialsId) {
        // snapshotFlow re-reads the status on every change, and first suspends until that status
        // is Default. A new materialsId cancels this wait and starts a fresh one.
        snapshotFlow { state.value.materialsState }
            .first { it is MaterialsScreenStore.State.MaterialsResultStatus.Default }
        // The id is read after the wait, so refresh receives the id current when Default arrives
        // rather than the key captured at launch.
        component.onRefreshMaterial(state.value.materialsId)
    }

    Column(modifier = modifier
        .fillMaxSize()
        .statusBarsPadding()
        .navigationBarsPadding()
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                when (state.value.materialsState) {
                    is MaterialsScreenStore.State.MaterialsResultStatus.Default -> {
                        // This call runs in composition rather than in an effect, so it repeats on
                        // every recomposition of this branch, not once.
                        component.onHideAndShowBottomBar(false)
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // When the image or id is null, the key is null and the item keeps its
                            // default position-based identity.
                            item(key = state.value.materials?.result?.image) {
                                MaterialImage(
                                    state = state,
                                    component = component
                                )
                            }
                            item() {
                                Spacer(
                                    modifier = Modifier
                                        .height(16.dp)
                                        .fillMaxWidth()
                                )
                            }
                            item(key = state.value.materials?.result?.id) {
                                MaterialTitle(state)
                            }
                            item() {
                                Spacer(
                                    modifier = Modifier
                                        .height(16.dp)
                                        .fillMaxWidth()
                                )
                            }
                            if (state.value.materials != null) {
                                // The enclosing null check is what makes the !! assertion hold for
                                // this read.
                                val items = generateContentBlocksFromMaterial(state.value.materials!!)
                                items(items.size) { index ->
                                    ContentBlockItem(items)(this, index)
                                }
                                item() {
                                    Spacer(
                                        modifier = Modifier
                                            .height(16.dp)
                                            .fillMaxWidth()
                                    )
                                }
                                if (state.value.materials != null) {
                                    val filesRes = state.value.materials?.result?.files
                                    if (filesRes != null) {
                                        // Keys come from file ids, so ids must be unique within
                                        // the list, because LazyColumn rejects duplicate keys.
                                        items(filesRes.size, key = { index -> filesRes[index].id }) { index ->
                                            FileItemContent(filesRes, modifier, state, context)(this, index)
                                        }
                                    }
                                }
                                item() {
                                    Spacer(
                                        modifier = Modifier
                                            .height(16.dp)
                                            .fillMaxWidth()
                                    )
                                }
                                item {
                                    // The summary receives the fallback figures computed at the
                                    // top, so a material without a result shows zeros here.
                                    MaterialsScreenResultContent(
                                        emptyQuestions = questionsCount,
                                        questionToPass = questionsToPass,
                                        emptyAnswers = answersCount,
                                        emptyTestTime = testTime,
                                        testAttemptsNumber = amountOfAttempts,
                                        stateDelegate = state,
                                        attempt = materialAttempt,
                                        modifier = modifier,
                                        component = component
                                    )
                                }
                            }
                            // The start button is shown only for an enabled, unfinished and fully configured test
                            if (!state.value.testDisabled && !testComplete && amountOfAttempts > 0 && attemptsLeft > 0 && questionsCount > 0 && questionsToPass > 0
                                && answersCount > 0 && testTime > 0
                            ) {
                                // Example: with 3 attempts, 1 left, 10 questions, 7 to pass, 4
                                // answers and a test time of 600, the button shows. If
                                // attemptsLeft drops to 0 or testComplete becomes true, both this
                                // 12 dp spacer and the button disappear.
                                item() {
                                    Spacer(
                                        modifier = Modifier
                                            .height(12.dp)
                                            .fillMaxWidth()
                                    )
                                }
                                item {
                                    materialsScreenTestButton(modifier, component, state)
                                }
                            }
                        }
                    }

                    is MaterialsScreenStore.State.MaterialsResultStatus.Loading -> {
                        component.onHideAndShowBottomBar(false)
                        LoadingScreen()
                    }

                    is MaterialsScreenStore.State.MaterialsResultStatus.Success -> {
                        // The cast is safe because the branch already matched Success. Only code
                        // 404 shows ErrorMaterial, and any other Success code leaves this column
                        // empty.
                        if ((state.value.materialsState as MaterialsScreenStore.State.MaterialsResultStatus.Success).code == 404) {
                            ErrorMaterial(
                                component = component,
                            )
                        }
                    }

                    is MaterialsScreenStore.State.MaterialsResultStatus.Error -> {
                        // Shows a fixed prefix followed by the message of the status's
                        // isNetworkError value.
                        Text(text = "Произошла ошибка: ${(state.value.materialsState as MaterialsScreenStore.State.MaterialsResultStatus.Error).isNetworkError.message}")
                    }
                }
            }
        }
    }
}

/**
 * Callers get no result either way, so a launched browser and an ignored URL look the same to
 * them.
 */
fun openInBrowser(context: Context, url: String) {
    // An empty URL is ignored instead of launching a VIEW intent with empty data. If no app can
    // handle the URI, nothing opens.
    if (url.isNotEmpty()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
    }
}

/**
 * Unlike openInBrowser, this helper passes an empty url through. The video/mp4 type means
 * resolution only matches activities whose filters accept that MIME type with this data.
 */
fun openVideoPlayer(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(Uri.parse(url), "video/mp4")
    // NEW_TASK lets the launch work from a Context that is not an Activity. Assigning flags
    // replaces them rather than adding, and this fresh intent has none yet.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // A missing player is swallowed the same way as in openInBrowser, so the caller gets no signal
    // that nothing opened.
    try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
}
