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
 * Keeps the state of a suspended DeviceRepository.resume call: the value it resumed with, a saved
 * repository and the state label.
 */
public final class ResumeContinuation extends y9.c_2 {
    public Object result;
    public DeviceRepository savedRepository;
    public int label;
    public final DeviceRepository this$0;

    public ResumeContinuation(DeviceRepository deviceRepository, y9.c_2 completion) {
        super(completion);
        this.this$0 = deviceRepository;
    }

    @Override
    public final Object p(Object obj) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // The sign bit marks this call as a resumption; the lower bits of label still hold the
        // state index.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(this);
    }
}
