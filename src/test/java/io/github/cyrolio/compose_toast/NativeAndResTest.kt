/*
 * Tests the timed clearing of NativeShowToast and the generated Res accessor for this module's
 * compose resources.
 */
package io.github.cyrolio.compose_toast

import cydalio.composetoast.generated.resources.Res
import io.github.cyrolio.compose_toast.native_toast.NativeShowToast
import io.github.cyrolio.compose_toast.native_toast.NativeToastType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.MissingResourceException
import java.net.URI
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class NativeAndResTest {
    /**
     * Both fields are read in one block on the Main dispatcher, so the pair is taken together on
     * that thread.
     */
    private fun nativeState() = runBlocking(Dispatchers.Main) { NativeShowToast.toastMessage to NativeShowToast.isShowing }

    @Test
    fun nativeToastIsClearedAfterItsDurationButNotByAnOlderTimer() {
        // SHORT lasts 2 s, so the toast is still shown at 1.5 s and cleared at 2.5 s.
        NativeShowToast.show("short", NativeToastType.SHORT)
        assertEquals("short" to true, nativeState())
        Thread.sleep(1500)
        assertEquals("short" to true, nativeState())
        Thread.sleep(1000)
        assertEquals(null to false, nativeState())
        // old starts at 0 s and would expire at 2 s. long starts at 1 s and lasts until 4.5 s. At
        // 3.5 s, old's timer has passed, but long must remain. At 5 s, it is cleared.
        NativeShowToast.show("old", NativeToastType.SHORT)
        Thread.sleep(1000)
        NativeShowToast.show("long", NativeToastType.LONG)
        Thread.sleep(2500)
        assertEquals("long" to true, nativeState())
        Thread.sleep(1500)
        assertEquals(null to false, nativeState())
    }

    @Test
    fun resReadsThisModulesComposeResources() = runBlocking {
        val path = "values/strings.commonMain.cvr"
        val bytes = Res.readBytes(path)
        // The .cvr file is expected to begin with the example_text entry in this pipe-separated
        // form.
        assertEquals("string|example_text|", bytes.decodeToString().take(20))
        assertEquals(bytes.toList(), URI(Res.getUri(path)).toURL().readBytes().toList())
        assertFailsWith<MissingResourceException> { Res.readBytes("values/missing.cvr") }
        // The trailing Unit makes runBlocking return Unit, which is the type a test method needs.
        Unit
    }
}
