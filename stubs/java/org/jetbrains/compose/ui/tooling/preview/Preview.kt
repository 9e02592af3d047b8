// Stand-in for Compose Multiplatform components-ui-tooling-preview (not served in this version):
// the preview marker the IDE reads; it does nothing at run time.
package org.jetbrains.compose.ui.tooling.preview

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class Preview
