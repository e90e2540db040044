@file:JvmName("CasinoLinks")

package casino

import java.util.Locale

/**
 * The form of an operator's name in the site's links: lower case, each run of other characters
 * than letters and digits one hyphen, none at either end. "Royal Bingo" gives "royal-bingo".
 */
fun toSlug(name: String): String =
    name.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "-").trim('-')
