/*
 * Pairs an identifier with display text for one priority choice.
 */
package app.zenrono.data.onboarding

data class PriorityOption(val id: String, val label: String)
