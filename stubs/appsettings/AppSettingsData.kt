package appsettings

/** Stand-in for the crash reporter's settings under a made-up name. */
class AppSettingsData
