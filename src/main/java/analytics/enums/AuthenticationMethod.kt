/*
 * Lists the ways a user can authenticate, each with a lower camel-case display string matching its
 * constant name.
 */
package analytics.enums

enum class AuthenticationMethod(val displayName: String) {
    Biometric(displayName = "biometric"),
    BiometricFace(displayName = "biometricFace"),
    BiometricFingerprint(displayName = "biometricFingerprint"),
    Manual(displayName = "manual"),
    Regular(displayName = "regular"),
    Passwordless(displayName = "passwordless"),
}
