/*
 * Runs the idle-time job, which refreshes the ad blocklist.
 */
package app.api

    suspend fun idleJob() {
        AdBlocklist.refreshBlocklist()
    }
