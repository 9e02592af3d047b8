// Stand-in for the SFMC SDK identity component (com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity).
package com.salesforce.marketingcloud.sfmcsdk.components.identity

class Identity {

    var profileId: String? = null
        private set

    fun setProfileId(profileId: String) {
        this.profileId = profileId
    }
}
