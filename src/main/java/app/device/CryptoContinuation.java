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
import org.json.JSONObject;

import y9.c_2;

/**
 * Resume state for secureRequest. userId and metadata are kept on this object between calls.
 */
public final class CryptoContinuation extends c_2 {
	public long savedLong;
	public final DeviceRepository deviceRepository;
	public Object result;
	public int label;
	public String userId;
	public JSONObject metadata;

	@Override
	public final Object p(Object p1) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
		this.result = p1;
		this.label |= Integer.MIN_VALUE;
		// Passes null for both leading arguments and hands this object back, with result set and
		// the sign bit of label raised.
		return deviceRepository.secureRequest(null, null, this);
	}

	public CryptoContinuation(DeviceRepository deviceRepository, c_2 completion) {
		super(completion);
		this.deviceRepository = deviceRepository;
	}

}
