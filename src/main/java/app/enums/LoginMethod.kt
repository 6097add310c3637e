/*
 * Enumerates five login methods; declaration order sets their ordinals.
 */
package app.enums

enum class LoginMethod {
    Okta,

    Msal,

    Saml,

    Email,

    Auth0,
}
