/*
 * Shows a full-screen splash that plays a raw Lottie resource over a themed background, then calls
 * the component's main-screen navigation. The composition loads asynchronously, a launched effect
 * waits for it and drives one animatable through a single run, and the LottieAnimation draws that
 * animatable's progress. A remembered flag keeps the navigation call to one, even though the
 * effect restarts when its keys change.
 */
package presentation.ui.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.auth.R
import presentation.decompose.registration.animation.component.AnimationComponent

@Composable
fun KnaufAnimation(
    component: AnimationComponent,
    modifier: Modifier = Modifier
) {
    val state by component.state.collectAsState()

    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.knauf)
    )
    val animatable = rememberLottieAnimatable()
    // Setting this to true restarts the effect, because it is one of the effect's keys; the check
    // on it then stops a second play and navigation.
    var animationFinished by remember { mutableStateOf(false) }

    // Plays the animation once at double speed, then moves on to the main screen.
    LaunchedEffect(composition, animationFinished) {
        // The composition is null until loading finishes, so nothing plays until the effect is
        // relaunched with a loaded value.
        composition?.let { comp ->
            if (!animationFinished) {
                // This suspends until the run completes; if the screen leaves composition first,
                // the coroutine is cancelled and the lines below never run.
                animatable.animate(comp, iterations = 1, speed = 2f)
                animationFinished = true
                component.onMainScreen()
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(getBackgroundModifier()),
        contentAlignment = Alignment.TopStart
    ) {
        // The progress lambda reads the animatable that the effect drives, so the drawn frame
        // follows that animation.
        LottieAnimation(
            composition = composition,
            progress = { animatable.progress },
            modifier = Modifier.padding(start = 30.dp, end = 26.dp, bottom = 200.dp).align(Alignment.Center)
        )
    }
}

/**
 * Fills with the theme background color, then stretches the drawable over the whole area, tinted
 * with onBackground.
 */
@Composable
private fun getBackgroundModifier() = Modifier.background(
    color = MaterialTheme.colorScheme.background
).paint(
    painter = painterResource(com.example.ui_core.R.drawable.main_background),
    contentScale = ContentScale.FillBounds,
    colorFilter = ColorFilter.tint(
        color = MaterialTheme.colorScheme.onBackground
    )
)
