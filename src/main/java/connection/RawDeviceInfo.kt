package connection

/** A connection state that carries the device's raw proto-ver reply (JSON text). */
class RawDeviceInfo(val payload: String)
