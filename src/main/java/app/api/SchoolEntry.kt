package app.api

/** creator30: one row of an école's « Cagnottes » page (PlanScreen 0, SchoolEntriesLoader): its label and value. */
class SchoolEntry(@JvmField val label: String, @JvmField val value: String)
