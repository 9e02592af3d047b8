/*
 * Holds one no-argument callback per plan PDF, run when that document is clicked.
 */
package com.melroria.framework.account.models.myplan

data class PlanDocuments(
    val onElectricityFactsPdfClick: () -> Unit,
    val onTermsOfServicePdfClick: () -> Unit,
    val onCustomerRightsPdfClick: () -> Unit,
    val onDisclosureStatementPdfClick: () -> Unit,
)
