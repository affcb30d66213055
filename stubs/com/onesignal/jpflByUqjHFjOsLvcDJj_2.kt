package com.onesignal

/** Stand-in for the push SDK's service interfaces (preferences, logger, clock) under a made-up name (a push service is not rebuilt here). */
interface jpflByUqjHFjOsLvcDJj_2
