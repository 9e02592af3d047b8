// Stand-in for the SFMC SDK initialization result (com.salesforce.marketingcloud.sfmcsdk.InitializationStatus):
// status 1 success, -1 failure.
package com.salesforce.marketingcloud.sfmcsdk

class InitializationStatus(val status: Int)
