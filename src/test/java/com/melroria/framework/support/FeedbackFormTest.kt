package com.melroria.framework.support

import android.content.Intent
import android.view.View
import android.widget.Spinner
import com.melroria.backend.BackendStandIn
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.support.ui.feedback.FeedbackActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Send feedback as a signed-in user fills the form: a Submit with one rating missing asks for both, the
 * tapped ratings and the yes answer stay chosen, and the submitted survey reaches the stand-in.
 */
class FeedbackFormTest : AppJobTest() {

    @Test
    fun theChosenRatingsAreSent() {
        signIn("jordan.rivera@example.com")
        val form = launch(FeedbackActivity::class.java, Intent(app, FeedbackActivity::class.java)).get()
        until("the form") { form.findViewById<View>(R.id.ratingApp) }.findViewById<View>(R.id.btnRate8).performClick()
        // Submit with the recommend question open: the alert asks for both ratings
        form.findViewById<View>(R.id.submit_button).performClick()
        val alert = until("the rating alert") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        until("its words") { texts(alert.window!!.decorView).firstOrNull { "recommend" in it } }
        alert.dismiss()
        form.findViewById<View>(R.id.ratingNps).findViewById<View>(R.id.btnRate9).performClick()
        form.findViewById<View>(R.id.btnAccomplishYes).performClick()
        form.findViewById<Spinner>(R.id.feedback_spinner).setSelection(2)
        form.findViewById<View>(R.id.submit_button).performClick()

        val sent = until("the feedback") { BackendStandIn.store!!.root.objects("feedback").firstOrNull() }
        assertEquals(listOf("8", "9", "yes", "000712345678"), listOf("rating", "nps", "accomplish", "caNumber").map { sent.str(it) })
    }
}
