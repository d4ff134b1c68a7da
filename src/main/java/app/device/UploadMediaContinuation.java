package app.device;

import org.json.JSONException;

public final class UploadMediaContinuation extends y9.c_2 {
    public EncodedImage result;
    public Object value;
    public int label;
    public final DeviceClient stateMachine;

    public UploadMediaContinuation(DeviceClient stateMachine, y9.c_2 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object p(Object obj) throws SetupException, JSONException {
        this.value = obj;
        // The sign bit of label is set on every resume before re-entering uploadMedia, which
        // receives null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.uploadMedia(null, this);
    }
}
