/*
 * Static helpers for building and reading org.json values, making request ids, checking device ids
 * and hashing bytes with SHA-256. They share no mutable state, and the only field is a read-only
 * set of status strings. Failures inside jsonOf and sha256Hex reach the caller through sneakyThrow
 * as the original exception, so checked exceptions escape without being declared.
 */
package app.device;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import app.wifi.ui.ValueMapper;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AppUtils {

    /**
     * Five status strings in a read-only setOf set, which iterates in this insertion order;
     * membership tests are case-sensitive.
     */
    public static final Set activeStates = SetsKt.setOf("queued", "accepted", "downloading", "verifying", "restarting");

    /**
     * Each call draws a fresh random UUID, and removing the four hyphens from its 36-character
     * text leaves 32 hex characters.
     */
    public static final String newRequestId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return StringsKt.replace(uuid, "-", "", false);
    }

    public static final JSONObject jsonOf(Pair<String, ? extends Object>... pairArr) {
        try {
            JSONObject jSONObject = new JSONObject();
            for (Pair<String, ? extends Object> pair : pairArr) {
                String key = (String) pair.getFirst();
                Object value = pair.getSecond();
                // A null value becomes JSONObject.NULL so the key is stored with a JSON null,
                // because org.json's put with null would remove the key instead. A later pair with
                // the same key overwrites an earlier one.
                if (value == null) {
                    value = JSONObject.NULL;
                }
                jSONObject.put(key, value);
            }
            return jSONObject;
        } catch (Throwable thrown) {
            throw AppUtils.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public static final String optNonEmptyString(String key, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, "<this>");
        // isNull is true both for a missing key and for a JSON null, so either case returns null
        // without reading the value.
        if (!jSONObject.isNull(key)) {
            // optString turns a non-string value into its text, so a number comes back as a
            // string; only an empty result falls through to null.
            String optString = jSONObject.optString(key);
            Intrinsics.checkNotNull(optString);
            if (optString.length() > 0) {
                return optString;
            }
        }
        return null;
    }

    public static final ArrayList toObjectList(JSONArray jSONArray) throws JSONException {
        // Walks indices 0 to length minus 1. An empty array yields an empty list, and any element
        // that is not an object makes getJSONObject throw JSONException.
        IntProgression until = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
        Iterator<Integer> it = until.iterator();
        while (((IntIterator) it).hasNext()) {
            arrayList.add(jSONArray.getJSONObject(((IntIterator) it).nextInt()));
        }
        return arrayList;
    }

    public static final ArrayList toStringList(JSONArray jSONArray) throws JSONException {
        IntProgression until = RangesKt.until(0, jSONArray.length());
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
        Iterator<Integer> it = until.iterator();
        while (((IntIterator) it).hasNext()) {
            arrayList.add(jSONArray.getString(((IntIterator) it).nextInt()));
        }
        return arrayList;
    }

    public static final boolean isValidDeviceId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The first character must be an ASCII letter or digit, followed by up to 99 letters,
        // digits, dots, underscores or hyphens, so lengths run from 1 to 100. matches needs the
        // whole string to fit: "lamp-01" passes, while "-lamp" and "" fail. The pattern is
        // compiled again on every call.
        Pattern pattern = Pattern.compile("[A-Za-z0-9][A-Za-z0-9._-]{0,99}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        return pattern.matcher(value).matches();
    }

    public static final String sha256Hex(byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            // SHA-256 always yields 32 bytes whatever the input length, including an empty array.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            ValueMapper byteFormatter = new ValueMapper(14);
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int count = 0;
            // Each digest byte goes through the ValueMapper and is appended in digest order, so
            // the text's length and alphabet come from that formatter.
            for (byte b : digest) {
                if (++count > 1) {
                    builder.append((CharSequence) "");
                }
                builder.append((CharSequence) byteFormatter.apply(Byte.valueOf(b)));
            }
            builder.append((CharSequence) "");
            return builder.toString();
        } catch (Throwable thrown) {
            throw AppUtils.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
