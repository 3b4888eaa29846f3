/*
 * Shows a settings-style screen with links to the data policy and program terms, driven by a store
 * state. PolicyAndTermsScreen collects the component's state and picks a view from resultStatus: a
 * loader, two tappable rows, or an error text. A tapped row passes its URL from state to
 * openInBrowser, which asks the system to open it. The back action in the title bar is passed to
 * the component.
 */
package presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import base.LoadingScreen
import com.example.ui_core.R
import presentation.decompose.terms_and_policy.component.PolicyAndTermsComponent
import presentation.decompose.terms_and_policy.store.PolicyAndTermsStore.State.PolicyAndTermsResultStatus
import theme.roboto

@Composable
fun PolicyAndTermsScreen(modifier:Modifier = Modifier, component: PolicyAndTermsComponent){
    // Each new state emission triggers recomposition, so the view switch below always follows the
    // latest resultStatus.
    val state by component.state.collectAsState()

    // The context is read here during composition because the onClick lambdas run outside
    // composition and cannot read LocalContext themselves.
    val context = LocalContext.current

    SettingsTitleNoEdit(
        title = "Условия и политика",
        onClick = {
            component.onBackClick()
        },
    ){
        // Statuses other than Loading, Default and Error fall into the else branch and draw
        // nothing inside the title frame.
        when (state.resultStatus){
            PolicyAndTermsResultStatus.Loading -> LoadingScreen()
            PolicyAndTermsResultStatus.Default -> {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both rows use the same icon and text style, and differ only in label and
                    // URL. Each URL is read from state when the row is tapped.
                    SettingsRow(
                        settingsText = "Политика использования данных",
                        painter = painterResource(R.drawable.ic_policy),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        ),
                        isVisible = true,
                        onClick = {
                            openInBrowser(state.policyUrl, context)
                        }
                    )

                    SettingsRow(
                        settingsText = "Правила программы",
                        painter = painterResource(R.drawable.ic_policy),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        ),
                        isVisible = true,
                        onClick = {
                            openInBrowser(state.termsUrl, context)
                        }
                    )
                }
            }
            is PolicyAndTermsResultStatus.Error -> ErrorScreen((state.resultStatus as PolicyAndTermsResultStatus.Error).errorThrowable.message)
            else -> {}
        }
    }
}

@Composable
private fun ErrorScreen(errorMessage: String?){
    // A null message is interpolated as the literal text null.
    Text(
        text = "Произошла ошибка: $errorMessage"
    )
}

/**
 * Opens a URL in whichever app the system picks for viewing it.
 */
fun openInBrowser(url: String, context: Context){
    // An empty URL does nothing.
    if (url.length>0){
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no installed app can handle the intent, the exception is caught and the tap has no
        // visible effect.
        try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { }
    }
}
