package app.device

import kotlinx.coroutines.delay

private class DeviceStatusReset(
    private val owner: BleDeviceManager,
    private val kind: Int,
) {
    suspend fun invokeSuspend() {
        when (kind) {
 0 ->{owner.commandChannel.await()}
 else ->{
                // After 60 seconds (60000 ms), scanning is stopped and the searching flag is
                // cleared.
                delay(60000)
                owner.stopScan()
                owner.deviceStatus.value = owner.deviceStatus.value.copy(searching = false)
            }}
    }
}
