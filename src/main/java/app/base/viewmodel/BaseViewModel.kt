package app.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.state.Resource
import app.data.state.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel<T, U> : ViewModel() {

    @JvmField
    val mutableResult = MutableLiveData<Resource<T>>()

    @JvmField
    val result: LiveData<Resource<T>> = mutableResult

    // Java bindings read these as fields; some call the getters
    fun getResult(): LiveData<Resource<T>> = result

    fun getMessages(): SingleLiveEvent<U> = messages

    fun currentData(): T? = mutableResult.value?.data

    val currentData: T? get() = currentData()

    @JvmField
    val mutableMessages = SingleLiveEvent<U>()

    @JvmField
    val messages: SingleLiveEvent<U> = mutableMessages

    val events: SingleLiveEvent<U> get() = mutableMessages

    // The names the layouts' bindings post one-shot values under
    @JvmField
    val effect: SingleLiveEvent<U> = mutableMessages
    @JvmField
    val navigation: SingleLiveEvent<U> = mutableMessages

    fun launch(block: suspend () -> Unit): Job = launchRequest(block)

    fun launchRequest(block: suspend () -> Unit): Job {
        /* keep last data state to be attached in both loading and error status */
        val data: T? = currentData()
        return viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly; the job is
                // cancelled when the ViewModel is cleared.
                mutableResult.value = Resource.Loading(data)
                // Success is never published here; the block must publish it itself.
                block.invoke()
            } catch (e: Exception) {
                // The error keeps the data captured before launch and wraps the exception so it is
                // handled once.
                mutableResult.value = Resource.Error(data, Event(e))
            }
        }
    }
}
