/*
 * Seven error categories as plain enum constants, with no attached data or behavior.
 */
package app.errors;

public enum ErrorType {
    CONNECTIVITY_ISSUE,
    LOCATION_SERVICES_NOT_ENABLED,
    NO_ACCESS_TOKEN,
    UNAUTHORIZED,
    UNKNOWN,
    WEB_ERROR,
    WRONG_REGION
}
