package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's own back end (api.example, the wallet at wallet-api.example, the videos' images at media.example): a working server of the
 * requests the client code makes, written from the fields it sends and reads. It keeps, in memory, the accounts
 * registered with it, their sessions, one wallet per profile (balance, owned articles, history, ad-free end, spending
 * limit, mascot look, ads watched), the school fundraisers, the follows between profiles (a profile's activity) and
 * the plays reported per source of a title, the minutes played of each video (POST /v1/videos/<id>/watch), and answers
 * from that (écoles: {@link Ecoles}; creators, channels and their stats: {@link Creators}; the public prize: {@link Prix};
 * "Ce soir" picks: {@link Tonight}; the module directory: {@link Modules}; ratings and their posts: {@link Ratings}; a profile's year recap: {@link #wrapped}). Errors answer {"error": text} with the status the client reads
 * (401 without a known session, 402 for too few coins, 409 for an account that exists or a fundraiser already closed).
 */
public final class Backend implements HostsServer.Host {
    static final String[] HOSTS = {"api.example", "wallet-api.example", "media.example", "backend.example"}; // media.example (backdrops); backend.example (a video's campaign)

    /** The coins granted once per profile by POST /v1/wallet/welcome. */
    static final int WELCOME_COINS = 50;
    /** What the wallet sells for coins (POST /v1/wallet/spend): item key to price. */
    static final Map<String, Integer> PRICES = Map.of("adfree-month", 300);
    static final long MONTH_MS = 30L * 24 * 3600 * 1000;

    private final Map<String, JSONObject> users = new HashMap<>();   // login (e-mail or phone) -> user
    private final Map<String, String> sessions = new HashMap<>();    // session -> user id
    private final Map<String, Wallet> wallets = new HashMap<>();     // "<user id>/<profile>" -> wallet
    private final Map<String, JSONObject> accountData = new HashMap<>(); // user id -> {data, updatedAt, tutorials}
    private final Map<String, JSONObject> campaigns = new LinkedHashMap<>(); // id -> campaign (+ "owner")
    /** Supports given ({profile, user, video, creator, coins}); what sends them is not in the build yet. */
    private final JSONArray supports = new JSONArray();
    private final Map<String, JSONObject> pushPrefs = new HashMap<>(); // "<user id>/<profile>" -> {cesoir, nouveautes}
    private final Map<String, JSONObject> pushDevices = new HashMap<>(); // device -> {user, profile, token, platform}
    /** Public pages of profiles (PUT /v1/profiles/<id>): profile id -> {user, bio, links}. */
    private final Map<String, JSONObject> pages = new HashMap<>();
    /** Follows between profiles ({from, user, to, at}): the followed profile's activity (GET /v1/activity). */
    private final JSONArray follows = new JSONArray();
    /** Profiles blocked (PUT /v1/profiles/<id>/blocks/<other>): profile id -> the ids it blocked. */
    private final Map<String, java.util.Set<String>> blocks = new HashMap<>();
    /** What plays found about sources: "<item> <episode> <module> <server>" -> {episode, module, server, ok, fail, ms, languages}. */
    private final Map<String, JSONObject> sources = new LinkedHashMap<>();
    /** Minutes played, as the player reports them (about one a minute): {user, profile, video, seconds, quality, at}. */
    private final JSONArray plays = new JSONArray();
    /** Year recaps shared (POST /v1/wrapped/<year>/share): id -> the recap as it was then. */
    private final Map<String, JSONObject> wrappedShares = new LinkedHashMap<>();
    /** Photos of people (PUT /v1/people/<id>/photo): person id -> the JPEG's MD5 (a new photo, a new address). */
    private final Map<String, String> peoplePhotos = new HashMap<>();
    /** Stories published ({id, profile, kind, image, caption, media, createdAt}), by id. */
    private final Map<String, JSONObject> stories = new LinkedHashMap<>();
    private final Map<String, byte[]> storyImages = new HashMap<>();  // the stories' pictures (PUT /v1/stories/media) by their path
    /** Story highlights ({id, profile, title, stories, cover}), by id. */
    private final Map<String, JSONObject> highlights = new LinkedHashMap<>();
    /** Opened search results (POST /v1/trending/searches): item -> device -> the weight it gave (once per device). */
    private final Map<String, Map<String, Integer>> searches = new LinkedHashMap<>();
    private final Map<String, java.util.Set<String>> cesoirSkips = new HashMap<>(); // profile -> the picks it swiped away (POST /v1/cesoir/skip)
    private final Map<String, Map<String, java.util.Set<String>>> itemCategories = new LinkedHashMap<>(); // item -> category -> profiles (/v1/categories)
    private final Ecoles ecoles = new Ecoles();
    private final Modules modules = new Modules();
    private final Ratings ratings = new Ratings();
    private final Creators creators = new Creators(plays);
    /** The people directory (/v1/people), with their photos and the videos crediting them. */
    private final People people = new People(peoplePhotos, id -> creators.creditedIn(id));
    /** The upload host's stand-in, whose completed uploads this back end serves (set by {@link HostsServer}). */
    Uploads uploads;
    private final Prix prix = new Prix(ecoles);

    static final class Wallet {
        int balance;
        boolean welcomed;
        long adFreeUntil;
        final JSONArray owned = new JSONArray();
        final JSONArray history = new JSONArray();
        JSONObject look;
        final JSONArray ads = new JSONArray();
        Object monthlyEuros = JSONObject.NULL;
    }

    @Override
    public synchronized Reply answer(Call call) throws JSONException {
        String route = call.method + " " + call.path;
        if (call.method.equals("GET") && (call.path.matches("/v1/media/[^/]+/.+") && !call.path.endsWith(".mp4") || call.path.matches("/v1/channels/[^/]+/series/poster"))) {
            return creators.image(call); // the images sent for videos and series (media.example too)
        }
        if (route.matches("GET /gifs/[^/]+\\.gif") && call.host.equals("media.example")) return gif(call.path.substring(6, call.path.length() - 4)); // the GIFs /v1/avatars/gifs names
        if (call.host.equals("backend.example")) {  // the campaign linked to a video, shown under it (no session)
            return route.equals("GET /v1/campaigns/for-video") ? campaignForVideo(call.query.getOrDefault("video", "")) : null;
        }
        Reply backOffice = ads.answer(call, sessions.containsKey(bearer(call)));  // ads, banned titles, logs, flags, blocklist
        if (backOffice != null || !call.host.matches("(wallet-)?api\\.example")) return backOffice;
        if (call.method.equals("GET") && call.path.matches("/v1/profiles/[^/]+/requests")) {  // follows here are accepted at once: none pends
            return sessions.containsKey(bearer(call)) ? Reply.json(200, new JSONObject().put("profiles", new JSONArray()))
                : Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        }
        // end
        switch (route) {
            case "POST /v1/auth/register": return register(call.json());
            case "POST /v1/auth/login": return login(call.json());
            case "GET /v1/wallet/catalog": return catalog();
            default: break;
        }
        if (route.equals("GET /v1/wallet/support")) return support(call.query.get("video"));
        if (call.path.equals("/v1/auth/data")) return accountData(call);
        if (route.equals("POST /v1/auth/profiles/check-name")) return checkName(call);
        if (call.path.matches("/v1/auth/(email|phone)/(start|verify)|/v1/auth/providers")) return codeSignIn(call);
        if (route.equals("DELETE /v1/auth/me")) return deleteAccount(call);
        if (route.equals("POST /v1/auth/logout")) return sessions.remove(bearer(call)) == null ? Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.") : Reply.json(200, new JSONObject().put("ok", true)); // the session ends
        if (route.equals("POST /v1/push/prefs")) return pushPrefs(call.json());
        if (route.equals("POST /v1/push/register")) return pushRegister(call.json());
        if (route.equals("POST /v1/cesoir")) return Tonight.answer(call.json());
        if (route.equals("POST /v1/cesoir/skip")) return cesoirSkip(call); // recent22
        if (route.equals("GET /v1/avatars/gifs")) return gifs(call.query.getOrDefault("q", ""));
        if (call.path.startsWith("/v1/clips") || call.path.matches("/v1/profiles/[^/]+/clips")) return clips.answer(call, sessions::get, this::account);
        if (route.equals("POST /v1/generique")) return generique.answer(call.json(), creators::channelNameOf);
        if (call.path.equals("/v1/reactions")) return reactions.answer(call, this::followsProfile);
        if (call.path.matches("/v1/profiles/[^/]+/follow")) return follow(call);
        if (call.path.matches("/v1/profiles/[^/]+/(followers|following)(/[^/]+)?")) return followList(call);
        if (call.path.matches("/v1/profiles/[^/]+/history")) return historyVisibility(call);
        if (call.path.matches("/v1/profiles/[^/]+/blocks(/[^/]+)?")) return blockList(call);
        if (route.equals("GET /v1/profiles/search")) return searchProfiles(call.query.getOrDefault("q", ""), call.query.get("viewer"));
        if (call.path.matches("/v1/profiles/[^/]+") && !call.path.equals("/v1/profiles/search")) return profilePage(call);
        if (route.equals("GET /v1/activity")) return activity(call);
        if (route.equals("POST /v1/sources/report")) return sourceReport(call.json());
        if (route.equals("POST /v1/reports")) return ads.report(call.json());
        if (route.equals("GET /v1/sources")) return sources(call.query.getOrDefault("item", ""));
        if (call.method.equals("POST") && call.path.matches("/v1/videos/[^/]+/watch")) return watch(call);
        if (call.method.equals("PUT") && call.path.matches("/v1/people/[^/]+/photo")) return personPhoto(call);
        if (call.path.equals("/v1/people") || call.path.matches("/v1/people/[^/]+")) return people.answer(call, sessions.get(bearer(call)));
        if (call.path.startsWith("/v1/stories/highlights")) return highlights(call);
        if (call.path.equals("/v1/stories") || call.path.startsWith("/v1/stories/media")) return stories(call);
        if (call.path.equals("/v1/trending/searches")) return trendingSearches(call);
        if (route.equals("POST /v1/trending/modules")) return trendingModules(call.json());
        if (call.path.equals("/v1/categories")) return categories(call);
        if (call.path.startsWith("/v1/wrapped/")) return wrapped(call);
        if (call.path.startsWith("/v1/prix")) return prix.answer(call, sessions.get(bearer(call)));
        if (call.path.matches("/v1/appels/[^/]+(/classement)?") && call.method.equals("GET")) {
            JSONObject account = account(sessions.get(bearer(call)));
            String callId = HostsServer.decode(call.path.split("/")[3]);
            if (!call.path.endsWith("/classement")) return ecoles.call(callId, account);
            return account == null ? Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.") : ecoles.ranking(callId, account);
        }
        if (call.path.matches("/v1/depots/[^/]+") && call.method.equals("POST")) return ecoles.deposit(HostsServer.decode(call.path.split("/")[3]), call.json());
        if (call.path.matches("/v1/appels/[^/]+/laureats") && call.method.equals("POST")) {
            JSONObject account = account(sessions.get(bearer(call)));
            return account == null ? Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.")
                : ecoles.laureates(HostsServer.decode(call.path.split("/")[3]), call.json(), account);
        }
        if (call.method.equals("GET") && call.path.matches("/v1/channels/[^/]+/catalog")) return creators.catalog(HostsServer.decode(call.path.split("/")[3]), uploads);
        if (call.method.equals("GET") && call.path.matches("/v1/ecoles/[^/]+/catalogue")) return ecoles.catalogue(HostsServer.decode(call.path.split("/")[3]));
        if (call.path.startsWith("/v1/media/") && call.path.endsWith(".mp4")) return uploads.media(call); // the videos sent to the upload host
        if (call.method.equals("POST") && HostsServer.decode(call.path).matches("/v1/channels/ecole:[^/]+/videos")) { // a film sent from an école's page
            JSONObject account = account(sessions.get(bearer(call)));
            return account == null ? Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.")
                : ecoles.sent(HostsServer.decode(call.path).split("/")[3].substring("ecole:".length()), call.json(), account, null);
        }
        if (call.method.equals("POST") && call.path.matches("/v1/channels/[^/]+/videos") && !call.json().isNull("space")) { // a channel's film sent to an école
            String user = sessions.get(bearer(call));
            Reply video = user == null ? null : creators.answer(call, user, uploads);
            if (video == null || video.status() != 200) return video == null ? Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.") : video;
            Reply film = ecoles.sent(call.json().getString("space"), call.json(), account(user), new JSONObject(video.body()).getString("id"));
            return film.status() == 200 ? video : film;
        }
        if (call.path.equals("/v1/creator") || call.path.startsWith("/v1/creator/") || call.path.startsWith("/v1/channels")
            || call.path.matches("/v1/videos/[^/]+(/poster|/backdrop|/frames/\\d+|/uhd)?")) { // a video's details, images and 4K
            String user = sessions.get(bearer(call));
            return user == null ? Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.") : creators.answer(call, user, uploads);
        }
        if (call.method.equals("GET") && call.path.startsWith(Creators.ONBOARDING)) return creators.onboard(HostsServer.decode(call.path.substring(Creators.ONBOARDING.length())));
        if (call.path.equals("/v1/shares") || call.path.startsWith("/v1/shares/")) return shares.answer(call, accountName(sessions.get(bearer(call))));
        if (call.path.equals("/v1/community") && call.method.equals("GET")) return modules.community(account(sessions.get(bearer(call))));
        if (call.path.equals("/v1/modules") || call.path.startsWith("/v1/modules/")) return modules.answer(call, account(sessions.get(bearer(call))));
        if (call.path.equals("/v1/ratings") || call.path.equals("/v1/ratings/publish") || route.equals("POST /v1/posts") || call.method.equals("PUT") && call.path.matches("/v1/posts/[^/]+")) {
            return ratings.answer(call, sessions::get);
        }
        if (call.path.startsWith("/v1/ecoles")) {
            JSONObject account = account(sessions.get(bearer(call)));
            return account == null ? Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.") : ecoles.answer(call, account);
        }
        if (route.equals("GET /v1/flags")) return Reply.json(200, new JSONObject().put("creatorVideoAds", CREATOR_VIDEO_ADS));
        if (call.path.equals("/v1/offer/entracte")) return entracte(call);
        if (call.path.matches("/v1/seance(/(event|seen|claim|pass))?")) return seance(call);
        if (!call.path.startsWith("/v1/wallet") && !call.path.startsWith("/v1/campaigns") && !call.path.startsWith("/v1/offer/ad")) return null;
        String user = sessions.get(bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        if (call.path.startsWith("/v1/campaigns")) return campaigns(call, user);
        Wallet wallet = wallets.computeIfAbsent(user + "/" + profile(call, user), k -> new Wallet());
        if (call.path.matches("/v1/wallet/(support|received|thank)")) return gifts(call, user, wallet);
        JSONObject body = call.json();
        switch (route) {
            case "GET /v1/wallet": return Reply.json(200, walletJson(wallet));
            case "POST /v1/wallet/welcome": return welcome(wallet);
            case "GET /v1/wallet/history": return Reply.json(200, new JSONObject().put("entries", wallet.history));
            case "POST /v1/wallet/spend": return spend(wallet, body.optString("item"));
            case "POST /v1/wallet/atelier/buy": return atelierBuy(wallet, body);
            case "GET /v1/wallet/limits": return limits(user, profile(call, user), wallet);
            case "PUT /v1/wallet/limits":
                // A minor's ceiling is a parent's to set (asProfile), and a parent confirms with the account's password.
                if ((body.has("asProfile") || !adult(user, profile(call, user))) && !body.optString("password").equals(password(user))) {
                    return Reply.error(403, "Mot de passe du compte incorrect.");
                }
                wallet.monthlyEuros = body.opt("monthlyEuros") == null ? JSONObject.NULL : body.opt("monthlyEuros");
                return limits(user, profile(call, user), wallet); // the page (FilmContent 6) takes the answer as its limits
            case "POST /v1/offer/ad":
                wallet.ads.put(new JSONObject().put("kind", body.optString("kind")).put("at", System.currentTimeMillis()));
                return Reply.json(200, new JSONObject().put("ok", true));
            case "GET /v1/wallet/adstats": {
                long since = System.currentTimeMillis() - 30L * 24 * 3600 * 1000;
                int last30 = 0;
                for (int i = 0; i < wallet.ads.length(); i++) if (wallet.ads.getJSONObject(i).getLong("at") >= since) last30++;
                return Reply.json(200, new JSONObject().put("last30", last30).put("total", wallet.ads.length()));
            }
            case "GET /v1/wallet/supported": return supported(user, profile(call, user));
            case "GET /v1/wallet/look": return Reply.json(200, new JSONObject().put("look", wallet.look == null ? JSONObject.NULL : wallet.look));
            case "PUT /v1/wallet/look":
                JSONObject look = body.optJSONObject("look");
                if (look == null) return Reply.error(400, "Tenue manquante.");
                wallet.look = look;
                return Reply.json(200, new JSONObject().put("look", look));
            default: return null;
        }
    }

    /** A profile's push settings (POST /v1/push/prefs {profile, token: the session, set?}): both on until set; answers them all. */
    private Reply pushPrefs(JSONObject body) throws JSONException {
        String user = sessions.get(body.optString("token"));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String key = user + "/" + body.optString("profile");
        JSONObject prefs = pushPrefs.get(key);
        if (prefs == null) pushPrefs.put(key, prefs = new JSONObject().put("cesoir", true).put("nouveautes", true));
        JSONObject set = body.optJSONObject("set");
        for (java.util.Iterator<String> names = set == null ? java.util.Collections.emptyIterator() : set.keys(); names.hasNext(); ) {
            String name = names.next();
            if (prefs.has(name)) prefs.put(name, set.getBoolean(name));
        }
        return Reply.json(200, new JSONObject().put("prefs", prefs));
    }

    /** A device's push token for a profile (POST /v1/push/register {profile, code: the session, token, platform, device}). */
    private Reply pushRegister(JSONObject body) throws JSONException {
        String user = sessions.get(body.optString("code"));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        if (body.optString("token").isEmpty()) return Reply.error(400, "Jeton manquant.");
        pushDevices.put(body.optString("device"), new JSONObject().put("user", user).put("profile", body.optString("profile"))
            .put("token", body.getString("token")).put("platform", body.optString("platform")));
        return Reply.json(200, new JSONObject().put("ok", true));
    }

    /** POST (DELETE) /v1/profiles/<id>/follow {profile}: the session's profile follows (no longer follows) profile id; answers its followers then. */
    private Reply follow(Call call) throws JSONException {
        String user = sessions.get(bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String to = HostsServer.decode(call.path.split("/")[3]), from = call.json().optString("profile");
        if (from.isEmpty() || from.equals(to)) return Reply.error(400, "Profil invalide.");
        for (int i = follows.length() - 1; i >= 0; i--) {
            JSONObject f = follows.getJSONObject(i);
            if (f.getString("from").equals(from) && f.getString("to").equals(to)) follows.remove(i);
        }
        boolean follow = call.method.equals("POST");
        if (follow) follows.put(new JSONObject().put("from", from).put("user", user).put("to", to).put("at", System.currentTimeMillis() / 1000.0));
        int followers = 0;
        for (int i = 0; i < follows.length(); i++) if (follows.getJSONObject(i).getString("to").equals(to)) followers++;
        return Reply.json(200, new JSONObject().put("followed", follow).put("followers", followers));
    }

    /**
     * A profile's public page: PUT /v1/profiles/<id> {token: the account's session, bio, links} sets its bio and links (by
     * the account that first set them); GET answers it ({profile: {id, name: its account's}, bio, links, followers, following}),
     * an account's own profile with an empty bio until it writes one.
     */
    private Reply profilePage(Call call) throws JSONException {
        String id = HostsServer.decode(call.path.split("/")[3]);
        JSONObject page = pages.get(id);
        if (call.method.equals("PUT")) {
            JSONObject body = call.json();
            String user = sessions.get(body.optString("token"));
            if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
            if (page != null && !page.getString("user").equals(user)) return Reply.error(403, "Ce profil n'est pas à toi.");
            JSONArray links = body.optJSONArray("links");
            pages.put(id, page = new JSONObject().put("user", user).put("bio", body.optString("bio")).put("links", links == null ? new JSONArray() : links));
            return Reply.json(200, new JSONObject().put("ok", true));
        }
        if (!call.method.equals("GET")) return null;
        // An account's own profile (its id) has a page before it writes a bio: empty bio and links.
        if (page == null && account(id) != null) page = new JSONObject().put("user", id).put("bio", "").put("links", new JSONArray());
        if (page == null) return Reply.error(404, "Profil introuvable.");
        int followers = 0, following = 0;
        for (int i = 0; i < follows.length(); i++) {
            if (follows.getJSONObject(i).getString("to").equals(id)) followers++;
            if (follows.getJSONObject(i).getString("from").equals(id)) following++;
        }
        JSONObject account = account(page.getString("user"));
        return Reply.json(200, new JSONObject().put("profile", new JSONObject().put("id", id).put("name", account == null ? "" : account.getString("name")).put("createdAt", account == null ? null : account.opt("createdAt")))
            .put("bio", page.getString("bio")).put("links", page.getJSONArray("links")).put("followers", followers).put("following", following));
    }

    /**
     * PUT (DELETE) /v1/profiles/<id>/blocks/<other> (a signed-in account): profile id blocks (no longer blocks) other;
     * GET /v1/profiles/<id>/blocks: the ids it blocked ({blocked}).
     */
    private Reply blockList(Call call) throws JSONException {
        if (sessions.get(bearer(call)) == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String[] parts = call.path.split("/");   // "", v1, profiles, <id>, blocks, <other>
        java.util.Set<String> blocked = blocks.computeIfAbsent(HostsServer.decode(parts[3]), k -> new java.util.LinkedHashSet<>());
        if (parts.length == 5) return call.method.equals("GET") ? Reply.json(200, new JSONObject().put("blocked", new JSONArray(blocked))) : null;
        if (call.method.equals("PUT")) blocked.add(HostsServer.decode(parts[5]));
        else if (call.method.equals("DELETE")) blocked.remove(HostsServer.decode(parts[5]));
        else return null;
        return Reply.json(200, new JSONObject().put("ok", true));
    }

    /**
     * GET /v1/profiles/<id>/followers (following): the profiles following profile id (that it follows), newest first,
     * each named after its account; DELETE /v1/profiles/<id>/followers/<follower> (a signed-in account) removes a follower.
     */
    private Reply followList(Call call) throws JSONException {
        String[] parts = call.path.split("/");   // "", v1, profiles, <id>, followers|following, <follower>
        String id = HostsServer.decode(parts[3]);
        boolean followers = parts[4].equals("followers");
        if (parts.length == 6) {
            if (!call.method.equals("DELETE") || !followers) return null;
            if (sessions.get(bearer(call)) == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
            String from = HostsServer.decode(parts[5]);
            boolean removed = false;
            for (int i = follows.length() - 1; i >= 0; i--) {
                JSONObject f = follows.getJSONObject(i);
                if (f.getString("from").equals(from) && f.getString("to").equals(id)) { follows.remove(i); removed = true; }
            }
            return removed ? Reply.json(200, new JSONObject().put("ok", true)) : Reply.error(404, "Ce profil ne te suit pas.");
        }
        if (!call.method.equals("GET")) return null;
        JSONArray profiles = new JSONArray();
        for (int i = follows.length() - 1; i >= 0; i--) {
            JSONObject f = follows.getJSONObject(i);
            if (!f.getString(followers ? "to" : "from").equals(id)) continue;
            String other = f.getString(followers ? "from" : "to"), name = account(other) == null ? "" : account(other).getString("name");  // an account's own profile
            for (int j = 0; j < follows.length(); j++) {   // a profile is named after the account it follows from
                JSONObject g = follows.getJSONObject(j);
                if (g.getString("from").equals(other)) { JSONObject a = account(g.getString("user")); name = a == null ? "" : a.getString("name"); }
            }
            profiles.put(new JSONObject().put("id", other).put("name", name).put("createdAt", f.get("at")));
        }
        return Reply.json(200, new JSONObject().put("profiles", profiles));
    }

    /**
     * GET /v1/activity?profile=&since=: the new followers of a profile since a time (seconds), newest first, twice:
     * as the notices the activity check posts ("activity": title, body, link; createdAt in seconds), and grouped by
     * kind as the notifications screen and the bell read them ("followers": the follower's id and name; createdAt
     * in milliseconds).
     */
    private Reply activity(Call call) throws JSONException {
        if (sessions.get(bearer(call)) == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String profile = call.query.getOrDefault("profile", "");
        double since = Double.parseDouble(call.query.getOrDefault("since", "0"));
        JSONArray activity = new JSONArray(), followers = new JSONArray();
        for (int i = follows.length() - 1; i >= 0; i--) {
            JSONObject f = follows.getJSONObject(i);
            if (!f.getString("to").equals(profile) || f.getDouble("at") <= since) continue;
            String name = "Quelqu'un";
            for (JSONObject u : users.values()) if (u.getString("id").equals(f.getString("user"))) name = u.getString("name");
            activity.put(new JSONObject().put("id", "follow-" + f.getString("from") + "-" + f.get("at")).put("type", "followers")
                .put("title", name).put("body", name + " s'est abonné·e à ton profil.").put("createdAt", f.get("at"))
                .put("link", "modul0://profile/" + f.getString("from")));
            followers.put(new JSONObject().put("id", f.getString("from")).put("name", name).put("createdAt", f.getDouble("at") * 1000));
        }
        return Reply.json(200, new JSONObject().put("activity", activity).put("followers", followers).put("gifts", received(sessions.get(bearer(call)), Integer.MAX_VALUE)));
    }

    /** POST /v1/sources/report {item, episode, module, server, ok, ms?, languages, device}: one play counted for that source. */
    private Reply sourceReport(JSONObject body) throws JSONException {
        if (body.optString("item").isEmpty() || body.optString("module").isEmpty()) return Reply.error(400, "Titre et module requis.");
        String episode = body.optString("episode"), module = body.getString("module"), server = body.optString("server");
        JSONObject source = sources.computeIfAbsent(String.join(" ", body.getString("item"), episode, module, server), k -> new JSONObject());
        if (!source.has("module")) source.put("item", body.getString("item")).put("episode", episode).put("module", module).put("server", server)
            .put("ok", 0).put("fail", 0).put("languages", new JSONArray());
        String count = body.optBoolean("ok") ? "ok" : "fail";
        source.put(count, source.getInt(count) + 1);
        if (body.has("ms")) source.put("ms", body.getInt("ms"));
        JSONArray languages = body.optJSONArray("languages");
        if (languages != null && languages.length() > 0) source.put("languages", languages);
        return Reply.json(200, new JSONObject().put("ok", true));
    }

    /** POST /v1/videos/<id>/watch {seconds, quality, profile}: that many seconds of the video played by the profile. */
    private Reply watch(Call call) throws JSONException {
        String user = sessions.get(bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        JSONObject body = call.json();
        double seconds = body.optDouble("seconds", 0);
        if (!(seconds > 0)) return Reply.error(400, "Durée manquante.");
        plays.put(new JSONObject().put("user", user).put("profile", profile(call, user)).put("video", HostsServer.decode(call.path.split("/")[3]))
            .put("seconds", seconds).put("quality", body.optString("quality")).put("at", System.currentTimeMillis() / 1000.0));
        return Reply.json(200, new JSONObject().put("ok", true));
    }

    /** PUT /v1/people/<id>/photo (JPEG bytes, for a signed-in account): the person's photo, answered with its address. */
    private Reply personPhoto(Call call) throws JSONException {
        if (sessions.get(bearer(call)) == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        if (call.bytes.length == 0) return Reply.error(400, "Image manquante.");
        String id = HostsServer.decode(call.path.split("/")[3]), version;
        try {
            version = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest(call.bytes));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        peoplePhotos.put(id, version);
        return Reply.json(200, new JSONObject().put("photoURL", "https://api.example/v1/people/" + id + "/photo?v=" + version));
    }

    /**
     * A profile's story highlights: POST /v1/stories/highlights {profile, token, title, stories: [ids], cover} makes one,
     * PUT /v1/stories/highlights/<id> (same body, by the profile that made it) changes it, GET ?profile= lists them,
     * each with its stories in order (as GET /v1/stories answers them; one no longer kept by its {id}).
     */
    private Reply highlights(Call call) throws JSONException {
        String[] parts = call.path.split("/");   // "", v1, stories, highlights, <id>
        if (call.method.equals("GET") && parts.length == 4) {
            JSONArray list = new JSONArray();
            for (JSONObject h : highlights.values()) if (h.getString("profile").equals(call.query.getOrDefault("profile", ""))) list.put(shownHighlight(h));
            return Reply.json(200, new JSONObject().put("highlights", list));
        }
        boolean create = call.method.equals("POST") && parts.length == 4;
        if (!create && !(call.method.equals("PUT") && parts.length == 5)) return null;
        JSONObject body = call.json();
        if (sessions.get(body.optString("token")) == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        if (body.optString("title").isBlank()) return Reply.error(400, "Donne un nom à ta sélection.");
        JSONObject h = create ? new JSONObject().put("id", "h" + (highlights.size() + 1)).put("profile", body.optString("profile"))
            : highlights.get(HostsServer.decode(parts[4]));
        if (h == null) return Reply.error(404, "Sélection introuvable.");
        if (!h.getString("profile").equals(body.optString("profile"))) return Reply.error(403, "Cette sélection est à un autre profil.");
        h.put("title", body.getString("title")).put("stories", body.optJSONArray("stories") == null ? new JSONArray() : body.getJSONArray("stories"))
            .put("cover", body.isNull("cover") ? JSONObject.NULL : body.opt("cover"));
        highlights.put(h.getString("id"), h);
        return Reply.json(200, new JSONObject().put("highlight", shownHighlight(h)));
    }

    /**
     * Stories: PUT /v1/stories/media?profile= (a JPEG) keeps the picture and answers its address (GET serves it); POST /v1/stories
     * {profile, token, kind, image, caption, music, media: stickers and mention areas, mentions, hashtags} publishes one
     * for the profile (a signed-in account); GET /v1/stories?profile= lists the profile's, newest first. A story's
     * stickers are answered as "media" (all) and as "stickers" and "hotspots" (mention areas).
     */
    private Reply stories(Call call) throws JSONException {
        if (call.path.startsWith("/v1/stories/media/") && call.method.equals("GET")) {
            byte[] image = storyImages.get(call.path);
            return image == null ? Reply.error(404, "Image introuvable.") : HostsServer.bytes(200, image, "image/jpeg");
        }
        if (call.path.equals("/v1/stories/media")) {
            if (!call.method.equals("PUT")) return null;
            if (call.bytes.length == 0) return Reply.error(400, "Image manquante.");
            String path = "/v1/stories/media/" + UUID.nameUUIDFromBytes(call.bytes) + ".jpg";
            storyImages.put(path, call.bytes);
            return Reply.json(200, new JSONObject().put("url", "https://api.example" + path));
        }
        if (call.method.equals("GET")) {
            java.util.List<JSONObject> list = new java.util.ArrayList<>();
            for (JSONObject story : stories.values()) if (story.getString("profile").equals(call.query.getOrDefault("profile", ""))) list.add(0, story);
            return Reply.json(200, new JSONObject().put("stories", new JSONArray(list)));
        }
        if (!call.method.equals("POST")) return null;
        JSONObject body = call.json();
        if (sessions.get(body.optString("token")) == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        if (body.optString("profile").isEmpty()) return Reply.error(400, "Profil manquant.");
        JSONArray media = body.optJSONArray("media") == null ? new JSONArray() : body.getJSONArray("media"), stickers = new JSONArray(), hotspots = new JSONArray();
        for (int i = 0; i < media.length(); i++) ("mention".equals(media.getJSONObject(i).optString("type")) ? hotspots : stickers).put(media.get(i));
        for (int i = 0; i < stickers.length(); i++) seanceLink(stickers.getJSONObject(i));
        JSONObject story = new JSONObject(body, new String[] {"profile", "kind", "ref", "title", "image", "caption", "music", "module", "mentions", "hashtags"})
            .put("id", "s" + (stories.size() + 1)).put("media", media).put("stickers", stickers).put("hotspots", hotspots)
            .put("createdAt", System.currentTimeMillis() / 1000.0);
        stories.put(story.getString("id"), story);
        return Reply.json(200, new JSONObject().put("story", story));
    }

    private JSONObject shownHighlight(JSONObject h) throws JSONException {
        JSONArray shown = new JSONArray();
        for (int i = 0; i < h.getJSONArray("stories").length(); i++) {
            String id = h.getJSONArray("stories").getString(i);
            shown.put(stories.containsKey(id) ? stories.get(id) : new JSONObject().put("id", id));
        }
        return new JSONObject().put("id", h.getString("id")).put("title", h.getString("title")).put("cover", h.get("cover")).put("stories", shown);
    }

    /**
     * The titles trending in each catalogue: POST /v1/trending/modules {modules: [catalogue addresses]} answers {modules:
     * address -> item ids}, for a channel's catalogue (the ones this back end serves) its videos played this week, by
     * their viewers then minutes played; another address, whose plays it is not sent, an empty list.
     */
    private Reply trendingModules(JSONObject body) throws JSONException {
        JSONArray urls = body.optJSONArray("modules");
        JSONObject modules = new JSONObject();
        for (int i = 0; urls != null && i < urls.length(); i++) {
            java.util.regex.Matcher channel = java.util.regex.Pattern.compile("https://api\\.example/v1/channels/([^/]+)/catalog").matcher(urls.getString(i));
            modules.put(urls.getString(i), channel.matches() ? creators.trending(HostsServer.decode(channel.group(1))) : new JSONArray());
        }
        return Reply.json(200, new JSONObject().put("modules", modules));
    }

    /**
     * The titles everyone opens from a search: POST /v1/trending/searches {item, type, query, weight, device} counts one
     * (each device once per item, with its weight); GET answers the items by their total, most first (20 at most).
     */
    private Reply trendingSearches(Call call) throws JSONException {
        if (call.method.equals("POST")) {
            JSONObject body = call.json();
            if (body.optString("item").isEmpty()) return Reply.error(400, "Titre manquant.");
            searches.computeIfAbsent(body.getString("item"), k -> new HashMap<>()).put(body.optString("device"), Math.max(1, body.optInt("weight", 1)));
            return Reply.json(200, new JSONObject().put("ok", true));
        }
        if (!call.method.equals("GET")) return null;
        java.util.List<String> items = new java.util.ArrayList<>(searches.keySet());
        java.util.function.ToIntFunction<String> total = item -> searches.get(item).values().stream().mapToInt(Integer::intValue).sum();
        items.sort(java.util.Comparator.comparingInt(total).reversed());
        return Reply.json(200, new JSONObject().put("searches", new JSONArray(items.subList(0, Math.min(20, items.size())))));
    }

    /**
     * A "Ce soir" pick swiped away (SkipCesoirRequest, sent signed in only): {profile, item (the pick's key)} is
     * kept for the profile. The app reads nothing back and leaves its skips out of later picks itself (their exclude).
     */
    private Reply cesoirSkip(Call call) throws JSONException {
        if (!sessions.containsKey(bearer(call))) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        JSONObject body = call.json();
        if (body.optString("profile").isEmpty() || body.optString("item").isEmpty()) return Reply.error(400, "Profil ou titre manquant.");
        cesoirSkips.computeIfAbsent(body.getString("profile"), k -> new java.util.LinkedHashSet<>()).add(body.getString("item"));
        return Reply.json(200, new JSONObject().put("ok", true));
    }

    /**
     * The categories the community gives titles (the title's category panel): POST /v1/categories {item, category,
     * on, profile} puts the profile's choice in (on) or takes it out; GET ?items=a,b answers {items: {item: {category:
     * [profiles]}}} for those titles.
     */
    private Reply categories(Call call) throws JSONException {
        if (call.method.equals("POST")) {
            JSONObject body = call.json();
            if (body.optString("item").isEmpty() || body.optString("category").isEmpty()) return Reply.error(400, "Titre ou catégorie manquant.");
            java.util.Set<String> chosen = itemCategories.computeIfAbsent(body.getString("item"), k -> new LinkedHashMap<>())
                .computeIfAbsent(body.getString("category"), k -> new java.util.LinkedHashSet<>());
            if (body.optBoolean("on")) chosen.add(body.optString("profile")); else chosen.remove(body.optString("profile"));
            return Reply.json(200, new JSONObject().put("ok", true));
        }
        if (!call.method.equals("GET")) return null;
        JSONObject items = new JSONObject();
        for (String item : call.query.getOrDefault("items", "").split(",")) {
            JSONObject given = new JSONObject();
            for (Map.Entry<String, java.util.Set<String>> e : itemCategories.getOrDefault(item, Map.of()).entrySet()) {
                if (!e.getValue().isEmpty()) given.put(e.getKey(), new JSONArray(e.getValue()));
            }
            if (!item.isEmpty()) items.put(item, given);
        }
        return Reply.json(200, new JSONObject().put("items", items));
    }

    /**
     * A profile's year recap, from the minutes it played: GET /v1/wrapped/status gives this year's ({year, available, minutes,
     * films, topVideo}; available in December, or any time to a preview build, X-Modul0-Preview: 1; without a session only
     * {year, available}); POST /v1/wrapped/<year>/share {profile} keeps that year's recap as it stands and answers its id and link.
     */
    private Reply wrapped(Call call) throws JSONException {
        ZoneId paris = ZoneId.of("Europe/Paris");
        LocalDate today = LocalDate.now(paris);
        String user = sessions.get(bearer(call));
        if (call.method.equals("GET") && call.path.equals("/v1/wrapped/status")) {
            boolean open = today.getMonthValue() == 12 || "1".equals(call.header("X-Modul0-Preview"));
            JSONObject status = user == null ? new JSONObject().put("year", today.getYear()) : recap(user, profile(call, user), today.getYear(), paris);
            return Reply.json(200, status.put("available", open));
        }
        String[] parts = call.path.split("/");   // "", v1, wrapped, <year>, share
        if (!call.method.equals("POST") || parts.length != 5 || !parts[3].matches("\\d{4}") || !parts[4].equals("share")) return null;
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String id = "w" + (wrappedShares.size() + 1);
        wrappedShares.put(id, recap(user, profile(call, user), Integer.parseInt(parts[3]), paris));
        return Reply.json(200, new JSONObject().put("id", id).put("url", wrappedLink(id))); // wrappedLink
    }

    /** The plays of a profile in a year (Paris time): minutes played, films seen, the most watched. */
    private JSONObject recap(String user, String profile, int year, ZoneId zone) throws JSONException {
        Map<String, Double> byVideo = new LinkedHashMap<>();
        double seconds = 0;
        for (int i = 0; i < plays.length(); i++) {
            JSONObject p = plays.getJSONObject(i);
            if (!p.getString("user").equals(user) || !p.getString("profile").equals(profile)) continue;
            if (java.time.Instant.ofEpochMilli((long) (p.getDouble("at") * 1000)).atZone(zone).getYear() != year) continue;
            seconds += p.getDouble("seconds");
            byVideo.merge(p.getString("video"), p.getDouble("seconds"), Double::sum);
        }
        String top = null;
        for (Map.Entry<String, Double> e : byVideo.entrySet()) if (top == null || e.getValue() > byVideo.get(top)) top = e.getKey();
        return new JSONObject().put("year", year).put("minutes", Math.round(seconds / 60)).put("films", byVideo.size())
            .put("topVideo", top == null ? JSONObject.NULL : top);
    }

    /** GET /v1/sources?item=: what plays on every device found about the title's sources. */
    private Reply sources(String item) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject source : sources.values()) if (source.getString("item").equals(item)) found.put(source);
        return Reply.json(200, new JSONObject().put("sources", found));
    }

    /** The account of a user id as the other parts of the back end see it: {id, name, email}; null for none. */
    private JSONObject account(String id) throws JSONException {
        for (JSONObject user : users.values()) if (user.getString("id").equals(id)) return new JSONObject(user, new String[] {"id", "name", "email", "createdAt"}); // + createdAt
        return null;
    }

    private Reply register(JSONObject body) throws JSONException {
        String login = loginOf(body);
        if (login == null || body.optString("password").isEmpty()) return Reply.error(400, "Identifiant et mot de passe requis.");
        if (users.containsKey(login)) return Reply.error(409, "Un compte existe déjà avec cet identifiant.");
        JSONObject user = new JSONObject().put("id", "u-" + UUID.randomUUID()).put("name", body.optString("name", login))
            .put(body.optString("method", "email"), login).put("createdAt", (double) System.currentTimeMillis()); // ms, as the app's Account
        users.put(login, user.put("password", body.getString("password")));
        return session(user);
    }

    private Reply login(JSONObject body) throws JSONException {
        String login = loginOf(body);
        JSONObject user = login == null ? null : users.get(login);
        if (user == null || !body.optString("password").equals(user.optString("password", null))) { // a code-made account has none
            return Reply.error(401, "Identifiant ou mot de passe incorrect.");
        }
        return session(user);
    }

    private final Map<String, String> codes = new HashMap<>();  // login (e-mail or phone) -> the code last sent to it

    /** The code last sent to [login] by e-mail or SMS (what its owner reads there); null when none waits. */
    public synchronized String sentCode(String login) { return codes.get(login.trim().toLowerCase()); }

    /**
     * Sign-in by a code: GET /v1/auth/providers (the methods offered: all but Apple), POST /v1/auth/<email|phone>/start
     * {email|phone} sends a new 6-digit code there, /verify {email|phone, code, name} signs in the account of that
     * login (made, named [name], on its first sign-in) when the code is the one sent, which then no longer holds.
     */
    private Reply codeSignIn(Call call) throws JSONException {
        if (call.path.endsWith("/providers")) return Reply.json(200, new JSONObject().put("email", true).put("emailCode", true)
            .put("phone", true).put("google", true).put("apple", false));
        String method = call.path.split("/")[3];
        JSONObject body = call.json().put("method", method);
        String login = loginOf(body);
        if (login == null) return Reply.error(400, method.equals("email") ? "Adresse e-mail requise." : "Numéro de téléphone requis.");
        if (call.path.endsWith("/start")) {
            codes.put(login, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            return Reply.json(200, new JSONObject().put("message", "Code envoyé à " + login + "."));
        }
        if (!body.optString("code").trim().equals(codes.get(login))) return Reply.error(401, "Code incorrect ou expiré.");
        codes.remove(login);
        JSONObject user = users.get(login);
        if (user == null) {
            String name = body.optString("name", "").trim();
            user = new JSONObject().put("id", "u-" + UUID.randomUUID()).put("name", name.isEmpty() || body.isNull("name") ? login : name)
                .put(method, login).put("createdAt", (double) System.currentTimeMillis());
            users.put(login, user);
        }
        return session(user);
    }
    // end

    private static String loginOf(JSONObject body) {
        String login = body.optString(body.optString("method", "email"), "").trim();
        return login.isEmpty() ? null : login.toLowerCase();
    }

    private Reply session(JSONObject user) throws JSONException {
        String session = UUID.randomUUID().toString();
        sessions.put(session, user.getString("id"));
        JSONObject shown = new JSONObject(user, new String[] {"id", "name", "email", "phone"});
        return Reply.json(200, new JSONObject().put("session", session).put("user", shown));
    }

    private static String bearer(Call call) {
        String auth = call.header("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
    }

    /** The profile a wallet call is for: ?profile=, the body's profile, X-Modul0-Profile, else the account's own. */
    private static String profile(Call call, String user) {
        String p = call.query.get("profile");
        if (p == null || p.isEmpty()) p = call.json().optString("profile");
        if (p.isEmpty()) p = call.header("X-Modul0-Profile");
        return p == null || p.isEmpty() ? user : p;
    }

    private Reply welcome(Wallet wallet) throws JSONException {
        JSONObject reply = walletJson(wallet).put("ok", !wallet.welcomed);
        if (wallet.welcomed) return Reply.json(200, reply);
        wallet.welcomed = true;
        credit(wallet, WELCOME_COINS, "welcome", null);
        return Reply.json(200, walletJson(wallet).put("ok", true).put("coins", WELCOME_COINS));
    }

    private Reply spend(Wallet wallet, String item) throws JSONException {
        Integer price = PRICES.get(item);
        if (price == null) return Reply.error(404, "Article inconnu : " + item);
        if (wallet.balance < price) return Reply.error(402, "Il te manque " + (price - wallet.balance) + " coins.");
        credit(wallet, -price, "spend", item);
        if (item.equals("adfree-month")) {
            wallet.adFreeUntil = Math.max(wallet.adFreeUntil, System.currentTimeMillis()) + MONTH_MS;
        }
        return Reply.json(200, walletJson(wallet));
    }

    private static void credit(Wallet wallet, int coins, String kind, String item) throws JSONException {
        wallet.balance += coins;
        JSONObject entry = new JSONObject().put("kind", kind).put("coins", coins).put("balance", wallet.balance)
            .put("at", System.currentTimeMillis());
        if (item != null) entry.put("item", item);
        wallet.history.put(entry);
    }

    /** An account's cloud copy: PUT keeps the data a device sends with its time, GET gives the last one back. */
    private Reply accountData(Call call) throws JSONException {
        // The app's upload (AccountSyncCoroutine) sends the account's session as X-Modul0-Session, its reads as a bearer.
        String user = sessions.get(call.header("X-Modul0-Session") != null ? call.header("X-Modul0-Session") : bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        JSONObject stored = accountData.computeIfAbsent(user, k -> new JSONObject());
        if (call.method.equals("GET")) {
            return Reply.json(200, new JSONObject().put("data", stored.opt("data") == null ? JSONObject.NULL : stored.get("data"))
                .put("updatedAt", stored.opt("updatedAt") == null ? JSONObject.NULL : stored.get("updatedAt")));
        }
        if (!call.method.equals("PUT")) return null;
        JSONObject body = call.json();
        if (body.optJSONObject("data") == null) return Reply.error(400, "Données manquantes.");
        stored.put("data", body.getJSONObject("data")).put("updatedAt", body.optDouble("updatedAt", System.currentTimeMillis() / 1000.0));
        if (!stored.has("tutorials")) stored.put("tutorials", new JSONArray());
        return Reply.json(200, new JSONObject().put("updatedAt", stored.get("updatedAt")).put("tutorials", stored.getJSONArray("tutorials")));
    }

    /** A school's fundraisers: created by their owner, listed, closed once, families invited by e-mail. */
    private Reply campaigns(Call call, String user) throws JSONException {
        JSONObject body = call.json();
        String[] parts = call.path.split("/");   // "", v1, campaigns, <id>, close|invite
        if (parts.length == 3) {
            if (call.method.equals("GET")) {
                JSONArray list = new JSONArray();
                for (JSONObject c : campaigns.values()) if (c.getString("owner").equals(user)) list.put(new JSONObject(c, CAMPAIGN_FIELDS));
                return Reply.json(200, new JSONObject().put("campaigns", list));
            }
            if (!call.method.equals("POST")) return null;
            if (body.optString("title").isEmpty() || body.optString("school").isEmpty()) return Reply.error(400, "Titre et école requis.");
            String id = "c" + (campaigns.size() + 1);
            JSONObject c = new JSONObject().put("id", id).put("owner", user).put("title", body.getString("title"))
                .put("school", body.getString("school")).put("goal", body.opt("goal") == null ? JSONObject.NULL : body.opt("goal"))
                .put("video", body.optString("video").isEmpty() ? JSONObject.NULL : body.opt("video")) // the dialog's « Aucun » film is ""
                .put("tiers", body.optJSONArray("tiers") == null ? new JSONArray() : body.getJSONArray("tiers"))
                .put("raised", 0).put("donors", 0).put("closed", false).put("invited", 0);
            campaigns.put(id, c);
            return Reply.json(200, new JSONObject().put("campaign", new JSONObject(c, CAMPAIGN_FIELDS)));
        }
        JSONObject c = parts.length == 5 ? campaigns.get(parts[3]) : null;
        if (c == null || !call.method.equals("POST")) return c == null ? Reply.error(404, "Cagnotte introuvable.") : null;
        if (!c.getString("owner").equals(user)) return Reply.error(403, "Seul l'organisateur gère cette cagnotte.");
        if (c.getBoolean("closed")) return Reply.error(409, "Cette cagnotte est déjà close.");
        switch (parts[4]) {
            case "close":
                c.put("closed", true);
                return Reply.json(200, new JSONObject().put("campaign", new JSONObject(c, CAMPAIGN_FIELDS)));
            case "invite": {
                if (!body.optBoolean("familiesConsent")) return Reply.error(400, "Le consentement des familles est requis.");
                int sent = 0;
                for (String email : body.optString("emails").split("[,;\\s]+")) if (email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) sent++;
                if (sent == 0) return Reply.error(400, "Aucune adresse e-mail valide.");
                c.put("invited", c.getInt("invited") + sent);
                return Reply.json(200, new JSONObject().put("sent", sent));
            }
            default: return null;
        }
    }

    /** The last campaign made for [video] ({campaign}, null when there is none). */
    private Reply campaignForVideo(String video) throws JSONException {
        JSONObject found = null;
        for (JSONObject c : campaigns.values()) if (video.equals(c.optString("video"))) found = c;
        return Reply.json(200, new JSONObject().put("campaign", found == null ? JSONObject.NULL : new JSONObject(found, CAMPAIGN_FIELDS)));
    }

    private static final String[] CAMPAIGN_FIELDS = {"id", "title", "school", "goal", "raised", "donors", "video", "tiers", "closed", "invited"};

    /** A video's supporters: their count and the names of those who gave, each account once however many its gifts. */
    private Reply support(String video) throws JSONException {
        JSONArray names = new JSONArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = 0; i < supports.length(); i++) {
            JSONObject s = supports.getJSONObject(i);
            if (s.optString("video").equals(video) && seen.add(s.optString("user"))) names.put(s.optString("name"));
        }
        return Reply.json(200, new JSONObject().put("supporters", names.length()).put("names", names));
    }

    /** What a profile has supported: the works and creators, and their counts. */
    private Reply supported(String user, String profile) throws JSONException {
        JSONArray works = new JSONArray(), creators = new JSONArray();
        java.util.Set<String> seenWorks = new java.util.HashSet<>(), seenCreators = new java.util.HashSet<>();
        for (int i = 0; i < supports.length(); i++) {
            JSONObject s = supports.getJSONObject(i);
            if (!s.optString("user").equals(user) || !s.optString("profile").equals(profile)) continue;
            if (!s.optString("video").isEmpty() && seenWorks.add(s.getString("video"))) works.put(new JSONObject().put("video", s.getString("video")));
            if (!s.optString("creator").isEmpty() && seenCreators.add(s.getString("creator"))) creators.put(new JSONObject().put("name", s.getString("creator")));
        }
        return Reply.json(200, new JSONObject().put("works", works).put("creators", creators)
            .put("count", new JSONObject().put("films", works.length()).put("creators", creators.length())));
    }

    /** The wallet fields CoinWallet.applyWalletJson reads. */
    private static JSONObject walletJson(Wallet wallet) throws JSONException {
        JSONObject json = new JSONObject().put("balance", wallet.balance).put("owned", wallet.owned).put("owner", false);
        if (wallet.adFreeUntil > 0) json.put("adFreeUntil", wallet.adFreeUntil);
        return json;
    }

    /** The subscription's monthly price, and whether today (Paris time) is the Friday offer. */
    private static Reply catalog() throws JSONException {
        boolean friday = LocalDate.now(ZoneId.of("Europe/Paris")).getDayOfWeek() == DayOfWeek.FRIDAY;
        return Reply.json(200, new JSONObject().put("monthly", "3,49 €").put("friday", friday));
    }

    /** The atelier's articles sold for coins (the app's CoinWallet.cosmeticCatalog): key to price. */
    static final Map<String, Integer> ATELIER_PRICES = Map.ofEntries(Map.entry("couleur-menthe", 200), Map.entry("couleur-or", 200),
        Map.entry("couleur-neon", 200), Map.entry("lunettes3d", 200), Map.entry("beret", 300), Map.entry("clap-tete", 300),
        Map.entry("perche", 300), Map.entry("decor-salle", 500), Map.entry("decor-plateau", 500), Map.entry("decor-nuit", 600),
        Map.entry("confettis", 500));
    /** The atelier's collections, sold as a pack of the articles still missing at 80 % (rounded to tens). */
    static final Map<String, java.util.List<String>> ATELIER_COLLECTIONS = Map.of(
        "plateau", java.util.List.of("beret", "clap-tete", "perche", "decor-plateau"),
        "seance-nuit", java.util.List.of("lunettes3d", "couleur-neon", "decor-nuit"));

    /**
     * POST /v1/wallet/atelier/buy {items | collection, expected}: the articles not yet owned are priced (a collection
     * as its pack), checked against the price the app showed, debited and added to the owned ones.
     */
    private Reply atelierBuy(Wallet wallet, JSONObject body) throws JSONException {
        java.util.Set<String> owned = new java.util.HashSet<>();
        for (int i = 0; i < wallet.owned.length(); i++) owned.add(wallet.owned.getString(i));
        java.util.List<String> items = new java.util.ArrayList<>();
        String collection = body.optString("collection");
        if (!collection.isEmpty()) {
            if (!ATELIER_COLLECTIONS.containsKey(collection)) return Reply.error(404, "Collection inconnue : " + collection);
            items.addAll(ATELIER_COLLECTIONS.get(collection));
        } else {
            JSONArray asked = body.optJSONArray("items");
            for (int i = 0; asked != null && i < asked.length(); i++) items.add(asked.getString(i));
        }
        if (items.isEmpty()) return Reply.error(400, "Aucun article.");
        java.util.List<String> missing = new java.util.ArrayList<>();
        int price = 0;
        for (String item : items) {
            Integer p = ATELIER_PRICES.get(item);
            if (p == null) return Reply.error(404, "Article inconnu : " + item);
            if (owned.contains(item) || missing.contains(item)) continue;
            missing.add(item);
            price += p;
        }
        if (!collection.isEmpty()) price = (int) Math.round(price * 0.8 / 10.0) * 10;
        if (body.has("expected") && body.getInt("expected") != price) return Reply.error(409, "Le prix a changé : " + price + " coins.");
        if (wallet.balance < price) return Reply.error(402, "Il te manque " + (price - wallet.balance) + " coins.");
        if (!missing.isEmpty()) credit(wallet, -price, "atelier", String.join(",", missing));
        for (String item : missing) wallet.owned.put(item);
        return Reply.json(200, walletJson(wallet));
    }
    // end
    /** Gifts sent (POST /v1/wallet/support), as their receiver lists them: {id, to, giftID, giftName, createdAt, video, from, thanked, thanks?}. */
    private final JSONArray gifts = new JSONArray();
    /** The gifts the wallet sells, as the app's catalogue (CoinWallet.rewardCatalog) prices them: id -> {coins, name}. */
    static final Map<String, Object[]> GIFTS = Map.ofEntries(
        Map.entry("ticket", new Object[] {1, "Ticket"}), Map.entry("rose", new Object[] {5, "Rose"}),
        Map.entry("popcorn", new Object[] {10, "Pop-corn"}), Map.entry("gateau", new Object[] {30, "Gâteau au chocolat"}),
        Map.entry("bravo", new Object[] {50, "Bravo"}), Map.entry("bouquet", new Object[] {100, "Bouquet"}),
        Map.entry("bobine", new Object[] {200, "Bobine"}), Map.entry("clap", new Object[] {500, "Clap d'or"}),
        Map.entry("trophee", new Object[] {1000, "Trophée"}), Map.entry("camera", new Object[] {2000, "Caméra de tournage"}),
        Map.entry("projecteur", new Object[] {5000, "Projecteur"}), Map.entry("tapis", new Object[] {10000, "Tapis rouge"}),
        Map.entry("etoile", new Object[] {20000, "Étoile de légende"}));

    /**
     * Sending a gift to a video (POST /v1/wallet/support {video, creator?, title?, gift, expected, t, profile}): the sender's
     * wallet pays the gift's price (402 without enough coins; 409 when the app's price is not the wallet's), the video
     * counts the sender among its supporters, and the video's creator (the back end's owner of the video, else the given
     * creator account) receives it. GET /v1/wallet/received?limit= lists an account's received gifts, newest first;
     * POST /v1/wallet/thank {gift, message} thanks one, once (409 after).
     */
    private Reply gifts(Call call, String user, Wallet wallet) throws JSONException {
        JSONObject body = call.json();
        if (call.method.equals("POST") && call.path.endsWith("/support")) {
            Object[] gift = GIFTS.get(body.optString("gift"));
            String video = body.optString("video");
            if (gift == null || video.isEmpty()) return Reply.error(404, "Cadeau inconnu : " + body.optString("gift"));
            int price = (Integer) gift[0];
            if (body.has("expected") && body.optInt("expected") != price) return Reply.error(409, "Le prix de ce cadeau a changé.");
            if (wallet.balance < price) return Reply.error(402, "Il te manque " + (price - wallet.balance) + " coins.");
            credit(wallet, -price, "gift", body.getString("gift"));
            JSONObject sender = account(user);
            String name = sender == null ? "" : sender.getString("name");
            String creator = creators.ownerOf(video) != null ? creators.ownerOf(video) : body.optString("creator");
            supports.put(new JSONObject().put("profile", profile(call, user)).put("user", user).put("video", video)
                .put("creator", creator).put("coins", price).put("name", name));
            String title = creators.titleOf(video) != null ? creators.titleOf(video) : body.optString("title", null);
            gifts.put(new JSONObject().put("id", "g" + (gifts.length() + 1)).put("to", creator).put("giftID", body.getString("gift"))
                .put("giftName", gift[1]).put("createdAt", (double) System.currentTimeMillis())
                .put("video", new JSONObject().put("id", video).put("title", title == null ? JSONObject.NULL : title))
                .put("from", new JSONObject().put("name", name)).put("thanked", false));
            return Reply.json(200, walletJson(wallet));
        }
        if (call.method.equals("GET") && call.path.endsWith("/received")) {
            return Reply.json(200, new JSONObject().put("gifts", received(user, Math.max(1, Integer.parseInt(call.query.getOrDefault("limit", "40"))))));
        }
        if (call.method.equals("POST") && call.path.endsWith("/thank")) {
            for (int i = 0; i < gifts.length(); i++) {
                JSONObject g = gifts.getJSONObject(i);
                if (!g.getString("id").equals(body.optString("gift")) || !g.optString("to").equals(user)) continue;
                if (g.getBoolean("thanked")) return Reply.error(409, "Tu as déjà remercié pour ce cadeau.");
                g.put("thanked", true).put("thanks", new JSONObject().put("message", body.optString("message")));
                return Reply.json(200, new JSONObject().put("thanks", g.getJSONObject("thanks")));
            }
            return Reply.error(404, "Cadeau introuvable.");
        }
        return null;
    }
    // end

    /** The back end's "creatorVideoAds" flag (GET /v1/flags): video ads run before the creators' videos (/v1/media/). */
    static final boolean CREATOR_VIDEO_ADS = true;

    /** What became of a profile's « Entracte » offers: opted out (« never », or the settings switch off), and its answers. */
    static final class Entracte {
        boolean optOut;
        long answeredAt;
        final JSONArray events = new JSONArray();
    }

    /** "<user id>/<profile>" -> the profile's offer record. */
    private final Map<String, Entracte> entractes = new HashMap<>();

    /**
     * The « Entracte » offer (/v1/offer/entracte; a session is needed): GET ?profile= is the summary the app decides on
     * (eligible while the wallet is not ad-free and the profile has not opted out; the offer follows an ad, trigger
     * "ad"; adsSince: the ads recorded (POST /v1/offer/ad) since the profile last answered one); POST {profile, trigger,
     * action} records an offer's outcome ("shown" or an answer; "never" opts out); PATCH {enabled} is the settings switch.
     */
    private Reply entracte(Call call) throws JSONException {
        String user = sessions.get(bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String key = user + "/" + profile(call, user);
        Entracte offer = entractes.computeIfAbsent(key, k -> new Entracte());
        Wallet wallet = wallets.computeIfAbsent(key, k -> new Wallet());
        JSONObject body = call.json();
        long now = System.currentTimeMillis();
        switch (call.method) {
            case "GET": {
                int adsSince = 0;
                for (int i = 0; i < wallet.ads.length(); i++) if (wallet.ads.getJSONObject(i).getLong("at") > offer.answeredAt) adsSince++;
                return Reply.json(200, new JSONObject().put("eligible", wallet.adFreeUntil <= now && !offer.optOut)
                    .put("optOut", offer.optOut).put("trigger", "ad").put("adsSince", adsSince));
            }
            case "POST": {
                String action = body.optString("action");
                if (action.isEmpty()) return Reply.error(400, "Action manquante.");
                offer.events.put(new JSONObject().put("trigger", body.optString("trigger")).put("action", action).put("at", now));
                if (!action.equals("shown")) offer.answeredAt = now;
                if (action.equals("never")) offer.optOut = true;
                return Reply.json(200, new JSONObject().put("ok", true));
            }
            case "PATCH":
                if (!body.has("enabled")) return Reply.error(400, "Réglage manquant.");
                offer.optOut = !body.getBoolean("enabled");
                return Reply.json(200, new JSONObject().put("optOut", offer.optOut));
            default: return null;
        }
    }
    // end

    /** The Flex clips. */
    private final Clips clips = new Clips();
    // end
    /** The end-credits messages given (POST /v1/generique). */
    private final Generique generique = new Generique();
    /** The timed reactions posted (/v1/reactions). */
    private final Reactions reactions = new Reactions();

    /** Whether profile [from] follows profile [to] (POST /v1/profiles/<to>/follow). */
    private boolean followsProfile(String from, String to) {
        for (int i = 0; i < follows.length(); i++) {
            JSONObject f = follows.optJSONObject(i);
            if (f != null && f.optString("from").equals(from) && f.optString("to").equals(to)) return true;
        }
        return false;
    }
    // end
    /** The module shares (/v1/shares). */
    private final Shares shares = new Shares();

    /** The name of account [user], or null. */
    private String accountName(String user) throws JSONException {
        JSONObject account = account(user);
        return account == null ? null : account.optString("name", null);
    }
    // end
    /** The back office (ads, withdrawn titles, flags, blocklist) and the event logs: {@link Ads}. */
    final Ads ads = new Ads();
    // end
    /** Who may see each profile's watch history: profile id -> {user: the account that set it, visibility}. */
    private final Map<String, JSONObject> histories = new HashMap<>();

    /**
     * PUT /v1/profiles/<id>/history {token: the account's session, visibility: public, followers or hidden} sets who sees
     * the profile's history (by the account that first set it); GET (Bearer session) answers {visibility, posts, allowed}:
     * allowed for that account, for "public", and for "followers" when the asking account follows the profile; posts,
     * when allowed, are the films the profile watched (its library in its account's cloud copy) and its rating posts
     * ({@link Ratings#history}).
     */
    private Reply historyVisibility(Call call) throws JSONException {
        String id = HostsServer.decode(call.path.split("/")[3]);
        JSONObject history = histories.get(id);
        if (call.method.equals("PUT")) {
            JSONObject body = call.json();
            String user = sessions.get(body.optString("token", bearer(call)));
            if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
            if (history != null && !history.getString("user").equals(user)) return Reply.error(403, "Ce profil n'est pas à toi.");
            String visibility = body.optString("visibility");
            if (!visibility.equals("public") && !visibility.equals("followers") && !visibility.equals("hidden")) return Reply.error(400, "Visibilité inconnue.");
            histories.put(id, new JSONObject().put("user", user).put("visibility", visibility));
            return Reply.json(200, new JSONObject().put("visibility", visibility));
        }
        if (!call.method.equals("GET")) return null;
        String viewer = sessions.get(bearer(call));
        String visibility = history == null ? "public" : history.getString("visibility");
        boolean allowed = visibility.equals("public") || (history != null && history.getString("user").equals(viewer));
        for (int i = 0; !allowed && visibility.equals("followers") && viewer != null && i < follows.length(); i++) {
            JSONObject f = follows.getJSONObject(i);
            allowed = f.getString("to").equals(id) && f.optString("user").equals(viewer);
        }
        JSONObject library = null;
        for (String user : accountData.keySet()) if (library == null) library = library(user, id);
        return Reply.json(200, new JSONObject().put("visibility", visibility).put("posts", allowed ? ratings.history(id, viewer, library) : new JSONArray()).put("allowed", allowed));
    }
    // end
    /**
     * POST /v1/auth/profiles/check-name {name, profile}: 409 when another profile of the session's account (its own
     * name and the profiles of its cloud copy, /v1/auth/data) bears that name, case aside; [profile] is the one renamed.
     */
    private Reply checkName(Call call) throws JSONException {
        String user = sessions.get(bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        JSONObject body = call.json();
        String name = body.optString("name").trim(), renamed = body.optString("profile");
        JSONObject data = accountData.getOrDefault(user, new JSONObject()).optJSONObject("data");
        JSONArray profiles = new JSONArray().put(new JSONObject().put("id", user).put("name", data == null ? account(user).getString("name") : data.optString("username")));
        JSONArray extra = data == null ? null : data.optJSONArray("extraProfiles");
        for (int i = 0; extra != null && i < extra.length(); i++) profiles.put(extra.getJSONObject(i));
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject p = profiles.getJSONObject(i);
            if (!p.optString("id").equals(renamed) && p.optString("name").trim().equalsIgnoreCase(name)) return Reply.error(409, "Ce prénom est déjà pris sur ce compte.");
        }
        return Reply.json(200, new JSONObject().put("available", true));
    }

    /** DELETE /v1/auth/me: the session's account is deleted, with its sessions and its cloud copy; it can no longer sign in. */
    private Reply deleteAccount(Call call) throws JSONException {
        String user = sessions.get(bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        users.values().removeIf(u -> u.optString("id").equals(user));
        sessions.values().removeIf(user::equals);
        accountData.remove(user);
        return Reply.json(200, new JSONObject().put("ok", true));
    }
    // end
    /** La Séance ({@link Seance}): its hubs, the films seen read from the plays. */
    private final Seance seance = new Seance(plays);

    private Reply seance(Call call) throws JSONException {
        String user = sessions.get(bearer(call));
        if (user == null) return Reply.error(401, "Session inconnue ou expirée. Reconnecte-toi.");
        String profile = profile(call, user);
        return seance.answer(call, user, profile, wallets.computeIfAbsent(user + "/" + profile, k -> new Wallet()));
    }
    // end
    /** The back office approves the creator request of the account signed up as [login] (its e-mail). */
    public synchronized void approveCreator(String login) throws JSONException {
        creators.approve(users.get(login).getString("id"));
    }
    // end
    /**
     * GET /v1/profiles/search?q=&viewer= (the search's « Profils »): the profiles known here (the accounts' own,
     * and those that followed from an account, named after it) whose name holds q, case and accents aside (an empty q:
     * every one), the most followed first, without the viewer; each with its followers and its relation to the viewer.
     */
    private Reply searchProfiles(String q, String viewer) throws JSONException {
        Map<String, String> names = new LinkedHashMap<>();
        for (JSONObject user : users.values()) names.put(user.getString("id"), user.getString("name"));
        for (int i = 0; i < follows.length(); i++) {
            JSONObject f = follows.getJSONObject(i), a = account(f.getString("user"));
            if (a != null) names.putIfAbsent(f.getString("from"), a.getString("name"));
        }
        String typed = Tmdb.fold(q);
        java.util.List<JSONObject> found = new java.util.ArrayList<>();
        for (Map.Entry<String, String> e : names.entrySet()) {
            if (e.getKey().equals(viewer) || !Tmdb.fold(e.getValue()).contains(typed)) continue;
            int followers = 0;
            boolean follows = false, followed = false;
            for (int i = 0; i < this.follows.length(); i++) {
                JSONObject f = this.follows.getJSONObject(i);
                if (f.getString("to").equals(e.getKey())) { followers++; follows |= f.getString("from").equals(viewer); }
                if (f.getString("from").equals(e.getKey()) && f.getString("to").equals(viewer)) followed = true;
            }
            String relation = follows && followed ? "mutual" : follows ? "following" : followed ? "follower" : null;
            found.add(new JSONObject().put("id", e.getKey()).put("name", e.getValue()).put("followers", followers).put("relation", relation == null ? JSONObject.NULL : relation));
        }
        found.sort((a, b) -> b.optInt("followers") - a.optInt("followers"));
        return Reply.json(200, new JSONObject().put("profiles", new JSONArray(found)));
    }
    // end
    /**
     * GET /v1/wallet/limits: the profile's monthly ceiling (monthlyEuros, null = none; a minor's is {@link #MINOR_CEILING}
     * until a parent sets one), whether it may change it itself (canEdit: an adult) or is a minor, whose ceiling a parent
     * sets with the account's password (the app's parent flow, asProfile + password). The
     * age is the birth date (seconds) of the profile's library in the account's cloud copy (PUT /v1/auth/data); none
     * counts as not an adult, as in the app (LibraryStore.isAdult).
     */
    private Reply limits(String user, String profile, Wallet wallet) throws JSONException {
        boolean adult = adult(user, profile);
        Object monthly = !adult && wallet.monthlyEuros == JSONObject.NULL ? MINOR_CEILING : wallet.monthlyEuros;
        return Reply.json(200, new JSONObject().put("monthlyEuros", monthly).put("canEdit", adult).put("minor", !adult));
    }

    /** The monthly ceiling (euros) of a minor's profile until a parent sets one. */
    static final int MINOR_CEILING = 20;

    /** The password of account [user] (null for one made by a sign-in code). */
    private String password(String user) throws JSONException {
        for (JSONObject u : users.values()) if (u.getString("id").equals(user)) return u.optString("password", null);
        return null;
    }

    /** Whether the profile's birth date, in the account's cloud copy, is 18 years ago or more. */
    private boolean adult(String user, String profile) throws JSONException {
        JSONObject library = library(user, profile);
        boolean adult = library != null && !library.isNull("birthDate")
            && library.getDouble("birthDate") <= java.time.ZonedDateTime.now().minusYears(18).toEpochSecond();
        return adult;
    }

    /** The library of [profile] (the account's own or one of its extraProfiles) in account [user]'s cloud copy, or null. */
    private JSONObject library(String user, String profile) throws JSONException {
        JSONObject data = accountData.getOrDefault(user, new JSONObject()).optJSONObject("data");
        JSONObject library = null;
        if (data != null && profile.equals(data.optString("id"))) library = data.optJSONObject("library");
        JSONArray extra = data == null ? null : data.optJSONArray("extraProfiles");
        for (int i = 0; extra != null && i < extra.length(); i++) {
            if (profile.equals(extra.getJSONObject(i).optString("id"))) library = extra.getJSONObject(i).optJSONObject("library");
        }
        return library;
    }

    /** The last [limit] gifts account [user] received (POST /v1/wallet/support), newest first: GET /v1/wallet/received and the activity feed's "gifts". */
    private JSONArray received(String user, int limit) throws JSONException {
        JSONArray mine = new JSONArray();
        for (int i = gifts.length() - 1; i >= 0 && mine.length() < limit; i--) {
            if (gifts.getJSONObject(i).optString("to").equals(user)) mine.put(new JSONObject(gifts.getJSONObject(i).toString()));
        }
        return mine;
    }
    // end

    /** The address of a shared year recap (POST /v1/wrapped/<year>/share answers it with the share's id). */
    private static String wrappedLink(String id) {
        return "https://app.example/wrapped/" + id;
    }

    /**
     * A story's séance sticker is sent with its share's id only ({type: seance, ref}); the viewer draws it from its
     * "url" (StorySticker.url): the link of the recap it was shared as, when this back end holds that share.
     */
    private void seanceLink(JSONObject sticker) throws JSONException {
        if ("seance".equals(sticker.optString("type")) && wrappedShares.containsKey(sticker.optString("ref"))) sticker.put("url", wrappedLink(sticker.getString("ref")));
    }
    // end
    /** The back office makes the account signed up as [login] a Créateur Pro paid [rate] euros per 1000 views. */
    public synchronized void makePro(String login, double rate) throws JSONException {
        creators.makePro(users.get(login).getString("id"), rate);
    }
    // end
    /** The GIFs this back end offers (id, title, the words it is found by). */
    private static final String[][] GIFS = {
        {"g-popcorn", "Pop-corn", "cinema popcorn film seance"}, {"g-clap", "Clap de début", "cinema clap tournage film"},
        {"g-bravo", "Bravo", "applaudir bravo cinema"}, {"g-rire", "Fou rire", "rire drole lol"},
        {"g-larmes", "Larmes", "triste larmes emotion cinema"}, {"g-wow", "Waouh", "wow surprise waouh"}};

    /**
     * The GIF search of the avatar picker and the story stickers (GET /v1/avatars/gifs?q=word,word): the held GIFs one of
     * whose words starts with one of the words asked (accents and case aside), as {images: [{id, url, title, credit}]}.
     */
    private Reply gifs(String q) throws JSONException {
        JSONArray images = new JSONArray();
        for (String[] gif : GIFS) {
            boolean found = false;
            for (String asked : Tmdb.fold(q).split("[,\\s]+")) for (String word : gif[2].split(" ")) found |= !asked.isEmpty() && word.startsWith(asked);
            if (found) images.put(new JSONObject().put("id", gif[0]).put("url", "https://media.example/gifs/" + gif[0] + ".gif").put("title", gif[1]).put("credit", "Modul0"));
        }
        return Reply.json(200, new JSONObject().put("images", images));
    }

    /** A held GIF at the address its search gives (media.example/gifs/<id>.gif): a plain square image, as Images draws them; else 404. */
    private Reply gif(String id) {
        for (String[] gif : GIFS) {
            if (!gif[0].equals(id)) continue;
            try {
                return Images.png(id, 240, 240);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return Reply.error(404, "GIF inconnu : " + id);
    }
    // end
}
