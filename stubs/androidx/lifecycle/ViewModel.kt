// Stand-in for androidx.lifecycle's ViewModel and viewModelScope: a scope on the main dispatcher, cancelled when the model is cleared.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    /**
     * Here a scope first read after clear() stays active; the real viewModelScope is then
     * cancelled at once.
     */
    internal val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    protected open fun onCleared() {}

    fun clear() {
        scope.cancel()
        onCleared()
    }
}

val ViewModel.viewModelScope: CoroutineScope
    get() = scope
