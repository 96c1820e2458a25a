// Stand-in for Google Identity authorization (not served here): authorizes the device's first Google account with an access token from the Google server stand-in (googleapis.stub).
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public class AuthorizationRequest {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Scopes are dropped here; the real builder keeps them.
         */
        public Builder setRequestedScopes(List<Scope> scopes) {
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest();
        }
    }
}
