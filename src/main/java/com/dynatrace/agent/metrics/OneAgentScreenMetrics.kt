/*
 * Declares integer screen width and height that implementers must provide.
 */
package com.dynatrace.agent.metrics

interface OneAgentScreenMetrics {
    val screenWidth: Int
    val screenHeight: Int
}
