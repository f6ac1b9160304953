/*
 * Draws the toast held by an AdvToastStates holder: nothing is drawn unless its show flag is set,
 * and otherwise a dark rounded bubble sits at the bottom centre of the space given. The bubble
 * holds the logo from getAppLogo, when one exists, followed by the message. A StringResource
 * message is resolved through Compose resources, and any other message is used as a String.
 */
package io.github.cyrolio.compose_toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Draws the toast that [state] holds at the bottom centre, while it is shown.
 */
@Composable
public fun AdvToast(state: AdvToastStates, modifier: Modifier = Modifier) {
    // Returning before any layout leaves no nodes at all, so a hidden toast has no text node for
    // tests to find.
    if (!state.show) return
    val message = state.message
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // Modifiers apply in order, so the first padding is a 24 dp margin outside the background,
        // and the second pads the content inside the bubble.
        Row(
            Modifier.padding(24.dp)
                .background(Color(0xFF323232), RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null logo adds no image, so the text starts at the bubble's inner edge.
            getAppLogo()?.let {
                Image(it, contentDescription = null, Modifier.padding(end = 8.dp).size(24.dp))
            }
            BasicText(
                if (message is StringResource) stringResource(message) else message as String,
                style = TextStyle(color = Color.White),
            )
        }
    }
}
