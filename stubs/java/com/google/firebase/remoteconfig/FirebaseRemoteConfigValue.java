// Stand-in for Firebase Remote Config's value (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue):
// a string with its source (0 static, 1 default, 2 remote) and typed readings of it.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    /** "true" or "1", in any case, is true; anything else is false. */
    public boolean asBoolean() {
        String v = value.trim();
        return v.equalsIgnoreCase("true") || v.equals("1");
    }

    /** 0 when the value is not a number. */
    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** 0 when the value is not a number. */
    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public int getSource() {
        return source;
    }
}
