/*
 * Extension functions that build up a Pipeline by adding PipelineStage objects with +, where each
 * stage's invoke gets a next() that runs the rest of the chain. Caching, delay and result stages
 * are anonymous subclasses with fixed order numbers (10, 30, -100), while progress and profile
 * refresh use WrapperPipelineStage with before and after hooks. Any change of result type, as in
 * withTransformation, onError, asNullable and filter, goes through runInBackground on a new
 * Pipeline. The onCompletion functions send successes to Completion.onSuccess through onResult and
 * failures to Completion.onFailure through handleCompletionOnError.
 */
package com.melroria.framework.common.managers.pipeline.extensions

import androidx.annotation.StringRes
import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.exceptions.AppUnknownException
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.isolateCallback
import com.melroria.framework.common.managers.pipeline.Pipeline
import com.melroria.framework.common.managers.pipeline.PipelineStage
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.protocols.SharedCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun <T> pipe( ): Pipeline<T> {
    return Pipeline()
}

/**
 * When shouldApply is false the pipeline is returned untouched and block is never called.
 */
fun <T> Pipeline<T>.applyIf( shouldApply: Boolean, block: (Pipeline<T>) -> Pipeline<T> ): Pipeline<T> {
    return when (shouldApply) {
        true -> block( this )
        false -> this
    }
}

/**
 * The show event is posted before the run and the hide event after it; a messageRes of 0 is
 * passed through as it is.
 */
fun <T> Pipeline<T>.withProgress( @StringRes messageRes: Int = 0, name: String = "withProgress",
                                  eventBus: EventBus = EventBus.getDefault( ) ): Pipeline<T> {
    return this + WrapperPipelineStage( name,
            order = 20,
            before = { eventBus.post( ActivityProgressEvent.show( messageRes ) ) },
            after = { eventBus.post( ActivityProgressEvent.hide( ) ) } )
}

inline fun <reified T> Pipeline<T>.withCache( cacheKey: String, cache: SharedCache, forceRefresh: Boolean = false, name: String = "withCache($cacheKey)" ): Pipeline<T> {
    return this + object : PipelineStage<T>( name, 10 ) {
        override suspend fun invoke(
            next: suspend () -> T
        ): T {
            // The key is removed before the lookup, so a forced refresh does not return the entry
            // that was stored before.
            if( forceRefresh ) {
                cache.remove( cacheKey )
            }
            val item = cache.getItem( T::class.java, cacheKey )
            // On a hit next() is never called, so the stages it would have run are skipped.
            if( item != null ) {
                return item
            }

            val result = next( )
            // The result is stored only after next() returns, so an exception from next() leaves
            // nothing cached.
            cache.put( cacheKey, result )

            return result
        }
    }
}

inline fun <reified T> Pipeline<List<T>>.withCacheList( cacheKey: String, cache: SharedCache, forceRefresh: Boolean = false, name: String = "withCache($cacheKey)" ): Pipeline<List<T>> {
    return this + object : PipelineStage<List<T>>( name, 10 ) {
        override suspend fun invoke(
            next: suspend () -> List<T>
        ): List<T> {
            if( forceRefresh ) {
                cache.remove( cacheKey )
            }
            // Same flow as withCache, but the lookup uses getListOfItems with the element class,
            // because a reified List<T> cannot supply T's class.
            val item = cache.getListOfItems( T::class.java, cacheKey )
            if( item != null ) {
                return item
            }

            val result = next( )
            cache.put( cacheKey, result )

            return result
        }
    }
}

fun <T> Pipeline<T>.withDelay( millis: Int, name: String = "delay($millis)" ): Pipeline<T> {
    return this + object : PipelineStage<T>( name, 30 ) {
        override suspend fun invoke(
            next: suspend () -> T
        ): T {
            // A millis of zero or below makes delay return at once.
            kotlinx.coroutines.delay( millis.toLong( ) )
            return next( )
        }
    }
}

fun <T, U> Pipeline<T>.withTransformation( transformation: (T) -> U ): Pipeline<U> {
    // The transformation runs through runInBackground on a new Pipeline<U> built over this one,
    // rather than as a stage added to this pipeline.
    return Pipeline<U>( ).runInBackground( this, transformation )
}

fun <T> Pipeline<T>.onResult( name: String = "onResult", block: (T) -> Unit  ): Pipeline<T> {
    return this + object : PipelineStage<T>( name, -100 ) {
        override suspend fun invoke(
            next: suspend () -> T
        ): T {
            // The callback sees the value returned by next(), and that same value is returned, so
            // onResult never changes the result.
            return next( ).apply {
                isolateCallback( block ).invoke( this )
            }
        }
    }
}

fun <T> Pipeline<T>.onError( name: String = "onError", block: (Exception) -> Unit  ): Pipeline<T> {
    // The identity transformation wraps this pipeline in a new one, and the error stage is added
    // to that new pipeline.
    return this.withTransformation { it }.plus( OnErrorPipelineStage( name, block ) )
}

fun <T> Pipeline<T>.onCompletion( completion: Completion<T>? = null, name: String = "onCompletion" ): Pipeline<T> {
    return this.onResult( name = "$name success" ) {
        completion?.onSuccess( it )
    }.withTransformation { it }.plus( OnErrorPipelineStage( name = "$name failure" ) { e ->
        handleCompletionOnError( e, completion )
    } )
}

fun <T> Pipeline<T>.onCompletion( beforeCompletion: () -> Unit, completion: Completion<T>?, name: String = "onCompletion" ): Pipeline<T> {
    return this.onResult( name = "$name success" ) {
        // beforeCompletion runs ahead of the completion callback on both the success and the
        // failure path.
        beforeCompletion( )
        completion?.onSuccess( it )
    }.withTransformation { it }.plus( OnErrorPipelineStage( name = "$name failure" ) { e ->
        beforeCompletion( )
        handleCompletionOnError( e, completion )
    } )
}

fun <T> handleCompletionOnError(ex: Exception, completion: Completion<T>?) {
    // An AppUnknownException reports its errorCode, and any other exception reports its message.
    // When that value is null, "default" is sent instead, so an exception with no message gives
    // onFailure("default").
    when( ex ) {
        is AppUnknownException -> completion?.onFailure( ex.errorCode ?: "default" )
        else -> completion?.onFailure( ex.message ?: "default" )
    }
}

/**
 * The same as handleCompletionOnError(this, completion), for callers holding the exception.
 */
@JvmName("handleCompletionOnErrorOf")
fun <T> Exception.handleCompletionOnError(completion: Completion<T>?) = handleCompletionOnError(this, completion)

inline fun <reified T> Pipeline<T>.asNullable(): Pipeline<T?> {
    // The identity transformation only widens the result type from T to T?.
    return this.withTransformation {
        it
    }
}

// True when the reified type T admits null
inline fun <reified T> isNullable(): Boolean {
    return null is T
}

fun <T> Pipeline<List<T>>.filter( predicate: (T) -> Boolean ): Pipeline<List<T>> {
    // Each emitted list is replaced by the elements that match predicate, so an empty list stays
    // empty.
    return this.withTransformation { list ->
        list.filter( predicate )
    }
}

/**
 * The profile is refreshed on Dispatchers.IO after the run, at order 25.
 */
fun <T> Pipeline<T>.withProfileRefresh( name: String = "withProfileRefresh", loginService: LoginService  ): Pipeline<T> {
    // Only the after hook is given, so nothing runs before the rest of the pipeline.
    return this + WrapperPipelineStage( name = name, order = 25, after = {
        withContext( Dispatchers.IO ) {
            loginService.refreshProfile( )
        }
    } )
}
