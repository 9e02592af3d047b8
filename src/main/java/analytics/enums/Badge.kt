/*
 * Lists badge identifiers. Each displayName is the constant's own name with its first letter
 * lowercased, so TreeFree carries "treeFree".
 */
package analytics.enums

/**
 * The label is fixed per constant and stored as a plain String, so matching against it is
 * case-sensitive.
 */
enum class Badge(val displayName: String) {
    AmbEnrolled("ambEnrolled"),
    AutoPayAllStar("autoPayAllStar"),
    AutoPayEnrolled("autoPayEnrolled"),
    AverageBillingBoss("averageBillingBoss"),
    GreenMountainDriver("greenMountainDriver"),
    GreenMountainDriverEnrolled("greenMountainDriverEnrolled"),
    GreenMountainGuru("greenMountainGuru"),
    Greeniversary("greeniversary"),
    MileageSaver("mileageSaver"),
    MonthGreenPromise("monthGreenPromise"),
    PaperlessEnrolled("paperlessEnrolled"),
    Recycler("recycler"),
    SunClubEnrolled("sunClubEnrolled"),
    SunClubSupport("sunClubSupport"),
    TreeFree("treeFree"),
    TreeFreeGreenie("treeFreeGreenie")
}
