/*
 * Groups resource accessors under one nested object per kind, and resolves paths inside a fixed
 * package-specific composeResources folder.
 */
package cydalio.composetoast.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
    public object drawable

    public object string

    public object array

    public object plurals

    public object font

    /**
     * Prefixes the relative path, so "x.png" becomes
     * "composeResources/cydalio.composetoast.generated.resources/x.png", then asks the library for
     * its URI.
     */
    @OptIn(InternalResourceApi::class)
    public fun getUri(path: String): String = getResourceUri(
        "composeResources/cydalio.composetoast.generated.resources/$path"
    )

    /**
     * Suspends while it reads the whole file at that same prefixed path into memory.
     */
    @OptIn(InternalResourceApi::class)
    public suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/cydalio.composetoast.generated.resources/$path")
}
