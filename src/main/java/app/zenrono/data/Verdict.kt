/*
 * Turns a brand's per-pillar breakdown into four health rows and a one-line headline.
 * buildHealthRows looks up the blockchain, operational, domain and license entries and passes each
 * to its row builder. Each builder substitutes an empty PillarDetail or returns an Unknown row
 * when its entry is missing. buildVerdict then picks the headline from those rows by a fixed
 * priority. When payouts are Unknown it falls back to provenSoFar, which reuses the oversight or
 * site detail text, so siteHeadline depends on the exact wording siteRow writes.
 */
package app.zenrono.data

import java.util.Locale
import kotlin.math.roundToInt

/** A brand's auto-generated one-line verdict plus its supporting health rows. */
data class Verdict(
    val headline: String,
    val rows: List<HealthRow>,
    /** The payout detail to lead with; null when payouts are unknown or the brand is not rated. */
    val heroMetric: String?,
)

/** Fold the pillar breakdown into the four user-facing health rows. */
fun buildHealthRows(breakdown: Map<String, PillarDetail>?): List<HealthRow> =
    listOf(
        payoutRow(breakdown?.get("blockchain")),
        complaintsRow(breakdown?.get("operational")),
        siteRow(breakdown?.get("domain")),
        oversightRow(breakdown?.get("license")),
    )

/**
 * Locale.US fixes comma grouping whatever the device locale, e.g. 12345 becomes "12,345".
 */
private fun grouped(n: Int) = String.format(Locale.US, "%,d", n)

/**
 * Example: 45.4 gives "45 min", 90 gives "1.5 h", and 3000 gives 3000 / 1440 ≈ 2.08, rounded to "2
 * days".
 */
private fun humanMinutes(mins: Double): String = when {
    mins < 60.0 -> "${mins.roundToInt()} min"
    mins < 24 * 60.0 -> String.format(Locale.US, "%.1f h", mins / 60.0)
    else -> "${(mins / (24 * 60.0)).roundToInt()} days"
}

fun payoutRow(chain: PillarDetail?): HealthRow {
    val c = chain ?: PillarDetail()
    val distinct = c.distinctReporters ?: 0
    // Any verified report counts -- even one whose payout time was unparsed.
    val hasReports = (c.reportCount ?: 0) > 0 || (c.siweCount ?: 0) > 0
    val txOut = c.chainTxOut ?: 0
    val days = c.chainDays ?: 0
    // A brand flagged notRated never counts as chain-active, even with outgoing transactions; a
    // null flag counts as rated.
    val chainActive = c.notRated != true && txOut > 0

    if (!hasReports && !chainActive) {
        return HealthRow("payouts", "Payouts", Severity.Unknown, "No payouts observed yet")
    }
    // Reached only with on-chain withdrawals and no reports, e.g. txOut 12345 over 1 day gives
    // "12,345 withdrawals seen on chain over 1 day, no player reports yet".
    if (!hasReports) {
        val span = if (days > 0) " over $days day${if (days == 1) "" else "s"}" else ""
        return HealthRow(
            "payouts",
            "Payouts",
            Severity.Good,
            "${grouped(txOut)} withdrawals seen on chain$span, no player reports yet",
        )
    }
    // Player data exists. Only show a time if one actually parsed -- otherwise
    // say so, rather than fabricating a number.
    val avg = c.avgPayoutMinutes
    val who = "$distinct reporter${if (distinct == 1) "" else "s"}"
    if (avg == null) {
        return HealthRow("payouts", "Payouts", Severity.Warn, "Confirmed paid by $who, no timings yet")
    }
    // Thresholds are in minutes: up to one hour is Good, up to a day (1440) is Warn, longer is
    // Bad. For example, avg 90 with 2 reporters gives Warn "~1.5 h average, 2 reporters".
    val sev = when {
        avg <= 60.0 -> Severity.Good
        avg <= 1440.0 -> Severity.Warn
        else -> Severity.Bad
    }
    return HealthRow("payouts", "Payouts", sev, "~${humanMinutes(avg)} average, $who")
}

fun complaintsRow(ops: PillarDetail?): HealthRow {
    val o = ops ?: PillarDetail()
    val recent = o.complaints7d ?: 0
    val enf = o.enforcementCount ?: 0
    return when {
        // Any enforcement record outranks the complaint count, so the row is Bad even with zero
        // recent complaints.
        enf > 0 -> HealthRow("complaints", "Player complaints", Severity.Bad, "Regulator action on record, $recent recent complaints")
        recent >= 5 -> HealthRow("complaints", "Player complaints", Severity.Bad, "$recent complaints in the last week")
        recent >= 1 -> HealthRow("complaints", "Player complaints", Severity.Warn, "$recent complaint${if (recent == 1) "" else "s"} in the last week")
        else -> HealthRow("complaints", "Player complaints", Severity.Good, "No recent complaints on file")
    }
}

fun siteRow(dom: PillarDetail?): HealthRow {
    val days = dom?.domainAgeDays ?: return HealthRow("site", "Site legitimacy", Severity.Unknown, "Domain not checked yet")
    // Locale.US keeps the decimal point that siteHeadline's regex expects; e.g. 400 days gives
    // "1.1".
    val years = String.format(Locale.US, "%.1f", days / 365.0)
    return when {
        // 1095 days or more is Good, 365 to 1094 is Warn, and anything fewer is Bad.
        days >= 3 * 365 -> HealthRow("site", "Site legitimacy", Severity.Good, "Established domain, $years years old")
        days >= 365 -> HealthRow("site", "Site legitimacy", Severity.Warn, "Domain is $years years old")
        else -> HealthRow("site", "Site legitimacy", Severity.Bad, "New domain, under a year old")
    }
}

fun oversightRow(lic: PillarDetail?): HealthRow {
    val l = lic ?: PillarDetail()
    val auth = l.authority ?: "Unknown authority"
    val num = l.licenseNumber?.let { ", $it" } ?: ""
    // A null or unlisted status falls to the Unknown branch; the status is passed to every row so
    // buildVerdict can test it.
    return when (l.status) {
        "verified" -> HealthRow("oversight", "Oversight", Severity.Good, "$auth, confirmed in the official registry", l.status)
        "offshore_verified" -> HealthRow("oversight", "Oversight", Severity.Good, "$auth, license validated", l.status)
        "enforcement_action" -> HealthRow("oversight", "Oversight", Severity.Bad, "License suspended or revoked by a regulator", l.status)
        "no_license" -> HealthRow("oversight", "Oversight", Severity.Bad, "No verifiable license published", l.status)
        "offshore_licensed" -> HealthRow("oversight", "Oversight", Severity.Warn, "$auth$num, not independently confirmed, limited player recourse", l.status)
        "offshore_claimed" -> HealthRow("oversight", "Oversight", Severity.Warn, "$auth, no checkable license number published", l.status)
        "claimed_unrecognized" -> HealthRow("oversight", "Oversight", Severity.Warn, "Claims $auth$num, an authority we do not recognise", l.status)
        else -> HealthRow(
            "oversight",
            "Oversight",
            Severity.Unknown,
            l.authority?.let { "$auth$num, not checked yet" } ?: "License not checked yet",
            l.status,
        )
    }
}

/** Generate the one-line "should I use it" headline from severity rules. */
fun buildVerdict(overallScore: Int?, breakdown: Map<String, PillarDetail>?): Verdict {
    val rows = buildHealthRows(breakdown)
    // first throws if a key is absent; buildHealthRows always yields all four keys, so these
    // lookups find a row.
    val payout = rows.first { it.key == "payouts" }
    val complaints = rows.first { it.key == "complaints" }
    val oversight = rows.first { it.key == "oversight" }
    val heroMetric = if (payout.severity == Severity.Unknown) null else payout.detail

    // Branches are checked in order, so regulator action wins over complaints, and complaints win
    // over slow payouts.
    val headline = when {
        overallScore == null -> "Not rated yet"
        oversight.status == "enforcement_action" -> "Avoid, regulator action on record"
        complaints.severity == Severity.Bad -> "Caution, players are reporting problems"
        payout.severity == Severity.Bad -> "Pays slowly, expect long waits"
        payout.severity == Severity.Unknown -> provenSoFar(rows)
        payout.severity == Severity.Good && complaints.severity == Severity.Good -> "Pays fast, few complaints"
        else -> "Pays out, with some caveats"
    }
    // An unrated brand gets no hero metric even when payout data exists.
    return Verdict(headline = headline, rows = rows, heroMetric = if (overallScore == null) null else heroMetric)
}

/**
 * Payouts not yet measured (no player reports yet). Rather than the generic
 * fallback, show the strongest thing we DID verify -- the ladder:
 * 1. license confirmed
 * 2. domain established
 * 3. any other checked license result
 * 4. any other checked domain result
 * 5. generic "pending"
 */
private fun provenSoFar(rows: List<HealthRow>): String {
    val oversight = rows.first { it.key == "oversight" }
    val site = rows.first { it.key == "site" }

    // Good results are preferred over any merely checked result; e.g. a Warn license with a Good
    // domain yields the domain headline.
    return when {
        oversight.severity == Severity.Good -> oversight.detail
        site.severity == Severity.Good -> siteHeadline(site)
        oversight.severity != Severity.Unknown -> oversight.detail
        site.severity != Severity.Unknown -> siteHeadline(site)
        else -> "Registry checks pending"
    }
}

private fun siteHeadline(site: HealthRow): String {
    // Turns "Domain is 1.1 years old" into "Domain registered 1.1 years ago"; text without the
    // pattern, such as the under-a-year wording, is returned unchanged.
    val years = Regex("""([\d.]+) years old""").find(site.detail)?.groupValues?.get(1)
        ?: return site.detail
    return "Domain registered $years years ago"
}
