/*
 * Retrofit resolves "users" against the base URL it was built with and decodes the body into
 * UserResponse.
 */
package api

import retrofit2.http.GET

/** The random user service that gives the player an id. */
interface UserApi {
    @GET("users")
    suspend fun fetchUser(): UserResponse
}

/** The part of the user that the app keeps. */
class UserResponse(val id: Long?)
