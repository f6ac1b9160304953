/*
 * Drives AdvToast under a manually stepped test clock to check its timing, its cancellation, its
 * saved state and its logo. The showing helper starts a 1000 ms toast from a LaunchedEffect and
 * then hands the test a flag that can remove that effect.
 */
package io.github.cyrolio.compose_toast

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.runComposeUiTest
import org.jetbrains.compose.resources.StringResource
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class AdvToastTest {
    /**
     * The check receives the running flag, so a test can drop the effect whose coroutine is still
     * inside show.
     */
    private fun showing(message: Any, check: ComposeUiTest.(running: MutableState<Boolean>) -> Unit) = runComposeUiTest {
        // With auto-advance off, virtual time moves only when a test advances it, which makes the
        // toast's timer deterministic.
        mainClock.autoAdvance = false
        val state = AdvToastStates()
        val running = mutableStateOf(true)
        setContent {
            AdvToast(state)
            // Setting running to false removes this LaunchedEffect from composition, which cancels
            // its coroutine.
            if (running.value) LaunchedEffect(Unit) {
                if (message is StringResource) state.show(message, 1000) else state.show(message as String, 1000)
            }
        }
        // One frame runs the effect, so the toast is already on screen when the check begins.
        mainClock.advanceTimeByFrame()
        check(running)
    }

    @Test
    fun stringToastHidesAfterItsDuration() = showing("Saved") {
        // The toast is shown at about 0 ms with a 1000 ms duration: it is still present at 900 ms
        // and gone by 1100 ms.
        mainClock.advanceTimeBy(900)
        onNodeWithText("Saved").assertExists()
        mainClock.advanceTimeBy(200)
        onNodeWithText("Saved").assertDoesNotExist()
    }

    @Test
    fun earlierShowDoesNotHideANewerToast() = runComposeUiTest {
        mainClock.autoAdvance = false
        val state = AdvToastStates()
        setContent {
            AdvToast(state)
            // First starts at 0 ms and Second at 500 ms. At 1200 ms, First's timer has run out,
            // but Second's lasts until 1500 ms, so Second must still be visible.
            LaunchedEffect(Unit) { launch { state.show("First", 1000) }; delay(500); state.show("Second", 1000) }
        }
        mainClock.advanceTimeBy(1200)
        onNodeWithText("Second").assertExists()
    }

    @Test
    fun cancellingShowHidesTheToast() {
        for ((message, text) in listOf("Saved" to "Saved", exampleText to "Hello from a resource")) showing(message) {
            onNodeWithText(text).assertExists()
            // The flag cancels show while it is mid-wait, and the toast is expected to disappear
            // rather than stay up.
            it.value = false
            mainClock.advanceTimeBy(100)
            onNodeWithText(text).assertDoesNotExist()
        }
    }

    @Test
    fun saverRestoresShowMessageAndDuration() {
        @Suppress("UNCHECKED_CAST")
        val saver = AdvToastStates.Saver as Saver<AdvToastStates, Any>
        for (message in listOf("Saved", exampleText)) {
            val state = AdvToastStates().apply { show = true; this.message = message; duration = 1234L }
            // A SaverScope that accepts every value lets the round trip run without a saveable
            // registry.
            val restored = saver.restore(with(saver) { SaverScope { true }.save(state)!! })!!
            assertEquals(listOf(true, message, 1234L), listOf(restored.show, restored.message, restored.duration))
        }
    }

    @Test
    fun logoIsDrawnFromTheStreamLastSet() {
        // The helper builds an 8 by 8 PNG filled with one RGB colour, returned as a fresh stream.
        fun png(rgb: Int) = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 8, 8, IntArray(64) { rgb }, 0, 8) }, "png", it)
        }.toByteArray().inputStream()
        for ((stream, color) in listOf(null to Color.Red, png(0xFF0000) to Color.Red, png(0x0000FF) to Color.Blue)) {
            JVMComposeToast.appLogoPath = stream
            showing("Saved") {
                val pixels = onRoot().captureToImage().toPixelMap()
                // A pixel of the expected colour must exist exactly when a stream is set. The null
                // case checks that red does not appear without a logo.
                assertEquals(stream != null, (0 until pixels.width).any { x -> (0 until pixels.height).any { pixels[x, it] == color } })
                onNodeWithText("Saved").assertExists()
            }
        }
        // The logo stream is a shared global, so it is reset to keep it from leaking into other
        // tests.
        JVMComposeToast.appLogoPath = null
    }
}
