// Stand-in (not the real library): googleid is not on Maven Central. Only the shapes the app builds and reads; no
// provider ever returns this credential (see androidx.credentials.CredentialManager here).
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;
import androidx.credentials.CredentialOption;

public final class GetGoogleIdOption extends CredentialOption {
    private final String serverClientId;
    private final boolean filterByAuthorizedAccounts;

    GetGoogleIdOption(String serverClientId, boolean filterByAuthorizedAccounts) {
        // The request bundle stays empty here, while the library puts the server client ID and the
        // filter flag into it.
        super(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, new Bundle());
        this.serverClientId = serverClientId;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
    }

    public String getServerClientId() { return serverClientId; }

    public boolean getFilterByAuthorizedAccounts() { return filterByAuthorizedAccounts; }

    public static final class Builder {
        private String serverClientId;
        private boolean filterByAuthorizedAccounts = true;

        public Builder setServerClientId(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder setFilterByAuthorizedAccounts(boolean filter) {
            this.filterByAuthorizedAccounts = filter;
            return this;
        }

        public GetGoogleIdOption build() {
            if (serverClientId == null || serverClientId.isEmpty()) {
                throw new IllegalArgumentException("serverClientId should not be empty");
            }
            return new GetGoogleIdOption(serverClientId, filterByAuthorizedAccounts);
        }
    }
}
