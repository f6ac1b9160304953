/*
 * Exposes five name-keyed resource maps, one per resource kind, as read-only extension properties
 * on Res. Each backing map is built on first read and starts empty. This file adds no entries, and
 * every later read returns that same instance.
 */
package cydalio.composetoast.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The lazy delegate creates this map once, synchronized by default, and LinkedHashMap keeps
 * insertion order when it is iterated.
 */
private val allDrawableResourcesMap by lazy { LinkedHashMap<String, DrawableResource>() }

/**
 * Typed as Map, so callers cannot add entries through it, though the object returned is still the
 * mutable backing map.
 */
val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesMap

private val allStringResourcesMap by lazy { LinkedHashMap<String, StringResource>() }

val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesMap

private val allStringArrayResourcesMap by lazy { LinkedHashMap<String, StringArrayResource>() }

val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesMap

private val allPluralStringResourcesMap by lazy { LinkedHashMap<String, PluralStringResource>() }

val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesMap

private val allFontResourcesMap by lazy { LinkedHashMap<String, FontResource>() }

val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesMap
