/*
 * IOException tagged with a short code; getMessage maps five known codes to French user-facing
 * texts and falls back to a generic connection-failure text for any other code.
 */
package app.api;

import java.io.IOException;

public final class NetworkException extends IOException {
    public final String code;

    public NetworkException(String code) {
        this.code = code;
    }

    @Override
    public final String getMessage() {
        // Switching on a String throws NullPointerException when code is null, so a null code
        // fails here instead of reaching the fallback text.
        switch (code) {
            case "timedOut":
                return "Le serveur met trop de temps à répondre.";
            case "badURL":
                return "Adresse invalide.";
            case "notConnected":
                return "Aucune connexion Internet.";
            case "cannotFindHost":
                return "Serveur introuvable.";
            case "blocked":
                return "Ce site est bloqué (site malveillant connu).";
            default:
                break;
        }
        return "La connexion au serveur a échoué.";
    }
}
