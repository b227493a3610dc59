package app.modul0.stubs.hosts;

import app.modul0.stubs.hosts.HostsServer.Call;
import app.modul0.stubs.hosts.HostsServer.Reply;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The back end's écoles (api.example/v1/ecoles, for a signed-in account), as ApiClient2's FOUR client sends and reads
 * them: created by their owner; opened to an e-mail domain with a role (PUT <id>/domaine), which an account of that
 * domain then finds among its invitations (GET mes-ecoles) and joins (POST rejoindre {domain: the école's id}, as
 * AcceptInvite sends it); followed (POST|DELETE <id>/suivre, ClearStoredTokenTask's followSchool, after adding the école's
 * module: its blueprint, a JSON catalogue of its published films, GET <id>/catalogue); invitation links (POST <id>/invitations {kind: link, role}) and class codes (POST <id>/code {role}): a code, joined
 * by POST rejoindre {code}); members (GET <id>/membres); calls for films (<id>/appels: a title and a
 * deadline to come) and their laureates (POST /v1/appels/<call>/laureats {laureates: [{video, label}]}, the public
 * prize's nominees: {@link Prix}); film deposit links (<id>/depots, DELETE <id>/depots/<d>). Running an école (members,
 * domain, calls, laureates, deposit links) is for its owner and managers (403 otherwise).
 * The call page: a call's deposit link (POST <id>/depots {call}) takes films from its web form
 * (POST /v1/depots/<code> {title, author, duration, url?, posterURL?}, no session: the form is outside the app); GET
 * /v1/appels/<call> (the call, myJury for the asking account, and its films); its jurors' notes (POST
 * /v1/ecoles/films/<film>/note {note 1-10}, a juror of the film's call only) and the ranking of its films by their
 * mean note (GET /v1/appels/<call>/classement, for the école's owner and managers).
 */
final class Ecoles {
    private final Map<String, JSONObject> ecoles = new LinkedHashMap<>(); // id -> {id, name, type, summary, visibility, domain?, domainRole?}
    private final Map<String, Map<String, JSONObject>> members = new LinkedHashMap<>(); // école -> user id -> {userID, name, email, role, joinedAt}
    private final Map<String, JSONArray> calls = new LinkedHashMap<>();
    private final Map<String, Map<String, JSONObject>> depots = new LinkedHashMap<>();
    private final Map<String, JSONObject> invitations = new LinkedHashMap<>(); // code -> {id, ecole, kind, role, revoked}
    private final Map<String, Map<String, JSONObject>> callFilms = new LinkedHashMap<>(); // call (école: a link without a call) -> film id -> film (SchoolFilm's fields)
    private final Map<String, Map<String, Integer>> notes = new LinkedHashMap<>(); // film id -> juror id -> note
    private final Map<String, java.util.Set<String>> followers = new LinkedHashMap<>(); // école -> user ids

    /** [user]: the signed-in account ({id, name, email}). */
    Reply answer(Call call, JSONObject user) throws JSONException {
        JSONObject body = call.json();
        String[] parts = call.path.split("/");   // "", v1, ecoles, <id>|rejoindre, <part>, <sub id>
        if (parts.length == 3 && call.method.equals("POST")) return create(body, user);
        if (parts.length == 6 && parts[3].equals("films") && parts[5].equals("note") && call.method.equals("POST")) return note(parts[4], body, user);
        if (parts.length == 4 && parts[3].equals("rejoindre") && call.method.equals("POST")) {
            return body.isNull("code") || body.optString("code").isEmpty() ? join(body.optString("domain"), user) : joinByCode(body.getString("code"), user);
        }
        if (parts.length == 5 && parts[3].equals("rejoindre") && call.method.equals("GET")) return invitation(HostsServer.decode(parts[4]));
        if (parts.length == 4 && parts[3].equals("mes-ecoles") && call.method.equals("GET")) return mine(user);
        if (parts.length == 4) return ecole(call.method, HostsServer.decode(parts[3]), body, user);
        if (parts.length == 5 && parts[4].equals("suivre") && call.method.matches("POST|DELETE")) return follow(HostsServer.decode(parts[3]), call.method.equals("POST"), user);
        if (parts.length == 6 && parts[4].equals("membres") && call.method.equals("DELETE") && HostsServer.decode(parts[5]).equals(user.getString("id"))) return leave(parts[3], user);
        if (parts.length == 5 && parts[4].equals("films") && call.method.equals("GET")) return films(parts[3], call.query.getOrDefault("statut", "tous"), user);
        if (parts.length == 6 && parts[3].equals("films") && parts[5].equals("decision") && call.method.equals("POST")) return decide(parts[4], body, user);
        if (parts.length == 6 && parts[3].equals("films") && parts[5].equals("premiere") && call.method.equals("GET")) return premiere(parts[4], user);
        JSONObject ecole = parts.length >= 5 ? ecoles.get(parts[3]) : null;
        if (ecole == null) return parts.length >= 5 ? Reply.error(404, "École introuvable.") : null;
        JSONObject me = members.get(ecole.getString("id")).get(user.getString("id"));
        String role = me == null ? null : me.getString("role");
        boolean read = role != null && parts.length == 5 && (call.method + " " + parts[4]).matches("GET (membres|appels)"); // any member's team and calls tabs
        if (!read && !"owner".equals(role) && !"manager".equals(role)) return Reply.error(403, "Seuls les responsables de l'école peuvent faire cela.");
        String id = ecole.getString("id"), route = call.method + " " + parts[4] + (parts.length > 5 ? "/" : "");
        Reply team = team(route, parts, id, body); if (team != null) return team;
        switch (route) {
            case "PUT domaine": {
                String domain = body.optString("domain");
                if (!domain.matches("[a-z0-9-]+(\\.[a-z0-9-]+)+")) return Reply.error(400, "Domaine invalide.");
                ecole.put("domain", domain).put("domainRole", body.optString("role", "viewer"));
                return Reply.json(200, new JSONObject().put("ecole", shown(ecole, role)));
            }
            case "GET membres": return Reply.json(200, new JSONObject().put("membres", new JSONArray(members.get(id).values())));
            case "GET appels": return Reply.json(200, new JSONObject().put("appels", calls.get(id)));
            case "POST appels": {
                if (body.optString("title").isEmpty()) return Reply.error(400, "Donne un nom à l'appel.");
                if (body.optDouble("deadline", 0) <= System.currentTimeMillis()) return Reply.error(400, "La date limite est déjà passée."); // epoch ms, as the app's pickers and FilmCall.isOpen
                JSONArray jurors = body.optJSONArray("jury") == null ? new JSONArray() : body.getJSONArray("jury"), names = new JSONArray();
                for (int i = 0; i < jurors.length(); i++) names.put(members.get(id).containsKey(jurors.getString(i)) ? members.get(id).get(jurors.getString(i)).getString("name") : jurors.getString(i));
                JSONObject appel = new JSONObject().put("id", id + "-a" + (calls.get(id).length() + 1)).put("title", body.getString("title"))
                    .put("rules", body.optString("rules")).put("deadline", body.getDouble("deadline")).put("status", "ouvert")
                    .put("jury", names).put("juryIDs", jurors).put("films", 0) // the jurors by their names, as the call page shows them
                    .put("juryWeight", 100); // its ranking's score is the jury's mean note alone
                calls.get(id).put(appel);
                return Reply.json(200, new JSONObject().put("appel", appel));
            }
            case "POST code": // a class code (« Par code »): an invitation joined by its code, as a link's
            case "POST invitations": {
                if (route.equals("POST invitations") && !"link".equals(body.optString("kind"))) return null;
                String code = Integer.toString(invitations.size() + 1, 36).toUpperCase() + Integer.toHexString((id + user.getString("id")).hashCode()).toUpperCase();
                invitations.put(code, new JSONObject().put("id", code).put("ecole", id).put("kind", route.equals("POST code") ? "code" : "link")
                    .put("role", body.optString("role", "viewer")).put("revoked", false));
                return Reply.json(200, new JSONObject().put("code", code).put("link", "https://app.example/rejoindre/" + code));
            }
            case "GET depots": return Reply.json(200, new JSONObject().put("depots", new JSONArray(depots.get(id).values())));
            case "POST depots": {
                String code = id + "-d" + (depots.get(id).size() + 1) + "-" + Integer.toHexString(user.getString("id").hashCode());
                JSONObject depot = new JSONObject().put("id", code).put("label", body.optString("label", "Dépôt")).put("call", body.isNull("call") ? null : body.optString("call"))
                    .put("link", "https://app.example/deposer/" + code).put("uses", 0).put("revoked", false);
                if (body.opt("expiresAt") instanceof Number) depot.put("expiresAt", body.getDouble("expiresAt"));
                depots.get(id).put(code, depot);
                return Reply.json(200, new JSONObject().put("link", depot.getString("link")).put("depot", depot));
            }
            case "PATCH membres/": {
                JSONObject member = members.get(id).get(HostsServer.decode(parts[5]));
                if (member == null) return Reply.error(404, "Membre introuvable.");
                if (!body.optString("role").matches("owner|manager|contributor|viewer")) return Reply.error(400, "Rôle inconnu.");
                return Reply.json(200, new JSONObject().put("membre", member.put("role", body.getString("role"))));
            }
            case "DELETE depots/":
                return depots.get(id).remove(parts[5]) == null ? Reply.error(404, "Lien de dépôt introuvable.") : Reply.json(200, new JSONObject().put("ok", true));
            default: return null;
        }
    }

    /** The call [callId]'s laureates, named by its école's owner or managers: they replace those named before. */
    Reply laureates(String callId, JSONObject body, JSONObject user) throws JSONException {
        for (Map.Entry<String, JSONArray> list : calls.entrySet()) {
            for (int i = 0; i < list.getValue().length(); i++) {
                JSONObject appel = list.getValue().getJSONObject(i);
                if (!appel.getString("id").equals(callId)) continue;
                JSONObject me = members.get(list.getKey()).get(user.getString("id"));
                if (me == null || !me.getString("role").matches("owner|manager")) return Reply.error(403, "Seuls les responsables de l'école peuvent faire cela.");
                JSONArray named = new JSONArray(), sent = body.optJSONArray("laureates");
                for (int j = 0; sent != null && j < sent.length(); j++) {
                    JSONObject l = sent.getJSONObject(j);
                    if (l.optString("video").isEmpty()) return Reply.error(400, "Film manquant.");
                    named.put(new JSONObject().put("video", l.getString("video")).put("label", l.optString("label"))
                        .put("at", System.currentTimeMillis() / 1000.0));
                }
                return Reply.json(200, new JSONObject().put("appel", appel.put("laureates", named).put("status", "resultats")));
            }
        }
        return Reply.error(404, "Appel introuvable.");
    }

    /** The call [callId] as [user] (null: no session) sees it: myJury if they sit on its jury and its laureates are not out; then its films. */
    Reply call(String callId, JSONObject user) throws JSONException {
        JSONObject appel = findCall(callId);
        if (appel == null) return Reply.error(404, "Appel introuvable.");
        boolean juror = user != null && !appel.getString("status").equals("resultats") && onJury(appel, user);
        return Reply.json(200, new JSONObject().put("appel", new JSONObject(appel.toString()).put("myJury", juror))
            .put("films", new JSONArray(callFilms.getOrDefault(callId, Map.of()).values())));
    }

    /** A film sent through deposit link [code]'s form: it joins the link's call, or the école's films to review (a link without a call). */
    Reply deposit(String code, JSONObject body) throws JSONException {
        for (Map.Entry<String, Map<String, JSONObject>> byEcole : depots.entrySet()) {
            JSONObject depot = byEcole.getValue().get(code);
            if (depot == null) continue;
            boolean expired = depot.has("expiresAt") && depot.getDouble("expiresAt") < System.currentTimeMillis(); // epoch ms, as the app shows it (TextUtils2.formatDate)
            if (depot.getBoolean("revoked") || expired) return Reply.error(410, "Ce lien de dépôt n'est plus valable.");
            JSONObject appel = findCall(depot.optString("call"));
            if (appel == null && depot.has("call")) return Reply.error(400, "Ce lien ne dépose dans aucun appel.");
            if (body.optString("title").isBlank()) return Reply.error(400, "Donne un titre au film.");
            String into = appel == null ? byEcole.getKey() : appel.getString("id");
            Map<String, JSONObject> films = callFilms.computeIfAbsent(into, k -> new LinkedHashMap<>());
            String id = into + "-f" + (films.size() + 1);
            JSONObject film = new JSONObject().put("id", id).put("title", body.getString("title").trim()).put("author", body.optString("author"))
                .put("duration", body.optDouble("duration", 0)).put("status", "a-valider").put("viaLink", true).put("call", appel == null ? null : into)
                .put("createdAt", System.currentTimeMillis() / 1000.0).put("school", new JSONObject().put("id", byEcole.getKey())
                    .put("name", ecoles.get(byEcole.getKey()).getString("name")));
            for (String key : new String[] {"url", "posterURL"}) if (body.has(key)) film.put(key, body.getString(key));
            films.put(id, film);
            depot.put("uses", depot.getInt("uses") + 1);
            if (appel != null) appel.put("films", films.size());
            return Reply.json(200, new JSONObject().put("film", film));
        }
        return Reply.error(404, "Lien de dépôt introuvable.");
    }

    /**
     * A film a member of école [id] sends from its page (POST /v1/channels/ecole:<id>/videos, the first commit's
     * PublishCallback): it waits in the école's films to review; its file is then sent as a video's (Uploads).
     * [filmId]: the channel video's, for a film sent from a channel with the école as its space; null: a new one.
     */
    Reply sent(String id, JSONObject body, JSONObject user, String filmId) throws JSONException {
        JSONObject ecole = ecoles.get(id);
        if (ecole == null) return Reply.error(404, "École introuvable.");
        JSONObject me = members.get(id).get(user.getString("id"));
        if (me == null || me.getString("role").equals("viewer")) return Reply.error(403, "Seuls les membres de l'école lui envoient des films.");
        if (body.optString("title").isBlank()) return Reply.error(400, "Donne un titre au film.");
        Map<String, JSONObject> films = callFilms.computeIfAbsent(id, k -> new LinkedHashMap<>());
        if (filmId == null) filmId = id + "-f" + (films.size() + 1);
        JSONObject film = new JSONObject().put("id", filmId).put("title", body.getString("title").trim()).put("summary", body.optString("summary"))
            .put("author", user.optString("name")).put("authorID", user.getString("id")).put("duration", body.optDouble("duration", 0))
            .put("status", "a-valider").put("createdAt", System.currentTimeMillis() / 1000.0)
            .put("school", new JSONObject().put("id", id).put("name", ecole.getString("name")));
        films.put(filmId, film);
        return Reply.json(200, new JSONObject().put("id", filmId).put("video", film));
    }

    /** Juror [user]'s note of film [filmId]: only a juror of the film's call gives one, 1 to 10; a new note replaces theirs. */
    private Reply note(String filmId, JSONObject body, JSONObject user) throws JSONException {
        for (Map.Entry<String, Map<String, JSONObject>> films : callFilms.entrySet()) {
            if (!films.getValue().containsKey(filmId)) continue;
            if (findCall(films.getKey()) == null || !onJury(findCall(films.getKey()), user)) return Reply.error(403, "Seul le jury de l'appel note ses films.");
            int note = body.optInt("note", 0);
            if (note < 1 || note > 10) return Reply.error(400, "La note va de 1 à 10.");
            notes.computeIfAbsent(filmId, k -> new LinkedHashMap<>()).put(user.getString("id"), note);
            return Reply.json(200, new JSONObject().put("ok", true));
        }
        return Reply.error(404, "Film introuvable.");
    }

    /** The films of call [callId] by their jury's mean note, best first (films without a note last): its école's owner and managers. */
    Reply ranking(String callId, JSONObject user) throws JSONException {
        JSONObject appel = findCall(callId);
        if (appel == null) return Reply.error(404, "Appel introuvable.");
        String ecole = null;
        for (Map.Entry<String, JSONArray> list : calls.entrySet()) {
            for (int i = 0; i < list.getValue().length(); i++) if (list.getValue().getJSONObject(i) == appel) ecole = list.getKey();
        }
        JSONObject me = members.get(ecole).get(user.getString("id"));
        if (me == null || !me.getString("role").matches("owner|manager")) return Reply.error(403, "Seuls les responsables de l'école peuvent faire cela.");
        java.util.List<JSONObject> ranked = new java.util.ArrayList<>();
        for (JSONObject film : callFilms.getOrDefault(callId, Map.of()).values()) {
            Map<String, Integer> given = notes.getOrDefault(film.getString("id"), Map.of());
            JSONObject row = new JSONObject().put("id", film.getString("id")).put("title", film.getString("title"))
                .put("juryCount", given.size()).put("publicCount", 0);
            if (!given.isEmpty()) {
                double mean = given.values().stream().mapToInt(Integer::intValue).average().getAsDouble();
                row.put("jury", mean).put("score", mean);
            }
            ranked.add(row);
        }
        ranked.sort((a, b) -> Double.compare(b.optDouble("score", -1), a.optDouble("score", -1)));
        return Reply.json(200, new JSONObject().put("films", new JSONArray(ranked)));
    }

    private static boolean onJury(JSONObject appel, JSONObject user) throws JSONException {
        JSONArray jury = appel.getJSONArray("juryIDs");
        for (int i = 0; i < jury.length(); i++) if (jury.getString(i).equals(user.getString("id"))) return true;
        return false;
    }

    private JSONObject findCall(String callId) throws JSONException {
        for (JSONArray list : calls.values()) {
            for (int i = 0; i < list.length(); i++) if (list.getJSONObject(i).getString("id").equals(callId)) return list.getJSONObject(i);
        }
        return null;
    }

    /** Every laureate named since [since] (seconds), once per film: {video, title: its distinction, school}. */
    JSONArray laureatesSince(double since) throws JSONException {
        JSONArray found = new JSONArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Map.Entry<String, JSONArray> list : calls.entrySet()) {
            for (int i = 0; i < list.getValue().length(); i++) {
                JSONArray named = list.getValue().getJSONObject(i).optJSONArray("laureates");
                for (int j = 0; named != null && j < named.length(); j++) {
                    JSONObject l = named.getJSONObject(j);
                    if (l.getDouble("at") < since || !seen.add(l.getString("video"))) continue;
                    JSONObject film = callFilms.getOrDefault(list.getValue().getJSONObject(i).getString("id"), Map.of()).get(l.getString("video")); // a call film's own title
                    found.put(new JSONObject().put("video", l.getString("video")).put("title", film != null ? film.getString("title") : l.getString("label"))
                        .put("school", ecoles.get(list.getKey()).getString("name")));
                }
            }
        }
        return found;
    }

    private Reply create(JSONObject body, JSONObject user) throws JSONException {
        if (body.optString("name").isBlank()) return Reply.error(400, "Donne un nom à ton école.");
        String id = "e" + (ecoles.size() + 1);
        JSONObject ecole = new JSONObject().put("id", id).put("name", body.getString("name").trim()).put("type", body.optString("type", "ecole"))
            .put("summary", body.optString("summary")).put("visibility", body.optString("visibility", "private")).put("categories", body.optJSONObject("details") == null ? new JSONObject() : body.getJSONObject("details"));
        ecoles.put(id, ecole);
        members.put(id, new LinkedHashMap<>());
        calls.put(id, new JSONArray());
        depots.put(id, new LinkedHashMap<>());
        addMember(id, user, "owner");
        return Reply.json(200, new JSONObject().put("ecole", shown(ecole, "owner")));
    }

    /** An account joins école [id], open to its e-mail's domain, with the role it was opened with. */
    private Reply join(String id, JSONObject user) throws JSONException {
        if (id.isEmpty()) return Reply.error(400, "Code ou domaine requis.");
        JSONObject ecole = ecoles.get(id);
        if (ecole == null || !ecole.has("domain")) return Reply.error(404, "Cette école n'est ouverte à aucun domaine.");
        String domain = ecole.getString("domain");
        if (!user.optString("email").toLowerCase().endsWith("@" + domain)) return Reply.error(403, "Ton adresse n'est pas du domaine @" + domain + ".");
        JSONObject me = members.get(id).get(user.getString("id"));
        if (me == null) me = addMember(id, user, ecole.getString("domainRole"));
        return Reply.json(200, new JSONObject().put("ecole", shown(ecole, me.getString("role"))));
    }

    /** An account joins the école of invitation [code] (a link's or its e-mail's: accepted once), with the role the invitation gives. */
    private Reply joinByCode(String code, JSONObject user) throws JSONException {
        JSONObject invitation = invitations.get(code.trim().toUpperCase());
        if (invitation == null || invitation.getBoolean("revoked") || invitation.has("acceptedAt")) return Reply.error(404, "Ce code d'invitation n'existe pas ou n'est plus valable.");
        if (invitation.has("email") && !invitation.getString("email").equalsIgnoreCase(user.optString("email"))) return Reply.error(403, "Cette invitation est pour une autre adresse.");
        if (invitation.has("email")) invitation.put("acceptedAt", System.currentTimeMillis() / 1000.0);
        String id = invitation.getString("ecole");
        JSONObject me = members.get(id).get(user.getString("id"));
        if (me == null) me = addMember(id, user, invitation.getString("role"));
        return Reply.json(200, new JSONObject().put("ecole", shown(ecoles.get(id), me.getString("role"))));
    }

    /**
     * GET /v1/ecoles/rejoindre/<code>, the invitation of [code] as the join page shows it before joining (the
     * école, the role it gives) and whether it can still be joined ({ok}: neither revoked nor accepted); 404 for no such code.
     */
    private Reply invitation(String code) throws JSONException {
        JSONObject invitation = invitations.get(code.trim().toUpperCase());
        JSONObject ecole = invitation == null ? null : ecoles.get(invitation.getString("ecole"));
        if (ecole == null) return Reply.error(404, "Ce code d'invitation n'existe pas.");
        return Reply.json(200, new JSONObject().put("invitation", new JSONObject().put("id", invitation.getString("id")).put("ecole", shown(ecole, null))
            .put("role", invitation.getString("role"))).put("ok", !invitation.getBoolean("revoked") && !invitation.has("acceptedAt")));
    }

    private JSONObject addMember(String ecole, JSONObject user, String role) throws JSONException {
        JSONObject member = new JSONObject().put("userID", user.getString("id")).put("name", user.optString("name"))
            .put("email", user.opt("email") == null ? JSONObject.NULL : user.get("email")).put("role", role)
            .put("joinedAt", System.currentTimeMillis() / 1000.0);
        members.get(ecole).put(user.getString("id"), member);
        return member;
    }

    private JSONObject shown(JSONObject ecole, String role) throws JSONException {
        return new JSONObject(ecole, new String[] {"id", "name", "type", "summary", "visibility", "categories"}).put("role", role)
            .put("counts", new JSONObject().put("members", members.get(ecole.getString("id")).size()))
            .put("blueprint", new JSONObject().put("typeID", "json-catalog").put("name", ecole.getString("name")).put("summary", ecole.optString("summary"))
                .put("iconSymbol", "graduationcap.fill").put("configuration", new JSONObject().put("catalogURL", "https://api.example/v1/ecoles/" + ecole.getString("id") + "/catalogue")).toString());
    }

    /** GET /v1/ecoles/<id>/catalogue, no session: the école's published films as a JSON catalogue ({items}: MediaItem's fields), its blueprint's source. */
    Reply catalogue(String id) throws JSONException {
        if (!ecoles.containsKey(id)) return Reply.error(404, "École introuvable.");
        JSONArray items = new JSONArray();
        for (JSONObject film : filmsOf(id)) {
            if (!film.getString("status").equals("publie")) continue;
            items.put(new JSONObject().put("id", film.getString("id")).put("title", film.getString("title")).put("synopsis", film.optString("summary"))
                .put("kind", "film").put("videoURL", film.optString("url", "https://api.example/v1/media/" + film.getString("id") + ".mp4")).putOpt("imageURL", film.opt("posterURL")));
        }
        return Reply.json(200, new JSONObject().put("items", items));
    }
    /**
     * GET /v1/ecoles/mes-ecoles: the account's écoles, each with its role there ({ecoles}); its pending invitations
     * (PendingInvite's fields), by e-mail ({invitations}: joined by their code) and from the écoles open to its e-mail's
     * domain that it has not joined ({domaines}, viaDomain: joined by the école's id).
     */
    private Reply mine(JSONObject user) throws JSONException {
        JSONArray mine = new JSONArray(), invited = new JSONArray(), byDomain = new JSONArray();
        String email = user.optString("email").toLowerCase();
        for (JSONObject invitation : invitations.values()) {
            JSONObject ecole = ecoles.get(invitation.getString("ecole"));
            if (ecole != null && email.equals(invitation.optString("email")) && !invitation.getBoolean("revoked") && !invitation.has("acceptedAt"))
                invited.put(new JSONObject().put("id", invitation.getString("id")).put("ecole", shown(ecole, null)).put("role", invitation.getString("role")));
        }
        for (JSONObject ecole : ecoles.values()) {
            JSONObject me = members.get(ecole.getString("id")).get(user.getString("id"));
            if (me != null) mine.put(shown(ecole, me.getString("role")));
            else if (ecole.has("domain") && email.endsWith("@" + ecole.getString("domain")))
                byDomain.put(new JSONObject().put("ecole", shown(ecole, null)).put("role", ecole.getString("domainRole")).put("viaDomain", true));
        }
        return Reply.json(200, new JSONObject().put("ecoles", mine).put("invitations", invited).put("domaines", byDomain));
    }

    /** POST|DELETE /v1/ecoles/<id>/suivre: an account follows école [id] (a public one, or one it is a member of), or stops; counted in its stats. */
    private Reply follow(String id, boolean on, JSONObject user) throws JSONException {
        JSONObject ecole = ecoles.get(id);
        if (ecole == null) return Reply.error(404, "École introuvable.");
        if (!members.get(id).containsKey(user.getString("id")) && !"public".equals(ecole.optString("visibility"))) return Reply.error(403, "Cette école est privée.");
        java.util.Set<String> fans = followers.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>());
        if (on) fans.add(user.getString("id")); else fans.remove(user.getString("id"));
        return Reply.json(200, new JSONObject().put("following", on).put("followers", fans.size()));
    }
    // end
    /**
     * The école [id] itself (GET /v1/ecoles/<id>: the page, with the asking account's role, none for one not a member;
     * a private école only for its members); PATCH: its settings (SchoolSettingsTab's PlaylistSaveJob: name, summary,
     * categories, autoPublishDays (null: off), visibility), for its owner and managers; DELETE {confirm: its name}: the
     * école and all it holds, for its owner; null (404) for no such école.
     */
    private Reply ecole(String method, String id, JSONObject body, JSONObject user) throws JSONException {
        JSONObject ecole = ecoles.get(id);
        if (ecole == null) return null;
        JSONObject me = members.get(id).get(user.getString("id"));
        String role = me == null ? null : me.getString("role");
        if (method.equals("GET")) {
            if (role == null && !"public".equals(ecole.optString("visibility"))) return Reply.error(403, "Cette école est privée.");
            return Reply.json(200, new JSONObject().put("ecole", shownWithSettings(ecole, role)));
        }
        if (method.equals("DELETE")) {
            if (!"owner".equals(role)) return Reply.error(403, "Seule la direction peut supprimer l'école.");
            if (!ecole.getString("name").equals(body.optString("confirm"))) return Reply.error(400, "Confirme avec le nom de l'école.");
            ecoles.remove(id);
            members.remove(id);
            calls.remove(id);
            depots.remove(id);
            return Reply.json(200, new JSONObject().put("ok", true));
        }
        if (!method.equals("PATCH")) return null;
        if (!"owner".equals(role) && !"manager".equals(role)) return Reply.error(403, "Seuls les responsables de l'école peuvent faire cela.");
        if (body.has("name") && body.optString("name").isBlank()) return Reply.error(400, "Donne un nom à ton école.");
        for (String key : new String[] {"name", "summary", "categories", "autoPublishDays", "visibility"}) {
            if (!body.has(key)) continue;
            if (body.isNull(key)) ecole.remove(key); else ecole.put(key, body.get(key));
        }
        return Reply.json(200, new JSONObject().put("ecole", shownWithSettings(ecole, role)));
    }

    private JSONObject shownWithSettings(JSONObject ecole, String role) throws JSONException {
        JSONObject shown = shown(ecole, role);
        if (ecole.has("autoPublishDays")) shown.put("autoPublishDays", ecole.get("autoPublishDays"));
        Map<String, Integer> byStatus = new java.util.HashMap<>();
        for (JSONObject film : filmsOf(ecole.getString("id"))) byStatus.merge(film.getString("status"), 1, Integer::sum);
        shown.getJSONObject("counts").put("films", byStatus.getOrDefault("publie", 0)).put("toReview", byStatus.getOrDefault("a-valider", 0))
            .put("checking", byStatus.getOrDefault("verification", 0)).put("scheduled", byStatus.getOrDefault("programme", 0));
        return shown;
    }

    /** The films sent to the calls of école [id], call by call, after those sent through its links without a call. */
    private java.util.List<JSONObject> filmsOf(String id) throws JSONException {
        java.util.List<JSONObject> films = new java.util.ArrayList<>(callFilms.getOrDefault(id, Map.of()).values());
        JSONArray list = calls.get(id);
        for (int i = 0; i < list.length(); i++) films.addAll(callFilms.getOrDefault(list.getJSONObject(i).getString("id"), Map.of()).values());
        return films;
    }

    /** DELETE /v1/ecoles/<id>/membres/<own id>: a member leaves the école (its owner cannot: it deletes it instead). */
    private Reply leave(String id, JSONObject user) throws JSONException {
        Map<String, JSONObject> team = members.get(id);
        if (team == null || !team.containsKey(user.getString("id"))) return Reply.error(404, "Membre introuvable.");
        if (team.get(user.getString("id")).getString("role").equals("owner")) return Reply.error(400, "La direction ne peut pas quitter l'école : elle la supprime.");
        team.remove(user.getString("id"));
        return Reply.json(200, new JSONObject().put("ok", true));
    }

    /**
     * GET /v1/ecoles/<id>/films?statut=: the films sent to the école's calls with that status ("a-valider", "programme",
     * "publie", "refuse"; "tous": all). The published ones for its members (any account for a public école), the others
     * for its owner and managers only.
     */
    private Reply films(String id, String status, JSONObject user) throws JSONException {
        JSONObject ecole = ecoles.get(id);
        if (ecole == null) return Reply.error(404, "École introuvable.");
        JSONObject me = members.get(id).get(user.getString("id"));
        String role = me == null ? null : me.getString("role");
        boolean manager = "owner".equals(role) || "manager".equals(role);
        if (!manager && !(status.equals("publie") && (role != null || "public".equals(ecole.optString("visibility")))))
            return Reply.error(403, "Seuls les responsables de l'école peuvent faire cela.");
        JSONArray found = new JSONArray();
        for (JSONObject film : filmsOf(id)) if (status.equals("tous") || status.equals(film.getString("status"))) found.put(film);
        return Reply.json(200, new JSONObject().put("films", found));
    }

    /**
     * POST /v1/ecoles/films/<film>/decision {action, title, publishAt}: the école's owner or a manager publishes
     * ("publier"), schedules ("programmer", at publishAt) or refuses ("refuser") a film; a title given renames it.
     */
    private Reply decide(String filmId, JSONObject body, JSONObject user) throws JSONException {
        for (Map<String, JSONObject> films : callFilms.values()) {
            JSONObject film = films.get(HostsServer.decode(filmId));
            if (film == null) continue;
            JSONObject me = members.get(film.getJSONObject("school").getString("id")).get(user.getString("id"));
            if (me == null || !me.getString("role").matches("owner|manager")) return Reply.error(403, "Seuls les responsables de l'école peuvent faire cela.");
            String action = body.optString("action");
            double now = System.currentTimeMillis() / 1000.0;
            if (action.equals("publier")) film.put("status", "publie").put("publishedAt", now);
            else if (action.equals("programmer")) {
                if (body.optDouble("publishAt", 0) <= now * 1000) return Reply.error(400, "Choisis une date à venir."); // epoch ms (FutureTimeListener)
                film.put("status", "programme").put("publishAt", body.getDouble("publishAt"));
            } else if (action.equals("refuser")) film.put("status", "refuse");
            else return Reply.error(400, "Décision inconnue.");
            if (!body.optString("title").isBlank()) film.put("title", body.getString("title").trim());
            return Reply.json(200, new JSONObject().put("film", film));
        }
        return Reply.error(404, "Film introuvable.");
    }

    /**
     * GET /v1/ecoles/films/<film>/premiere, the card of a scheduled film (PremiereCardGenerator's
     * banner), for its école's owner and managers: its première time (publishAt, epoch ms), title, poster, école, the
     * date in words, the film's link (its page when it came without one) and the line the share sends. 409 while the film is not scheduled.
     */
    private Reply premiere(String filmId, JSONObject user) throws JSONException {
        for (Map<String, JSONObject> films : callFilms.values()) {
            JSONObject film = films.get(HostsServer.decode(filmId));
            if (film == null) continue;
            JSONObject school = film.getJSONObject("school");
            JSONObject me = members.get(school.getString("id")).get(user.getString("id"));
            if (me == null || !me.getString("role").matches("owner|manager")) return Reply.error(403, "Seuls les responsables de l'école peuvent faire cela.");
            if (!"programme".equals(film.getString("status"))) return Reply.error(409, "Ce film n'a pas de date de première.");
            double at = film.getDouble("publishAt");
            String date = new java.text.SimpleDateFormat("EEEE d MMMM yyyy 'à' HH:mm", java.util.Locale.FRENCH).format(new java.util.Date((long) at));
            return Reply.json(200, new JSONObject().put("premiere", new JSONObject().put("premiereAt", at).put("title", film.getString("title"))
                .put("posterURL", film.opt("posterURL")).put("school", school.getString("name")).put("dateText", date)
                .put("link", film.optString("url", "https://app.example/films/" + film.getString("id"))).put("text", "Première le " + date)));
        }
        return Reply.error(404, "Film introuvable.");
    }

    /**
     * The team routes of école [id] (its owner and managers): the pending invitations (GET invitations: e-mail ones and
     * links, neither revoked nor accepted), invitations by e-mail (POST invitations {emails, role}: {sent, skipped}, the
     * addresses that are no e-mail or already invited), revoking one (DELETE invitations/<i>) and removing a member
     * (DELETE membres/<user>: never the owner); the école's numbers (GET stats?days=, the stats tab). Null for any other route.
     */
    private Reply team(String route, String[] parts, String id, JSONObject body) throws JSONException {
        switch (route) {
            case "GET invitations": {
                JSONArray pending = new JSONArray();
                for (JSONObject invitation : invitations.values())
                    if (invitation.getString("ecole").equals(id) && !invitation.getBoolean("revoked") && !invitation.has("acceptedAt")) pending.put(invitation);
                return Reply.json(200, new JSONObject().put("invitations", pending));
            }
            case "POST invitations": {
                if ("link".equals(body.optString("kind"))) return null;
                JSONArray emails = body.optJSONArray("emails"), skipped = new JSONArray();
                int sent = 0;
                for (int i = 0; emails != null && i < emails.length(); i++) {
                    String email = emails.getString(i).trim().toLowerCase();
                    boolean known = false;
                    for (JSONObject invitation : invitations.values()) known |= invitation.getString("ecole").equals(id) && email.equals(invitation.optString("email"));
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || known) { skipped.put(emails.getString(i)); continue; }
                    String code = "INV-" + (invitations.size() + 1); // joined by its code from the invitee's list (mes-ecoles)
                    invitations.put(code, new JSONObject().put("id", code).put("ecole", id).put("kind", "email").put("email", email)
                        .put("role", body.optString("role", "viewer")).put("revoked", false));
                    sent++;
                }
                return Reply.json(200, new JSONObject().put("sent", sent).put("skipped", skipped));
            }
            case "DELETE invitations/": {
                JSONObject invitation = invitations.get(HostsServer.decode(parts[5]));
                if (invitation == null || !invitation.getString("ecole").equals(id)) return Reply.error(404, "Invitation introuvable.");
                invitation.put("revoked", true);
                return Reply.json(200, new JSONObject().put("ok", true));
            }
            case "GET stats": { // the stand-in counts no views, hours nor ratings of an école's films: its published films and its followers
                JSONArray perFilm = new JSONArray();
                for (JSONObject film : filmsOf(id))
                    if (film.getString("status").equals("publie")) perFilm.put(new JSONObject().put("id", film.getString("id")).put("title", film.getString("title")).put("views", 0));
                return Reply.json(200, new JSONObject().put("views", 0).put("hours", 0).put("ratingCount", 0).put("followers", followers.getOrDefault(id, java.util.Set.of()).size())
                    .put("films", perFilm.length()).put("daily", new JSONArray()).put("perFilm", perFilm));
            }
            case "DELETE membres/": {
                JSONObject member = members.get(id).get(HostsServer.decode(parts[5]));
                if (member == null) return Reply.error(404, "Membre introuvable.");
                if (member.getString("role").equals("owner")) return Reply.error(400, "La direction ne peut pas être retirée.");
                members.get(id).remove(member.getString("userID"));
                return Reply.json(200, new JSONObject().put("ok", true));
            }
            default: return null;
        }
    }
    // end
}
