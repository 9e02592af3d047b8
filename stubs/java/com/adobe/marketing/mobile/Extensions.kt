// Stand-in for the Adobe Mobile SDK extensions the app only registers
// (com.adobe.marketing.mobile.Assurance, Edge, Lifecycle, Signal, Target, UserProfile).
package com.adobe.marketing.mobile

object Assurance {
    @JvmField
    val EXTENSION: Class<*> = Assurance::class.java
}

object Edge {
    @JvmField
    val EXTENSION: Class<*> = Edge::class.java
}

object Lifecycle {
    @JvmField
    val EXTENSION: Class<*> = Lifecycle::class.java
}

object Signal {
    @JvmField
    val EXTENSION: Class<*> = Signal::class.java
}

object Target {
    @JvmField
    val EXTENSION: Class<*> = Target::class.java
}

object UserProfile {
    @JvmField
    val EXTENSION: Class<*> = UserProfile::class.java
}
