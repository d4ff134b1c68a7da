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

// Suspension state of DeviceRepository.unlock.
public final class UnlockContinuation extends y9.c_2 {
    public int intA;
    public int intB;
    public String stringA;
    public String stringB;
    public ya.a_2 cipherState;
    public Object result;
    public DeviceSession keyHolder;
    public final DeviceRepository outer;
    public int resultFlags;

    public UnlockContinuation(DeviceRepository deviceRepository, y9.c_2 completion) {
        super(completion);
        this.outer = deviceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws DeviceException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // The sign bit is set on every resumption before unlock is re-entered with null arguments.
        // The values unlock needs travel in the fields above, not in its parameters.
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.outer.unlock(null, null, this);
    }
}
