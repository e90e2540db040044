package app.zenrono.data.onboarding

/** US state and district names by their two-letter code (GeoInfo.regionCode for the US). */
val US_STATES: Map<String, String> = linkedMapOf(
    "AL" to "Alabama", "AK" to "Alaska", "AZ" to "Arizona", "AR" to "Arkansas", "CA" to "California",
    "CO" to "Colorado", "CT" to "Connecticut", "DE" to "Delaware", "DC" to "District of Columbia",
    "FL" to "Florida", "GA" to "Georgia", "HI" to "Hawaii", "ID" to "Idaho", "IL" to "Illinois",
    "IN" to "Indiana", "IA" to "Iowa", "KS" to "Kansas", "KY" to "Kentucky", "LA" to "Louisiana",
    "ME" to "Maine", "MD" to "Maryland", "MA" to "Massachusetts", "MI" to "Michigan", "MN" to "Minnesota",
    "MS" to "Mississippi", "MO" to "Missouri", "MT" to "Montana", "NE" to "Nebraska", "NV" to "Nevada",
    "NH" to "New Hampshire", "NJ" to "New Jersey", "NM" to "New Mexico", "NY" to "New York",
    "NC" to "North Carolina", "ND" to "North Dakota", "OH" to "Ohio", "OK" to "Oklahoma", "OR" to "Oregon",
    "PA" to "Pennsylvania", "RI" to "Rhode Island", "SC" to "South Carolina", "SD" to "South Dakota",
    "TN" to "Tennessee", "TX" to "Texas", "UT" to "Utah", "VT" to "Vermont", "VA" to "Virginia",
    "WA" to "Washington", "WV" to "West Virginia", "WI" to "Wisconsin", "WY" to "Wyoming",
)

/**
 * The countries offered when the location can't be detected, as (code, name): the US, the
 * European codes getRegion knows and a few other English-speaking markets.
 */
val MANUAL_COUNTRIES: List<Pair<String, String>> = listOf(
    "US" to "United States", "CA" to "Canada", "GB" to "United Kingdom", "IE" to "Ireland",
    "AU" to "Australia", "NZ" to "New Zealand", "AL" to "Albania", "AD" to "Andorra", "AM" to "Armenia",
    "AT" to "Austria", "BY" to "Belarus", "BE" to "Belgium", "BA" to "Bosnia and Herzegovina",
    "BG" to "Bulgaria", "HR" to "Croatia", "CY" to "Cyprus", "CZ" to "Czechia", "DK" to "Denmark",
    "EE" to "Estonia", "FI" to "Finland", "FR" to "France", "GE" to "Georgia", "DE" to "Germany",
    "GR" to "Greece", "HU" to "Hungary", "IS" to "Iceland", "IT" to "Italy", "XK" to "Kosovo",
    "LV" to "Latvia", "LI" to "Liechtenstein", "LT" to "Lithuania", "LU" to "Luxembourg", "MD" to "Moldova",
    "ME" to "Montenegro", "NL" to "Netherlands", "MK" to "North Macedonia", "NO" to "Norway",
    "PL" to "Poland", "PT" to "Portugal", "RO" to "Romania", "RS" to "Serbia", "SK" to "Slovakia",
    "SI" to "Slovenia", "ES" to "Spain", "SE" to "Sweden", "CH" to "Switzerland", "TR" to "Turkey",
    "UA" to "Ukraine",
)

/** The choices of the PRIORITIES step; the ids picked are saved as the profile's my_apps_list. */
val PRIORITIES: List<PriorityOption> = listOf(
    PriorityOption("scores", "Check a casino before I deposit"),
    PriorityOption("payouts", "Report a payout or see who pays"),
    PriorityOption("block", "Block gambling sites on this phone"),
    PriorityOption("bonuses", "Judge a bonus before I take it"),
    PriorityOption("taxes", "Work out tax on my winnings"),
    PriorityOption("forum", "Talk with other players"),
)
