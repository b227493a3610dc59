package app.screens

/** The companion of [Campaign] (Campaign.Companion); no caller uses a member of it. */
class CampaignCompanion
