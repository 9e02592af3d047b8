// Stand-in for the session-replay SDK's light view snapshot (com.solraren.android.core.communication.sessionreplay.ViewLight).
package com.solraren.android.core.communication.sessionreplay

class ViewLight {
    var recordingId: Int = 0
    var posX: Int = 0
    var posY: Int = 0
    var width: Int = 0
    var height: Int = 0
    var visible: Boolean = false
    var clickable: Boolean = false
    var text: String? = null
    var editableText: String? = null
    var errorText: String? = null
    var masked: Boolean = false
    var clippedPercentage: Float = 0f
    var viewAlpha: Float = 1f
    var clipChildren: Boolean = false
}
