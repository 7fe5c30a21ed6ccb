/*
 * Each collection of the cold flow emits Loading, runs call once, then emits exactly one Success
 * or Failure.
 */
package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import resource.Failure
import resource.Loading
import resource.Resource
import resource.Success

/**
 * Loading, then the call's result as Success, or Failure carrying the exception (an HTTP error
 * status arrives as retrofit2.HttpException).
 */
internal fun <T> remoteResource(call: suspend () -> T): Flow<Resource<T>> = flow {
    emit(Loading())
    val result: Resource<T> = try {
        Success(call())
    } catch (e: Exception) {
        Failure(throwable = e)
    }
    emit(result)
}
