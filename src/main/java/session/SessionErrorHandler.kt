package session

import com.okta.oidc.clients.sessions.SessionClient

/**
 * Holds the session store that is cleared when a session request fails (ResultMapper case 18),
 * the same Okta session client SessionRequestCallback clears on its error path.
 */
class SessionErrorHandler(val sessionStore: SessionClient)
