/*
 * Opens a desktop demo window. The logo stream is set from the classpath before the application
 * starts. Each of two clickable texts launches show on a remembered state, one with a plain String
 * and one with the StringResource above. AdvToast is emitted after the Column in the same window
 * content.
 */
package io.github.cyrolio.compose_toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The example's own string resource, "Hello from a resource". */
@OptIn(InternalResourceApi::class)
internal val exampleText = StringResource(
    "string:example_text",
    "example_text",
    setOf(ResourceItem(setOf(), "composeResources/cydalio.composetoast.generated.resources/values/strings.commonMain.cvr", 0, 48)),
)

/** Opens a window whose two texts each show a toast. */
fun main() {
    // getResourceAsStream gives null when logo.png is absent, which leaves the toast without a
    // logo.
    JVMComposeToast.appLogoPath = Thread.currentThread().contextClassLoader.getResourceAsStream("logo.png")
    application {
        Window(onCloseRequest = ::exitApplication, title = "Toast example") {
            val state = rememberAdvToastStates()
            val scope = rememberCoroutineScope()
            Column(Modifier.padding(16.dp)) {
                // show is started inside scope.launch, as the tests also call it only from
                // coroutines, so the click handler returns at once.
                BasicText("Show a text toast", Modifier.clickable { scope.launch { state.show("Hello from a String") } }.padding(8.dp))
                BasicText("Show a resource toast", Modifier.clickable { scope.launch { state.show(exampleText) } }.padding(8.dp))
            }
            AdvToast(state)
        }
    }
}
