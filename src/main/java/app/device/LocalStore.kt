package app.device

import android.content.Context
import android.util.AtomicFile
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException

/**
 * The repository's key-value store: one JSON object in files/store.json, each value a JSON
 * object. Every put rewrites the file through AtomicFile.
 */
class LocalStore(context: Context) {
    private val file = AtomicFile(File(context.filesDir, "store.json"))

    @Synchronized
    fun get(key: String): JSONObject? = read().optJSONObject(key)

    /** A null value removes the key. */
    @Synchronized
    fun put(key: String, value: JSONObject?) {
        val all = read()
        if (value == null) all.remove(key) else all.put(key, value)
        val stream = file.startWrite()
        try {
            stream.write(all.toString().toByteArray(Charsets.UTF_8))
            file.finishWrite(stream)
        } catch (error: Exception) {
            file.failWrite(stream)
            throw error
        }
    }

    fun readJson(key: String): JSONObject? = get(key)

    fun writeJson(key: String, value: JSONObject?) = put(key, value)

    private fun read(): JSONObject = try {
        JSONObject(String(file.readFully(), Charsets.UTF_8))
    } catch (_: FileNotFoundException) {
        JSONObject()
    }
}
