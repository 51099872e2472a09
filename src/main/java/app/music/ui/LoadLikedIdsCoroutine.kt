/*
 * Implements a coroutine body by hand as a SuspendLambda. invoke builds a fresh instance through
 * create and runs invokeSuspend once. invokeSuspend launches DeleteSongsJob in the HomeViewModel's
 * viewModelScope with the liked-id set. The job is launched rather than awaited, so invokeSuspend
 * returns Unit at once. The work is then tied to the view model's scope, not to the caller's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.music.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.playlist.ui2.HomeViewModel
import app.playlist.ui2.DeleteSongsJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadLikedIdsCoroutine(
    val viewModel: HomeViewModel,
    val likedIdsState: MutableState<Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        LoadLikedIdsCoroutine(
            viewModel,
            likedIdsState,
            completion as Continuation<Any?>
        ) as Continuation<Unit>

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        // create ignores the scope value, so each call makes a new instance that shares the same
        // viewModel and likedIdsState.
        val coroutine = create(scope as CoroutineScope, completion as Continuation<*>) as LoadLikedIdsCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The set is read once here, so DeleteSongsJob gets the value current at launch and does
        // not see later changes to likedIdsState.
        val likedIds = likedIdsState.value as Set<*>
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch { DeleteSongsJob(viewModel, likedIds as Set<String>)() }
        return Unit
    }


}
