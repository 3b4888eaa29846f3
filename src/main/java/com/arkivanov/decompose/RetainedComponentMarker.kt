/*
 * Internal function object delegating to a lambda that yields "marker".
 */
package com.arkivanov.decompose

internal object RetainedComponentMarker : () -> String by { "marker" }
