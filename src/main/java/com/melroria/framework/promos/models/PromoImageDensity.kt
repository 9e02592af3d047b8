/*
 * Android screen density buckets, declared from lowest to highest.
 */
package com.melroria.framework.promos.models

enum class PromoImageDensity {
    LDPI, MDPI, TVDPI, HDPI, XHDPI, XXHDPI, XXXHDPI
}
