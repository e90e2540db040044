package app.zenrono.data

/**
 * What the wagering requirement is counted on; key identifies the choice in the form.
 */
enum class WrType(val key: String, val label: String) {
    Bonus("bonus", "Bonus"),
    DepositBonus("deposit_bonus", "Deposit + bonus"),
}
