package app.device;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

/**
 * Saved state for a suspended DeviceRepository.findLocalSession call. session is kept across the
 * suspension.
 */
public final class SignInContinuation extends y9.c_2 {
    public DeviceClient session;
    public int state;
    public Object result;
    public final DeviceRepository this$0;

    public SignInContinuation(DeviceRepository deviceRepository, y9.c_2 baseContinuation) {
        super(baseContinuation);
        this.this$0 = deviceRepository;
    }

    /**
     * This throws list must cover every checked exception findLocalSession declares, because p
     * returns that call's result directly.
     */
    @Override
    public final Object p(Object obj) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // Only the sign bit is added, so any step number in the low bits is preserved.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.findLocalSession(null, this);
    }
}
