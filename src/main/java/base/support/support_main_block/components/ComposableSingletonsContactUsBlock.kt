package base.support.support_main_block.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import theme.Roboto

// Label shown inside the "reach to us" text button.
@Suppress("ComposableName")
internal val lambda_1 : @Composable RowScope.() -> Unit = {
	Text(text = stringResource(id = com.example.ui_core.R.string.support_reach_to_us),
			style = TextStyle(
				fontFamily = Roboto,
				fontWeight = FontWeight.Medium,
				fontSize = 14.sp,
				lineHeight = 20.sp))
}
