/*
 * Maps each identity check the server may ask for to a numeric code, and turns a code back into
 * its constant by scanning every value.
 */
package com.melroria.framework.login.ui.registration;

public enum VerificationMethod {
    DateOfBirth(1),
    SocialSecurityNumber(2),
    DriversLicenseNumber(3),
    FederalTaxId(4),
    MeterNumber(5);

    private final int idCode;
    VerificationMethod(int idCode){
        this.idCode = idCode;
    }

    public static VerificationMethod find(int idCode){
        for(VerificationMethod method : values()){
            if(method.idCode == idCode){
                return method;
            }
        }

        // Codes outside 1 to 5 reach here; both callers in this document stop on null.
        return null;
    }

    public int getIdCode() {
        return idCode;
    }
}
