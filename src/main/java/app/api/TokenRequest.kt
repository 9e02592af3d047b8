package app.api

/**
 * Body of the token call; it carries no fields, so it is sent as an empty JSON object.
 */
class TokenRequest
