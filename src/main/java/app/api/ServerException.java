package app.api;

/**
 * Thrown when the server answers with an error code.
 */
public final class ServerException extends Exception {

    public final int code;

    public ServerException(int code) {
        this.code = code;
    }

    @Override
    public final String getMessage() {
        // The message is in French and embeds the code. Code 503 ends it with (503).
        return "Le serveur a répondu avec une erreur (" + code + ").";
    }
}
