package app.client

/** Stand-in for ktor's HttpRequestData under a made-up name; it is that type. */
typealias RequestHolder = io.ktor.client.request.HttpRequestData
