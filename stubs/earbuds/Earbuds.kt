// Stand-in for the earbuds, a device this build cannot reach. It keeps what a pair holds (its
// name, battery levels and the values written to it) and answers each control command and
// attribute write as the device does, by reporting the value it now holds. While head tracking is
// asked for, it reports the orientation that moveHead hands it.
package earbuds

class Earbuds(
    private val onPacket: (ByteArray) -> Unit,
    private val onAttribute: (Int, ByteArray) -> Unit,
) {
    var name = "Earbuds"
        private set
    val modelName = "Earbuds Pro"
    val modelNumber = "E1234"
    val serialNumber = "SN0000000001"
    val version = "1.0"
    // Left, right and case, in percent.
    val battery = intArrayOf(80, 76, 54)
    private val controlValues = linkedMapOf<Byte, ByteArray>()
    private val attributes = linkedMapOf<Int, ByteArray>()

    // Set while the head's orientation is asked for, by either form of the request.
    private var trackingHead = false

    fun receive(packet: ByteArray) {
        if (packet.isEmpty()) return
        if (packet[0] == HEAD_TRACKING_REQUEST) {
            trackingHead = packet.getOrNull(1) == START || packet.getOrNull(1) == START_ALTERNATE
            return
        }
        controlValues[packet[0]] = packet.copyOfRange(1, packet.size)
        onPacket(packet)
    }

    fun writeAttribute(handle: Int, value: ByteArray) {
        attributes[handle] = value
        onAttribute(handle, value)
    }

    // The head's movement: while tracking runs, each orientation handed here, in degrees, is
    // reported.
    fun moveHead(horizontal: Int, vertical: Int) {
        if (trackingHead) onPacket(byteArrayOf(HEAD_ORIENTATION, horizontal.toByte(), vertical.toByte()))
    }

    fun rename(newName: String) {
        name = newName
    }

    // On connecting, the device reports every value it holds.
    fun connect() {
        controlValues.forEach { (identifier, value) -> onPacket(byteArrayOf(identifier) + value) }
        attributes.forEach { (handle, value) -> onAttribute(handle, value) }
    }

    private companion object {
        const val HEAD_TRACKING_REQUEST: Byte = 0x10
        const val START: Byte = 1
        const val START_ALTERNATE: Byte = 2
        const val HEAD_ORIENTATION: Byte = 0x11
    }
}
