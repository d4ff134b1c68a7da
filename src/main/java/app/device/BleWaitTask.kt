package app.device

import kotlinx.coroutines.delay

internal class BleWaitTask(
    private val owner: BleDeviceManager,
    private val kind: Int,
) {
    suspend fun invokeSuspend() {
        when (kind) {
 0 ->{owner.commandChannel!!.await()}
 else ->{
                // After 60 seconds (60000 ms), scanning is stopped and the searching flag is
                // cleared.
                delay(60000)
                owner.stopScan()
                // Mask 1019 keeps every field but searching, which the copy resets to false.
                owner.scanState.value = SetupState.copy(owner.scanState.value, null, null, false, null, false, false, null, null, false, 1019)
            }}
    }
}
