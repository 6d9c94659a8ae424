/*
 * Helpers the screen actions share: reading the clock, taking data out of a DataState, resolving
 * links, and carrying a UiText on a throwable.
 */
package util

import app.strings.StringResource
import helpers.FeedLinks
import net.WebUrl
import opds.Feed
import state.DataState
import text.UiText
import time.WallClock

fun currentTime() = WallClock.SYSTEM.now()

/**
 * Unchecked: DataStates gives back the ready state's own data, typed T here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> DataState<T>.dataOrNull(): T? = DataStates.dataOrNull(this) as T?

/** [href] resolved against [base]; a link without one fails with IllegalArgumentException. */
fun resolveUrl(href: String?, base: String) = WebUrl(base).resolveText(requireNotNull(href) { "Link has no href" })

fun Feed.selfLinkUrl() = FeedLinks.selfUrl(this)

fun uiTextOf(resource: StringResource) = UiText(resource)

/** Attaches [uiText] to this throwable for [toUiText] to give back where it is caught. */
fun <T : Throwable> T.withUiText(uiText: UiText): T = apply { addSuppressed(UiTextCarrier(uiText)) }

/** The text attached with [withUiText], else the message. */
fun Throwable.toUiText() = suppressed.firstNotNullOfOrNull { (it as? UiTextCarrier)?.uiText } ?: UiText(null, message)

/**
 * Has no message or cause, no suppression and no stack trace, so it is cheap to attach and
 * toUiText finds it by its type.
 */
private class UiTextCarrier(val uiText: UiText) : RuntimeException(null, null, false, false)
