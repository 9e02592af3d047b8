// Stand-in for Compose Multiplatform components-resources (its AAR drags duplicate
// org.jetbrains.androidx classes into the build): the marker for its experimental resource API.
package org.jetbrains.compose.resources

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalResourceApi
