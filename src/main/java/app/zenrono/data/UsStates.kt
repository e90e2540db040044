package app.zenrono.data

/** The US states by their postal codes ([US_TAX_STATES]). */
object UsStates {
    /**
     * What a casino's licence reads as in a list: a US state code (the form of a state licence)
     * as the state's name, any other licence as it is written, no licence as null.
     */
    fun licenseLabel(license: String?): String? {
        val text = license?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return US_TAX_STATES.firstOrNull { it.code.equals(text, ignoreCase = true) }?.name ?: text
    }
}
