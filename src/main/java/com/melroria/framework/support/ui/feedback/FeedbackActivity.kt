package com.melroria.framework.support.ui.feedback

import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melroria.framework.support.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        // A missing trigger type is passed on as null, while a missing survey source becomes an
        // empty string.
        val triggerTypeName = intent?.extras?.getString("TRIGGER_TYPE_NAME")
        val surveySource = intent?.extras?.getString("SURVEY_SOURCE") ?: ""
        val feedbackSurvey: Fragment = FeedbackWheelockFragment.newInstance(triggerTypeName, surveySource)
        // The survey is added on first create only, since recreation restores it,
        // and commitAllowingStateLoss lets the commit go through even after state has been saved.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.body, feedbackSurvey)
                    .commitAllowingStateLoss()
        }
    }
}
