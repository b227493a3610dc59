/*
 * Holds one client reference, fixed at construction and never reassigned.
 */
package app.api;

public final class ClientHolder {
    public final x6.k_2 client;

    public ClientHolder(x6.k_2 client) {
        this.client = client;
    }
}
