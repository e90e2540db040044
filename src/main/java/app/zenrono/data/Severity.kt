/*
 * Enumerates four severity levels, Good through Bad, plus Unknown.
 */
package app.zenrono.data

enum class Severity { Good, Warn, Bad, Unknown }
