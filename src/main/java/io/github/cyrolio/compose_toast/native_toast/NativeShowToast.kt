/*
 * Holds one shared toast state: show sets the message and visible flag, then a coroutine on the
 * main dispatcher clears both once a delay picked by the toast type has passed.
 */
package io.github.cyrolio.compose_toast.native_toast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object NativeShowToast {

    private var toastJob: Job? = null

    internal var toastMessage: String? = null
    internal var isShowing = false

    /**
     * Show native toast
     *
     * @param msg message to show in toast
     * @param type SHORT,LONG
     */
    fun show(msg: String, type: NativeToastType) {
        toastMessage = msg
        isShowing = true

        // Cancelling the previous timer stops an older toast's delay from clearing this newer
        // message early.
        toastJob?.cancel()

        val duration = when (type) {
            NativeToastType.SHORT -> 2000L
            NativeToastType.LONG -> 3500L
        }

        toastJob = CoroutineScope(Dispatchers.Main).launch {
            delay(duration)
            isShowing = false
            toastMessage = null
        }
    }
}
