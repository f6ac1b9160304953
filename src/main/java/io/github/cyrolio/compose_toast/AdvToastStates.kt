package io.github.cyrolio.compose_toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.StringResource

/**
 * Creates a states whose fields are retained across configuration changes.
 */
public class AdvToastStates() {
    internal var show: Boolean by mutableStateOf(false)
    internal var message: Any by mutableStateOf("")
    internal var duration: Long by mutableLongStateOf(3000L)
    // Counts show calls, so an earlier call's timer does not hide a newer toast.
    private var showCount = 0L

    /**
     * Restore path for Saver; the casts assume the saved list order show, message, duration.
     */
    private constructor(init: Map<String, Any>) : this() {
        show = init["show"] as Boolean
        message = init["message"]!!
        duration = init["duration"] as Long
    }

    /**
     * Display toast.
     * @param message Toast message
     * @param duration Show the toast for this period of time in milli seconds
     */
    public suspend fun  show(message:String,duration:Long=3000L) {
        show=true
        this.message=message
        this.duration=duration
        val id = ++showCount
        try {
            delay(duration)
        } finally {
            if (id == showCount) show=false
        }
    }

    /**
     * Display toast.
     * @param message Toast message
     * @param duration Show the toast for this period of time in milli seconds
     */
    public suspend fun  show(message: StringResource,duration:Long=3000L) {
        // Same as the String overload but stores the resource for later resolution.
        show=true
        this.message=message
        this.duration=duration
        val id = ++showCount
        try {
            delay(duration)
        } finally {
            if (id == showCount) show=false
        }
    }

    public companion object {
        /**
         * List positions must match the keys read by the private constructor.
         */
        public val Saver: Saver<AdvToastStates, *> = listSaver<AdvToastStates, Any>(
            save = {
                listOf(
                    it.show,
                    it.message,
                    it.duration,
                )
            },
            restore = {
                AdvToastStates(
                    mapOf(
                        "show" to it[0],
                        "message" to it[1],
                        "duration" to it[2],
                    )
                )
            }
        )
    }
}
