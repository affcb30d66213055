package influencechannels

import com.onesignal.OSSharedPreferences

/** Stand-in for the push SDK's influence data repository under a made-up name: the preferences it reads. */
class InfluenceStore(@JvmField val preferences: OSSharedPreferences)
