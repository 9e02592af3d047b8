// Stand-in for the SFMC SDK push module configuration contract
// (com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleConfig).
package com.salesforce.marketingcloud.sfmcsdk.modules.push

interface PushModuleConfig {
    val applicationId: String
    val accessToken: String
}
