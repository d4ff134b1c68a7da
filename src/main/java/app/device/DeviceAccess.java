/*
 * Holds what is needed to reach one device: id, code, host name, local token, pinned certificate
 * hash and an optional binding id. The constructor checks five of these fields in order and throws
 * IllegalArgumentException on the first one that fails, so an instance exists only when all five
 * pass. bindingID is never checked and may be null, which hashCode allows for. verifyPinned
 * compares a presented certificate's hash with the stored one, and equals, hashCode and toString
 * cover all six fields.
 */
package app.device;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.regex.Pattern;

import app.ui.dispatch.Errors;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAccess {
    public final String deviceID;
    public final String deviceCode;
    public final String hostname;
    public final String localToken;
    public final String certificateSHA256;
    public final String bindingID;

    public DeviceAccess(String deviceID, String deviceCode, String hostname, String localToken, String certificateSHA256, String bindingID) {
        this.deviceID = deviceID;
        this.deviceCode = deviceCode;
        this.hostname = hostname;
        this.localToken = localToken;
        this.certificateSHA256 = certificateSHA256;
        this.bindingID = bindingID;
        // The id check is left to AppUtils. If it fails, the nested blocks are skipped and control
        // falls through to the final throw.
        boolean valid = AppUtils.isValidDeviceId(deviceID);
        if (valid) {
            // Device code must be 6 to 99 uppercase letters, digits or hyphens. For example,
            // "AB-1234" passes and "ab-1234" fails. matches() tests the whole string, not a
            // substring.
            Pattern patternCompile = Pattern.compile("[A-Z0-9-]{6,99}");
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            valid = patternCompile.matcher(deviceCode).matches();
            if (valid) {
                // Host name must be 1 to 63 lowercase letters, digits or hyphens, which keeps dots
                // and slashes out of the URL that DeviceRequestSender builds from it.
                Pattern patternCompile2 = Pattern.compile("[a-z0-9-]{1,63}");
                Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                if (!patternCompile2.matcher(hostname).matches()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // Local token must be 32 to 95 characters, using only letters, digits, underscore
                // or hyphen.
                Pattern patternCompile3 = Pattern.compile("[A-Za-z0-9_-]{32,95}");
                Intrinsics.checkNotNullExpressionValue(patternCompile3, "compile(...)");
                if (!patternCompile3.matcher(localToken).matches()) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // Certificate hash must be exactly 64 lowercase hex digits. Uppercase hex is
                // rejected here, and verifyPinned compares strings exactly.
                Pattern patternCompile4 = Pattern.compile("[a-f0-9]{64}");
                Intrinsics.checkNotNullExpressionValue(patternCompile4, "compile(...)");
                if (patternCompile4.matcher(certificateSHA256).matches()) {
                    return;
                } else {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * True when the certificate's DER SHA-256 is the pinned certificateSHA256.
     */
    public final boolean verifyPinned(X509Certificate certificate) throws CertificateEncodingException {
        // Hashes the certificate's DER bytes from getEncoded and compares the strings exactly. A
        // match needs sha256Hex to produce the same lowercase form that the constructor enforces.
        return Intrinsics.areEqual(AppUtils.sha256Hex(certificate.getEncoded()), this.certificateSHA256);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceAccess)) {
            return false;
        }
        DeviceAccess deviceAccess = (DeviceAccess) obj;
        if (!Intrinsics.areEqual(this.deviceID, deviceAccess.deviceID)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceCode, deviceAccess.deviceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hostname, deviceAccess.hostname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localToken, deviceAccess.localToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificateSHA256, deviceAccess.certificateSHA256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bindingID, deviceAccess.bindingID)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the five required fields through Errors.hashString with 31 as the multiplier
        // argument, starting from deviceID's hash times 31. bindingID is added last, contributing
        // 0 when it is null.
        int hash = Errors.hashString(Errors.hashString(Errors.hashString(Errors.hashString(this.deviceID.hashCode() * 31, 31, this.deviceCode), 31, this.hostname), 31, this.localToken), 31, this.certificateSHA256);
        String binding = this.bindingID;
        return hash + (binding == null ? 0 : binding.hashCode());
    }

    @Override
    public final String toString() {
        return "Access(deviceID=" + this.deviceID + ", deviceCode=" + this.deviceCode + ", hostname=" + this.hostname + ", localToken=" + this.localToken + ", certificateSHA256=" + this.certificateSHA256 + ", bindingID=" + this.bindingID + ")";
    }
}
