/*
 * Two OCS kinds: a standard plan or a renewal.
 */
package com.melroria.framework.common.ui.ocs

enum class OCSType { STANDARD, RENEWAL }
