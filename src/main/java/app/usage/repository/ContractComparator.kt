package app.usage.repository

import com.melroria.usage.api.models.response.ProfileResponse

/**
 * Orders contracts by move-in date (yyyyMMdd text, so text order is date order); a contract
 * without one sorts first.
 */
internal class ContractComparator : Comparator<ProfileResponse.ContractDo> {
    override fun compare(o1: ProfileResponse.ContractDo, o2: ProfileResponse.ContractDo): Int =
        compareValues(o1.moveInDate, o2.moveInDate)
}
