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

    val mutableResult = MutableLiveData<Resource<T>>()

    val result: LiveData<Resource<T>> = mutableResult

    fun currentData(): T? = mutableResult.value?.data

    val mutableMessages = SingleLiveEvent<U>()

    val messages: SingleLiveEvent<U> = mutableMessages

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
