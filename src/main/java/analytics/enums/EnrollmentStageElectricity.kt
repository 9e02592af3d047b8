/*
 * Electricity enrollment stages, each with a descriptive label. Constants are not declared in
 * numeric order, so ordinal and compareTo put Two first and Zero fourth.
 */
package analytics.enums

enum class EnrollmentStageElectricity(val displayName: String) {
    Two("Enrollment confirmed and active by utility with future start date"),
    Three("Enrollment on flow and active but no usage data available"),
    Four("Enrollment on flow and active with usage data available"),
    Zero("Enrollment previously accepted but inactive"),
    One("Enrollment received and pending - no start date set"),
    Five("Enrollment rejected and inactive"),
    UnKnown("unKnown")
}
