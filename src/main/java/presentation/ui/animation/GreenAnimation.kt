/*
 * Plays the green Lottie animation from raw resources once, at double speed, in a full-screen box,
 * then calls the component's onMainScreen. The composition loads asynchronously, so a
 * LaunchedEffect keyed on it and on a remembered finished flag starts playback only once it is
 * non-null. LottieAnimation reads the animatable's progress through a lambda, so it redraws as
 * playback advances.
 */
package presentation.ui.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.auth.R
import presentation.decompose.registration.animation.component.AnimationComponent

@Composable
fun GreenAnimation(
    component: AnimationComponent, modifier: Modifier = Modifier
) {
    val state by component.state.collectAsState()

    val preloaderLottieComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.green))
    val preloaderProgress = rememberLottieAnimatable()
    val animationFinished = remember { mutableStateOf(false) }

    // Setting the flag changes a key and relaunches this effect, so the check keeps the animation
    // from replaying and onMainScreen from running twice.
    LaunchedEffect(preloaderLottieComposition.value, animationFinished.value) {
        if (!animationFinished.value && preloaderLottieComposition.value != null) {
            preloaderProgress.animate(
                composition = preloaderLottieComposition.value,
                iterations = 1,
                speed = 2f,
                continueFromPreviousAnimate = false
            )

            animationFinished.value = true
            component.onMainScreen()
        }
    }

    Box (modifier = Modifier.fillMaxSize().then(getBackgroundModifier())) {
        LottieAnimation(
            composition = preloaderLottieComposition.value,
            { preloaderProgress.progress },
            modifier = Modifier.padding(start = 30.dp, end = 26.dp, bottom = 200.dp).align(Alignment.Center)
        )
    }
}

/**
 * Returns an empty Modifier, so the then call above adds nothing to fillMaxSize.
 */
@Composable
private fun getBackgroundModifier() =
    Modifier
