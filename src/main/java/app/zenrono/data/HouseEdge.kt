/*
 * Averages fixed per-game edges by caller-given weights into one edge value.
 */
package app.zenrono.data

/**
 * House-edge constants and a weight-averaged blend of them.
 */
object HouseEdge {
    const val SLOTS: Double = 0.04
    const val TABLE: Double = 0.005
    const val ROULETTE: Double = 0.027
    const val DEFAULT: Double = SLOTS

    fun weighted(slotWeight: Double, tableWeight: Double, rouletteWeight: Double): Double {
        val total = slotWeight + tableWeight + rouletteWeight
        // A zero or negative weight total would divide by zero, so it returns 0.04.
        if (total <= 0.0) return DEFAULT
        // For example, weights 1, 1 and 0 give (0.04 + 0.005) / 2 = 0.0225.
        return (slotWeight * SLOTS + tableWeight * TABLE + rouletteWeight * ROULETTE) / total
    }
}
