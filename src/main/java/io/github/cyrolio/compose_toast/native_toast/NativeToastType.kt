package io.github.cyrolio.compose_toast.native_toast

/**
 * How long a native toast stays: SHORT for 2 s, LONG for 3.5 s.
 */
enum class NativeToastType {
    /**
     * NativeAndResTest checks that SHORT is gone by 2.5 s and LONG lasts past it.
     */
    SHORT,
    LONG,
}
