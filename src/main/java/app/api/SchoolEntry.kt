package app.api

/** One row of an école's « Cagnottes » page (PlanScreen 0, SchoolEntriesLoader): its label and value. */
class SchoolEntry(@JvmField val label: String, @JvmField val value: String)
