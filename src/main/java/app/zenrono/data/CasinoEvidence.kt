package app.zenrono.data

/** 5.0→"5", 4.5→"4.5" (whole ratings shown without a stray ".0"). */
internal fun Double.asRating(): String =
    if (this == toLong().toDouble()) toLong().toString() else toString()
