/*
 * Keeps the share destination list as a constant, the chosen share request in observable state,
 * and use counts in Prefs under share.use. followed by the destination id.
 */
package app.mascot;

import app.api.Prefs;

import java.util.List;

/** Share destinations, the selected share request and per-destination use counters. */
public abstract class ShareTargets {
    /**
     * Starts as null until setShareTarget stores a request.
     */
    public static final Q.f0_2 selectedTarget = Q.d_2.R(null, Q.Q_2.y);

    /**
     * getShareTargets returns the destinations in this order; sms and mail carry a null package.
     */
    public static final List targets = Y5.m_2.n0(new Destination[]{
            new Destination("whatsapp", "WhatsApp", "com.whatsapp", "W", j0.q_2.d(4280669030L)),
            new Destination("instagram_story", "Story Instagram", "com.instagram.android", "IG", j0.q_2.d(4292948076L)),
            new Destination("sms", "Messages", null, "SMS", j0.q_2.d(4280257100L)),
            new Destination("telegram", "Telegram", "org.telegram.messenger", "TG", j0.q_2.d(4280458969L)),
            new Destination("x", "X", "com.twitter.android", "X", j0.q_2.d(4278190080L)),
            new Destination("mail", "E-mail", null, "@", j0.q_2.d(4283058762L))
    });

    public static List getShareTargets() {
        return targets;
    }

    public static void setShareTarget(ShareRequest target) {
        selectedTarget.setValue(target);
    }

    public static void recordShareUse(String targetId) {
        X5.o_2 prefs = Prefs.prefs;
        String prefKey = "share.use.".concat(targetId);
        // Reads, adds one and writes back: for whatsapp, an absent key counts as 0, so
        // share.use.whatsapp becomes 1.
        Prefs.put(getShareUseCount(targetId) + 1, prefKey);
    }

    public static int getShareUseCount(String targetId) {
        X5.o_2 prefs = Prefs.prefs;
        Integer value = Prefs.getInt("share.use.".concat(targetId));
        return value != null ? value.intValue() : 0;
    }
}
