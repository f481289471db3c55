package xa

/** One configured ad position: its platform, its code id there, and its place among the positions. */
data class AdConfigItem(
    val platform: String,
    val slotId: String,
    val codeId: String,
    val name: String = "",
    val index: Int = 0,
) {
    /** The position's id at its platform. */
    fun posId() = codeId

    fun adSource() = platform
}
