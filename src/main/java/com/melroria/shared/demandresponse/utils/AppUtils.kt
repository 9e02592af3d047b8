/*
 * Launches common Android intents for email, web links, custom tabs, phone numbers, notification
 * settings, sharing and the clipboard. The helpers that take a nullable Context do nothing when it
 * is null, and every intent helper except openLinkInCustomTab logs exceptions instead of throwing
 * them. The file also reorders thermostat brands for display, renders a scrollable view into a
 * one-page PDF in the cache directory, and maps a callback Uri's error_code query parameter to a
 * WebCompletionType. The functions share no state and need no call order.
 */
package com.melroria.shared.demandresponse.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat.startActivity
import androidx.core.net.toUri
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.LayoutCoordinates
import clog.Clog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUtils {
  fun openEmail(context: Context?, uri: String, subject: String? = null, message: String? = null, title: String? = null) {
    val normalizedString: String = if (uri.startsWith("mailto:")) {
      uri.replace("mailto:", "")
    } else uri
    if (context != null) {
      try {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to apps that declare support for email
        // messages.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(normalizedString))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // Checking resolveActivity first avoids starting an intent that no installed app handles;
        // that case is only logged.
        if (intent.resolveActivity(context.packageManager) != null) {
          // A null title gives the chooser an empty title.
          startActivity(context, Intent.createChooser(intent, title ?: ""), null)
        } else Log.d("Open Email", "No Activity Found")
      } catch (e: Exception) {
        Log.d("Error opening email", e.toString())
      }
    }
  }

  fun openLinkInBrowser(context: Context?, url: String) {
    if (context != null) {
      try {
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.data = url.toUri()
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context, such as the
        // application context.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (myIntent.resolveActivity(context.packageManager) != null) {
          startActivity(context, myIntent, null)
        } else Log.d("Open link", "Error opening link")
      } catch (e: Exception) {
        Log.d("Error opening link", e.toString())
      }
    }
  }

  fun openLinkInCustomTab(context: Context, url: String) {
    val intent = CustomTabsIntent.Builder()
    intent.setShowTitle(true)

    val customChromeTab = intent.build()
    // Pinning the package to Chrome limits the tab to that browser; nothing here catches a launch
    // failure, so any exception from launchUrl reaches the caller.
    customChromeTab.intent.setPackage("com.android.chrome")
    customChromeTab.intent.setAction(Intent.ACTION_VIEW)
    customChromeTab.launchUrl(context, Uri.parse(url))
  }

  fun openPhone(context: Context?, uri: String) {
    // Adds the scheme only when it is missing, so "5551234" becomes "tel:5551234" and
    // "tel:5551234" stays unchanged.
    val normalizedUri = if (uri.startsWith("tel:")) {
      uri
    } else "tel:$uri"
    if (context != null) {
      try {
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.data = normalizedUri.toUri()
        if (myIntent.resolveActivity(context.packageManager) != null) {
          startActivity(context, myIntent, null)
        } else Log.d("Open phone", "Error opening link")
      } catch (e: Exception) {
        Log.d("Error opening phone", e.toString())
      }
    }
  }

  fun openPushNotificationSettings(context: Context?) {
    if (context != null) {
      try {
        val intent = Intent()
        // The action is sent with both package extras: "app_package"/"app_uid" for older platform
        // releases and "android.provider.extra.APP_PACKAGE" for newer ones.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        // There is no resolveActivity check here, so an unhandled action surfaces as an exception
        // and is only logged below.
        startActivity(context, intent, null)
      } catch (e: Exception) {
        Log.d("Error opening settings", e.toString())
      }
    }
  }

  fun openShare(context: Context?, content: String, mimeType: String) {
    if (context != null) {
      try {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = mimeType
        sendIntent.putExtra(Intent.EXTRA_TEXT, content)
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_via_tc)))
      } catch (e: Exception) {
        Log.d("Error opening shared", e.toString())
      }
    }
  }

  fun copyToClipboard(context: Context?, content: String) {
    if (context != null) {
      val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      val clip = ClipData.newPlainText("label", content)
      clipboard.setPrimaryClip(clip)
      // From Android 13 (TIRAMISU) the system shows its own copy confirmation, so the toast
      // appears only on earlier releases to avoid a second notice.
      if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
        Toast.makeText(context, context.getString(R.string.copied_to_clipboard_sc),
            Toast.LENGTH_SHORT).show()
      }
    }
  }

  /**
   * Reorders a list of ThermostatBrand objects, moving the connected brand and Google Nest to the front.
   * If the account's address matches and its thermostat is supported, the connected brand comes first
   * and Google Nest second; otherwise Google Nest comes first and the connected brand second.
   */
  fun List<ThermostatBrand>.order(
      eligibility: AccountInfo.DodEligibility?,
      code: String
  ): List<ThermostatBrand> {
    // The function works on a copy, so the receiver list is never changed; an empty input returns
    // an empty copy at once.
    val sortedList = this.toMutableList()
    if (sortedList.isEmpty()) return sortedList

    // find returns the first match only; later duplicates with the same code are dropped by
    // removeIf below and are not added back.
    val connectedBrand = sortedList.find { it.code == code }
    val nestBrand = sortedList.find { it.code == "google_nest" }

    if (connectedBrand != null) {
      // Removes every entry whose code is either value; removed is true here because
      // connectedBrand was found in the list.
      val removed = sortedList.removeIf { it.code == code || it.code == "google_nest" }
      if (removed) {
        // A null eligibility, or either flag being false, takes the else branch and puts Nest
        // first.
        if (eligibility?.isAddressMatched == true && eligibility.isThermostatSupported) {
          sortedList.add(0, connectedBrand)
          if (nestBrand != null) {
            // Index 1 is always valid because the connected brand was just inserted at index 0.
            sortedList.add(1, nestBrand)
          }
        } else {
          if (nestBrand != null) {
            sortedList.add(0, nestBrand)
          }
          // minOf keeps the index in range. For example, [A, google_nest, X] with code X gives
          // [google_nest, X, A]; [X] alone gives [X], because the size after removal is 0.
          sortedList.add(minOf(1, sortedList.size), connectedBrand)
        }
      }
    }

    return sortedList
  }
}

/**
 * Draws the view at its full scrolled height into one bitmap, places that bitmap on a single PDF
 * page and writes the page to the cache directory. It returns null when the layout has not been
 * measured or when writing fails.
 */
suspend fun demoCaptureScrollableContentAndSavePdf(
    context: Context,
    view: View,
    scrollState: ScrollState,
    contentCoordinates: LayoutCoordinates?
): File? {
    if (contentCoordinates == null) {
        Clog.d("captureScrollableContentAndSavePdf: Layout not measured for capture.")
        return null
    }

    val scrollableHeight = scrollState.maxValue
    // The full height is the visible height plus the scroll range. For example, 800 px visible
    // with maxValue 1200 gives 2000 px.
    val height =
        contentCoordinates.size.height.plus(scrollableHeight) // Total height of the scrollable content

    val width = contentCoordinates.size.width
    // Create a bitmap large enough to hold the entire content
    val fullBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val captureCanvas = Canvas(fullBitmap)
    // Lay out and draw the view on the Main dispatcher
    val fullScrollableBitmap: Bitmap = withContext(Dispatchers.Main) {
        // The on-screen height is saved so that the finally block can restore the layout even if
        // measure or draw throws.
        val originalHeight = view.height
        try {
            // Measure runs with EXACTLY specs before the final layout at the origin, so the view
            // and its children are sized to the full content height when drawn.
            view.layout(view.left, view.top, view.right, view.top + height)
            // Apply the required large height/width to the root view to force drawing off-screen
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, width, height)

            // A new bitmap starts transparent; filling it with white gives the PDF page an opaque
            // background.
            captureCanvas.drawColor(android.graphics.Color.WHITE)
            view.draw(captureCanvas)
            fullBitmap
        } finally {
            // Restore the view's original height
            view.layout(view.left, view.top, view.right, view.top + originalHeight)
        }
    }

    // Save the combined Bitmap to a PDF file
    val pdfDocument = android.graphics.pdf.PdfDocument()
    // Use the full bitmap dimensions for the PDF page
    val pageInfo = android.graphics.pdf.PdfDocument.PageInfo.Builder(
        fullScrollableBitmap.width, fullScrollableBitmap.height, 1
    ).create()

    // The document has one page, numbered 1, whose size in points equals the bitmap's size in
    // pixels.
    val page = pdfDocument.startPage(pageInfo)
    val canvas = page.canvas
    // Draw the entire bitmap onto the page, starting at (0,0)
    canvas.drawBitmap(fullScrollableBitmap, 0f, 0f, null)
    pdfDocument.finishPage(page)

    // Locale.US keeps the timestamp digits ASCII; two calls in the same second produce the same
    // name, and the second overwrites the first file.
    val timeStamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(java.util.Date())
    val fileName = "DOD_Review_$timeStamp.pdf"
    val file = File(context.cacheDir,fileName)

    // The file is returned only after writeTo succeeds; any exception during the write is logged
    // and null is returned.
    return try {
        file.outputStream().use {
            pdfDocument.writeTo(it)
        }
        pdfDocument.close()
        Clog.d("captureScrollableContentAndSavePdf: PDF saved to Cache: ${file.name}")
        file
    } catch (e: Exception) {
        e.printStackTrace()
        Clog.d("captureScrollableContentAndSavePdf: Failed to save PDF: ${e.message}")
        null
    }
}
fun Uri.toWebCompletionType(): WebCompletionType {
    // A missing error_code, which makes getQueryParameter return null, and any unlisted value both
    // map to UnknownError.
    return when (this.getQueryParameter("error_code")) {
        "ALREADY_ENROLLED" -> WebCompletionType.AlreadyEnrolled
        "AUTH_FAILED" -> WebCompletionType.AuthFailed
        "LINK_FAILED" -> WebCompletionType.LinkFailed
        "NO_ELIGIBLE_HOMES" -> WebCompletionType.NoEligibleHomes
        "TOKEN_INVALID" -> WebCompletionType.TokenInvalid
        "UNKNOWN_ERROR" -> WebCompletionType.UnknownError
        else -> WebCompletionType.UnknownError
    }
}
