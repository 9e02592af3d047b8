/*
 * Loads a promo's remote image into an ImageView with Coil, picking the URL that matches the
 * screen's density bucket. RemoteImage maps the display's densityDpi to a PromoImageDensity, looks
 * up a URL for it with an HDPI fallback, then enqueues an asynchronous request that shows a
 * medium-dark-gray placeholder until the image arrives.
 */
package com.melroria.framework.promos.models

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.melroria.framework.common.helpers.ThemeHelper

sealed class PromoImageLoader {

    data class RemoteImage(val images: List<PromoImage> = emptyList()): PromoImageLoader() {

        override fun loadDrawableIntoView(
            context: Context,
            imageView: ImageView
        ) {
            // With no images, nothing is enqueued and the view is left unchanged.
            if (images.isEmpty()) return
            val themeHelper = ThemeHelper(context, "PromosLibraryUtil")
            val imageUrl = getImageUrl(images, mapImageDensity(context.resources.displayMetrics.densityDpi))
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .placeholder(ColorDrawable(themeHelper.mediumDarkGray))
                .build()
            imageLoader.enqueue(request)
        }

        companion object {

            fun getImageUrl(images: List<PromoImage>, imageDensity: PromoImageDensity): String? {
                var imageUrl = images.find { it.density == imageDensity }?.url
                // Fall back to the HDPI image when no usable URL exists for the requested density
                if (imageUrl.isNullOrEmpty()) {
                    // Scans every entry, so if several are HDPI the last one's URL wins; with
                    // none, the result stays null or empty.
                    images.forEach { promoImage ->
                        if ("HDPI" == promoImage.density.name)
                            imageUrl = promoImage.url
                    }
                }
                return imageUrl
            }

            fun mapImageDensity(density: Int): PromoImageDensity {
                // For example, 240 dpi maps to XHDPI and 480 dpi to XXHDPI; anything at or below
                // 160 uses HDPI.
                return if (density <= 160) PromoImageDensity.HDPI
                else if (density <= 320) PromoImageDensity.XHDPI
                else PromoImageDensity.XXHDPI
            }
        }
    }

    abstract fun loadDrawableIntoView(context: Context, imageView: ImageView)
}
