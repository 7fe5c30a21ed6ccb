/*
 * Adds aliases only: each name is the same type as its resource counterpart, so values pass freely
 * between the two names.
 */
package app.data

/** app.data's names of resource.Resource and its three kinds (Failure is ResourceError). */
typealias Resource<T> = resource.Resource<T>
typealias ResourceLoading<T> = resource.Loading<T>
typealias ResourceSuccess<T> = resource.Success<T>
typealias ResourceError<T> = resource.Failure<T>
