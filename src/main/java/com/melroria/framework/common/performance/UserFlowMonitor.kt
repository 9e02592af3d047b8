package com.melroria.framework.common.performance

import clog.Clog
import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.melroria.framework.common.helpers.AppLogger
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Monitor user flows through the app (Login, Payment, Plan Renewal, etc.)
 * Tracks step-by-step progression, completion, abandonment and failure
 */
@Singleton
class UserFlowMonitor @Inject constructor() {
    
    /**
     * The three maps share the flow name as key; cleanup removes all three together so they stay
     * in step.
     */
    private val flowActions = ConcurrentHashMap<String, DTXAction>()
    private val flowSteps = ConcurrentHashMap<String, Int>()
    private val flowStartTimes = ConcurrentHashMap<String, Long>()
    
    companion object {
        // Common flow names
        const val FLOW_LOGIN = "flow_login"
        const val FLOW_PAYMENT = "flow_payment"
        const val FLOW_PLAN_RENEWAL = "flow_plan_renewal"
        const val FLOW_ACCOUNT_SETUP = "flow_account_setup"
        const val FLOW_AUTOPAY_ENROLLMENT = "flow_autopay_enrollment"
        const val FLOW_USAGE_VIEW = "flow_usage_view"
        const val FLOW_SUPPORT_REQUEST = "flow_support_request"
    }
    
    /**
     * Start a user flow
     * @param flowName Unique identifier for the flow
     * @param userId Optional user ID for tracking
     * @param attributes Additional attributes about the flow context
     */
    fun startFlow(
        flowName: String, 
        userId: String? = null,
        attributes: Map<String, String> = emptyMap()
    ) {
        try {
            // A second start with the same name overwrites the map entries, and the earlier action
            // is never left or cancelled.
            val action = Dynatrace.enterAction(flowName)
            
            // A null user ID is simply not reported.
            userId?.let { action.reportValue("user_id", it) }
            attributes.forEach { (key, value) ->
                action.reportValue(key, value)
            }
            
            flowActions[flowName] = action
            // Steps start at 0 and the first recorded step becomes step 1.
            flowSteps[flowName] = 0
            // Wall-clock time, so durations can be off if the device clock changes during a flow.
            flowStartTimes[flowName] = System.currentTimeMillis()
            
            Clog.v("UserFlowMonitor: Started flow $flowName")
            AppLogger.log("Flow started: $flowName")
            
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Record that user completed a step in the flow
     * @param flowName The flow identifier
     * @param stepName Name of the step (e.g., "entered_credentials", "selected_payment_method")
     * @param attributes Optional details about the step
     */
    fun recordFlowStep(
        flowName: String, 
        stepName: String,
        attributes: Map<String, String> = emptyMap()
    ) {
        try {
            // Steps for a flow that was never started, or has already ended, are dropped.
            flowActions[flowName]?.let { action ->
                val step = (flowSteps[flowName] ?: 0) + 1
                flowSteps[flowName] = step
                
                val elapsedTime = getElapsedTime(flowName)
                
                // Time is measured from flow start, not from the previous step; e.g. steps at 1200
                // ms and 3500 ms give step_1_time_ms 1200 and step_2_time_ms 3500.
                action.reportValue("step_${step}_time_ms", elapsedTime)
                action.reportValue("step_$step", stepName)
                
                attributes.forEach { (key, value) ->
                    action.reportValue("${stepName}_$key", value)
                }
                
                Clog.v("UserFlowMonitor: Flow $flowName - Step $step: $stepName (${elapsedTime}ms)")
                AppLogger.log("Flow $flowName: Step $step - $stepName")
            }
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Complete flow successfully
     * @param flowName The flow identifier
     * @param attributes Final attributes about the completion
     */
    fun completeFlow(
        flowName: String, 
        attributes: Map<String, String> = emptyMap()
    ) {
        try {
            flowActions[flowName]?.let { action ->
                action.reportValue("success", "true")
                action.reportValue("completed", "true")
                // The count of recorded steps; 0 if no step was recorded.
                action.reportValue("total_steps", (flowSteps[flowName] ?: 0).toLong())
                action.reportValue("total_duration_ms", getElapsedTime(flowName))
                
                attributes.forEach { (key, value) ->
                    action.reportValue(key, value)
                }
                
                action.leaveAction()
            }
            
            // These logs and the cleanup run even when no such flow is active.
            Clog.v("UserFlowMonitor: Flow $flowName completed successfully")
            AppLogger.log("Flow completed: $flowName")
            
            cleanup(flowName)
            
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Flow abandoned (user left without completing)
     * @param flowName The flow identifier
     * @param reason Reason for abandonment
     * @param lastStep The last step before abandonment
     */
    fun abandonFlow(
        flowName: String, 
        reason: String,
        lastStep: String? = null
    ) {
        try {
            flowActions[flowName]?.let { action ->
                action.reportValue("abandoned", "true")
                action.reportValue("abandon_reason", reason)
                action.reportValue("steps_completed", (flowSteps[flowName] ?: 0).toLong())
                lastStep?.let { action.reportValue("last_step", it) }
                action.reportValue("time_before_abandon_ms", getElapsedTime(flowName))
                action.leaveAction()
            }
            
            Clog.v("UserFlowMonitor: Flow $flowName abandoned - $reason")
            AppLogger.log("Flow abandoned: $flowName - $reason")
            
            cleanup(flowName)
            
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Flow failed with error
     * @param flowName The flow identifier
     * @param errorMessage Error description
     * @param errorCode Optional error code
     */
    fun failFlow(
        flowName: String, 
        errorMessage: String, 
        errorCode: String? = null
    ) {
        try {
            flowActions[flowName]?.let { action ->
                action.reportValue("success", "false")
                action.reportValue("failed", "true")
                // The error message is wrapped in a new Exception, so the reported stack trace
                // points here, not to where the failure happened.
                action.reportError("flow_error", Exception(errorMessage))
                errorCode?.let { action.reportValue("error_code", it) }
                action.reportValue("steps_completed", (flowSteps[flowName] ?: 0).toLong())
                action.reportValue("time_before_failure_ms", getElapsedTime(flowName))
                action.leaveAction()
            }
            
            Clog.e("UserFlowMonitor: Flow $flowName failed - $errorMessage")
            AppLogger.log("Flow failed: $flowName - $errorMessage")
            
            cleanup(flowName)
            
        } catch (ex: Exception) {
            AppLogger.trackException(ex)
        }
    }
    
    /**
     * Get elapsed time for a flow in milliseconds
     */
    private fun getElapsedTime(flowName: String): Long {
        // With no start time the result is the full wall-clock time since the epoch; callers only
        // reach this for flows that were started.
        val startTime = flowStartTimes[flowName] ?: 0L
        return System.currentTimeMillis() - startTime
    }
    
    /**
     * Check if a flow is currently active
     */
    fun isFlowActive(flowName: String): Boolean {
        return flowActions.containsKey(flowName)
    }
    
    /**
     * Get current step number for a flow
     */
    fun getCurrentStep(flowName: String): Int {
        // Returns 0 both for an unknown flow and for an active flow that has no steps yet.
        return flowSteps[flowName] ?: 0
    }
    
    /**
     * Clean up flow resources
     */
    private fun cleanup(flowName: String) {
        flowActions.remove(flowName)
        flowSteps.remove(flowName)
        flowStartTimes.remove(flowName)
    }
}
