package io.github.cyrolio.compose_toast

import java.io.InputStream

/**
 * Stores JVM-specific resources for ComposeToast.
 * Currently only used on JVM platform.
 *
 * Example:
 * ```
 * val appLogoStream = ClassLoader.getSystemClassLoader().getResourceAsStream("logo.png")
 * JVMComposeToast.appLogoPath = appLogoStream
 * ```
 */
public object JVMComposeToast {
    /**
     * Holds an open stream; it is not closed here, and a stream can be read only once.
     */
    public var appLogoPath: InputStream? = null
}
