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
import y9.BaseContinuation;

/**
 * Suspension state for DeviceRepository.rotateApiKey. The throws list covers the checked
 * exceptions that a resumed call may rethrow.
 */
public final class ProductContinuation extends BaseContinuation {
    public DeviceRepository receiver;
    public Object result;
    public int label;
    public final DeviceRepository repository;

    public ProductContinuation(DeviceRepository deviceRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // Setting the sign bit tells rotateApiKey to resume with this continuation instead of
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.rotateApiKey(this);
    }
}
