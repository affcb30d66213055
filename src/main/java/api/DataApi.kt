package api

/** The user service under the name the dependency graph builds it by. */
typealias DataApi = UserApi
