package com.melroria.framework.common.api

import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trust limited to the app's own certificates instead of the platform's, for when the config turns
 * custom trust on. The certificates are read, PEM-encoded, from the [CERTIFICATES_RESOURCE] class
 * path resource.
 */
class CustomTrust {

    /**
     * The trusted certificates; missing certificates are a build error, not a reason to fall back
     * to the platform's trust.
     */
    fun trustedCertificatesInputStream(): InputStream =
        CustomTrust::class.java.classLoader?.getResourceAsStream(CERTIFICATES_RESOURCE)
            ?: throw GeneralSecurityException("No trusted certificates in $CERTIFICATES_RESOURCE")

    /**
     * A trust manager that trusts exactly the certificates in [input].
     */
    @Throws(GeneralSecurityException::class)
    fun trustManagerForCertificates(input: InputStream): X509TrustManager {
        val certificates = input.use { CertificateFactory.getInstance("X.509").generateCertificates(it) }
        if (certificates.isEmpty()) {
            throw IllegalArgumentException("expected non-empty set of trusted certificates")
        }
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }
        certificates.forEachIndexed { index, certificate -> keyStore.setCertificateEntry("cert$index", certificate) }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(keyStore)
        return factory.trustManagers.filterIsInstance<X509TrustManager>().singleOrNull()
            ?: throw IllegalStateException("Unexpected default trust managers")
    }

    companion object {
        const val CERTIFICATES_RESOURCE = "custom_trust.pem"
    }
}
