/*
 * Fetches the user profile and, when allowMultipleContracts is given, narrows a profile that has
 * several contracts down to one.
 */
package app.usage.repository

import com.melroria.usage.api.models.request.UserProfileRequest
import com.melroria.usage.api.models.response.ProfileResponse

internal suspend fun selectProfileContract(
    repository: UsageRepository,
    request: UserProfileRequest,
    allowMultipleContracts: Boolean?
): ProfileResponse {
    val result = repository.api.getProfile(request.companyCode, request.brandName)

    // A null flag returns the profile unchanged, and so does a list of zero or one contracts.
    return allowMultipleContracts?.let { isMultiple ->
        val moreContractsCount = (result.contractDo?.size ?: 0)
        if (moreContractsCount > 1) {
            if (!isMultiple) {
                // With two or more contracts and the flag set to false, the call fails instead of
                // choosing a contract.
                throw Exception("User has multiple contracts")
            }
            // Contracts are sorted by ContractComparator and the last one with a past moveInDate
            // is kept; if none qualify, contractDo becomes null.
            result.copy(
                contractDo = result.contractDo
                    ?.sortedWith(ContractComparator())
                    ?.lastOrNull { it.moveInDate?.let(repository::isPastDate) == true }
                    ?.let { listOf(it) }
            )
        } else {
            result
        }
    } ?: result
}
