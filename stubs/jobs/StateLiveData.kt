package jobs

import androidx.lifecycle.MutableLiveData
import states.JobState

/** Stand-in for a work library's operation state under a made-up name; it is live data. */
class StateLiveData : MutableLiveData<JobState>() {
    /** Posts [value] to the main thread. */
    fun post(value: JobState) = postValue(value)
}
