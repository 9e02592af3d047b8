// Stand-in for the Adobe Mobile SDK log level (com.adobe.marketing.mobile.LoggingMode).
package com.adobe.marketing.mobile

enum class LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }
