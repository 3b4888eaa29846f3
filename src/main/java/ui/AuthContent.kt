/*
 * Draws the sign-in and registration flow: a full-screen gradient backdrop, a Lottie intro
 * animation that ends as a still logo, and on top of it whichever screen is on top of the
 * AuthComponent navigation stack. AuthRoot builds the layout and passes the component to Lottie.
 * Lottie reads component.state to choose between playing the animation, showing the logo, or
 * drawing nothing. When playback ends it reports back through onAnimationFinished and onShowLogo.
 * Screen changes slide in and out through the Decompose stack animation.
 */
package ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.auth.component.AuthComponent
import dev.quavidex.navigation.R
import presentation.ui.access_code.AccessCodeScreen
import presentation.ui.animation.GreenAnimation
import presentation.ui.animation.KnaufAnimation
import presentation.ui.login.LogInScreen
import presentation.ui.pass_recovery.LinkSentScreen
import presentation.ui.pass_recovery.PassRecoveryScreen
import presentation.ui.pincode.PinCodeScreen
import presentation.ui.registration.AgreementScreen
import presentation.ui.registration.EmailConfirmationScreen
import presentation.ui.registration.EmailPasswordScreen
import presentation.ui.registration.KnaufRegFieldsScreen
import presentation.ui.registration.NameDetailsScreen
import presentation.ui.registration.PhoneNumberScreen
import presentation.ui.registration.RegisterIdentifierScreen
import presentation.ui.registration.TradingPointScreen
import presentation.ui.support.root.AuthSupportRootContent

@Composable
fun AuthRoot(component: AuthComponent) {
    // The background is applied before imePadding, so the gradient still fills the area behind the
    // keyboard while the content area shrinks above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(getBackgroundModifier())
            .imePadding(),
        contentAlignment = Alignment.TopStart
    ) {

        // Lottie is placed before Children, so the animation and logo are drawn underneath every
        // auth screen. The Boolean passed to the callback is ignored here.
        Lottie(component, { component.onAnimationFinished() }, modifier = Modifier.align(Alignment.Center))

        // Renders component.stack and slides screens in and out whenever navigation pushes or pops
        // a child.
        Children(
            stack = component.stack,
            animation = stackAnimation(slide())
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                // Picks the screen for each child type. Child types without a branch fall to else
                // and draw nothing. Only Login also receives the animation-finished callback.
                when (val currentChild = it.instance) {
                    is AuthComponent.Child.Login -> LogInScreen(component = currentChild.component, onAnimationFinish = { component.onAnimationFinished() })
                    is AuthComponent.Child.RegisterNameDetails -> NameDetailsScreen(component = currentChild.component)
                    is AuthComponent.Child.RegisterIdentifier -> RegisterIdentifierScreen(component = currentChild.component)
                    is AuthComponent.Child.AuthSupport -> AuthSupportRootContent(component = currentChild.component)
                    is AuthComponent.Child.PassRecovery -> PassRecoveryScreen(component = currentChild.component)
                    is AuthComponent.Child.RegisterPhoneNumber -> PhoneNumberScreen(component = currentChild.component)
                    is AuthComponent.Child.RegisterEmailPassword -> EmailPasswordScreen(component = currentChild.component)
                    is AuthComponent.Child.RegisterAgreement -> AgreementScreen(component = currentChild.component)
                    is AuthComponent.Child.RegisterEmailConfirmation -> EmailConfirmationScreen(component = currentChild.component)
                    is AuthComponent.Child.RegisterTradingPoint -> TradingPointScreen(component = currentChild.component)
                    is AuthComponent.Child.LinkSent -> LinkSentScreen(component = currentChild.component)
                    is AuthComponent.Child.PinCode -> PinCodeScreen(component = currentChild.component)
                    is AuthComponent.Child.PinCodeEnter -> AccessCodeScreen(component = currentChild.component)
                    is AuthComponent.Child.KnaufRegField -> KnaufRegFieldsScreen(component = currentChild.component)
                    is AuthComponent.Child.AnimationKnauf -> KnaufAnimation(component = currentChild.component)
                    is AuthComponent.Child.AnimationGreen -> GreenAnimation(component = currentChild.component)
                    else -> Unit
                }
            }
        }

    }
}

@Composable
private fun SetImage(painter: Painter, modifier: Modifier = Modifier) {
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 0.dp, end = 26.dp, bottom = 200.dp),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Solid black over the top 20% of the height, then a linear blend to the second color at the
 * bottom edge.
 */
@Composable
private fun getBackgroundModifier() = Modifier.background(
    brush = Brush.verticalGradient(
        0.20f to Color.Black,
        1f to Color(0xFF009FE3),
    )
)

/**
 * Plays the animation from animationResource once, then keeps its final frame on screen.
 * onAnimationFinish is only ever called with true. The caller's modifier is applied only to the
 * logo images, not to the playing animation.
 */
@Composable
fun Lottie(
    component: AuthComponent,
    onAnimationFinish: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    animationResource: Int = R.raw.knauf
) {
    // Collected as Compose state, so any change to showAnimation or showLogo recomposes this
    // function.
    val state by component.state.collectAsState()
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationResource))
    // Stays true once playback has completed. This stops the player from restarting even if
    // showAnimation is still true, and moves the when block out of its first branch.
    var animationFinished by remember { mutableStateOf(false) }
    var lastFrameBitmap by remember { mutableStateOf<ImageBitmap?>(null) }

    // While isPlaying is false the progress value holds where it is. Playback only resumes once
    // showAnimation becomes true again and the animation has not yet finished.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = state.showAnimation && !animationFinished
    )

    // Restarts on every progress change. Only the first time progress reaches 1 gets past the
    // guard, so the callbacks and the snapshot run once.
    LaunchedEffect(progress) {
        if (progress >= 1f && !animationFinished) {
            // Set before the callbacks, so a later progress update cannot run this block again.
            animationFinished = true
            onAnimationFinish(true)
            component.onShowLogo()

            // Сохраняем последний кадр анимации как Bitmap
            composition?.let { comp ->
                val drawable = com.airbnb.lottie.LottieDrawable()
                // An off-screen drawable set to progress 1 renders the same final frame the
                // on-screen animation ended on.
                drawable.composition = comp
                drawable.progress = 1f

                // The bitmap uses the composition's own intrinsic size. ARGB_8888 keeps
                // transparent areas, so the gradient shows through around the logo.
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = android.graphics.Canvas(bitmap)
                // The bounds match the whole bitmap, so the frame is drawn at 1:1 with no scaling.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                // Assigning this state triggers a recomposition, which lets the showLogo branch
                // pick up the captured frame.
                lastFrameBitmap = bitmap.asImageBitmap()
            }
        }
    }

    when {
        // The first branch wins. While the animation is requested and has not finished, the live
        // animation is shown even if showLogo is also true.
        state.showAnimation && !animationFinished -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = Modifier
                        .padding(start = 30.dp, top = 0.dp, end = 26.dp, bottom = 200.dp)
                        .align(Alignment.Center)
                )

            }
        }

        // Reached only once playback is finished or was never requested. If showLogo is false too,
        // nothing is drawn.
        state.showLogo -> {
            component.onShowLogo()
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The captured frame exists only after this composition has played the animation
                // to its end. Otherwise, for example when the logo is shown without the animation,
                // the static drawable is used instead.
                if (lastFrameBitmap != null) {
                    // Показываем последний кадр анимации
                    Image(
                        bitmap = lastFrameBitmap!!,
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 30.dp, top = 0.dp, end = 26.dp, bottom = 200.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillWidth
                    )
                } else {
                    // Fallback на статичную картинку
                    Image(
                        painter = painterResource(R.drawable.auth_background_logo),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 30.dp, top = 0.dp, end = 26.dp, bottom = 200.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
