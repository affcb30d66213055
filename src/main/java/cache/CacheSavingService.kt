package cache

/** The profile's preferences holder, under the name the repository uses. */
typealias CacheSavingService = appcontext.AppContextHolder
