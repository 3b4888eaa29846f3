/*
 * Builds a support screen with a tinted full-screen background, a top bar with back navigation and
 * a block offering contact and phone options. Every tap is passed on to
 * AuthSupportMainScreenComponent. The screen reads the component's state flow and recomposes when
 * callSupport changes, which adds or removes the phone-call element. A local showStub flag
 * controls whether a stub dialog is shown.
 */
package presentation.ui.support.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import base.AppBarWithBackButton
import base.support.PhoneCall
import base.support.support_main_block.SupportMainBlock

import com.example.ui_core.R
import presentation.decompose.support.main_screen.component.AuthSupportMainScreenComponent

import ui_component.dialog.StubDialog

/**
 * Composable экрана «Главный экран обратной связи» (или саппорта).
 *
 * @param modifier Модификатор.
 * @param component Компонент экрана, содержащий логику и навигацию.
 */
@Composable
fun AuthSupportMainScreen(
    modifier: Modifier = Modifier,
    component: AuthSupportMainScreenComponent
) {
    // Собираем состояние контракта
    val state by component.state.collectAsState()

    // Состояние заглушки
    var showStub by remember { mutableStateOf(false) }

    // The solid theme background is drawn first, and the drawable is painted over it. FillBounds
    // stretches the drawable to the box's size, ignoring its aspect ratio, and the onBackground
    // tint recolours it to match the theme.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .paint(
                painter = painterResource(R.drawable.main_background),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )
    ) {
        // The caller's modifier is applied again here, as it is to the top-bar box and the spacer,
        // so anything it carries affects these children too.
        Column(modifier = modifier.fillMaxSize()) {
            // Верхняя панель
            Box(
                modifier = modifier
                    .statusBarsPadding()
                    .padding(start = 16.dp, top = 16.dp)
            ) {
                // Back navigation is delegated to the component, and the title comes from the auth
                // module's string resources.
                AppBarWithBackButton(
                    navigateBack = { component.onBackClick() },
                    title = stringResource(com.example.auth.R.string.support_service)
                )
            }
            Spacer(modifier.height(16.dp))

            SupportMainBlock(
                onContactUsClick = { component.onContactUsClick() },
                onPhoneNumberClick = {
                    component.onPhoneNumberClick()
                }
            )

            // Показываем заглушку
            if (showStub) {
                // Dismissing clears the flag, which removes the dialog on the next recomposition.
                StubDialog(onDismiss = { showStub = false })
            }

            // PhoneCall stays composed for as long as state.callSupport is true. Its reset
            // callback calls the same component handler as the phone-number tap.
            if (state.callSupport) {
                PhoneCall(
                    resetCallSupportState = {
                        component.onPhoneNumberClick()
                    }
                )
            }
        }
    }
}
