package app.bridge

import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import callbacks.ScopeCallbacks
import channel.MessageReply
import collections.Lists
import errors.ErrorWrapper
import app.camera.CallbackHub
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.o2_2
import io.sentry.p2_2
import io.sentry.s0_2
import listeners.ResultListener
import listeners.ValueListener
import messaging.MessageHandler
import plugin.PluginState
import plugin.ResultCallback
import tasks.CompletionListener
import tasks.PendingTask
import text.StringHelpers
import webview.ApiRegistrar
import webview.ChromeClientApi
import webview.ChromeClientApiImpl
import webview.ChromeClientProxy
import webview.CustomViewCallbackApi
import webview.GeolocationCallbackApi
import webview.InstanceRegistry
import webview.NamedObjectProxy
import webview.ObjectApi
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each instance pairs a target object with an integer kind. Most methods switch on kind, cast
 * target to the type that branch expects and run that branch, so a target of the wrong type for
 * its kind fails with a ClassCastException when the method is called. Methods with only an else
 * branch treat every kind the same way.
 */
class CallbackAdapter(val target: Any, val kind: Int) :
    ResultListener,
    ValueListener,
    ViewMatcher,
    CompletionListener,
    MessageHandler,
    io.sentry.util.a_2,
    p2_2,
    io.sentry.util.c_2
{
    // Target must be an Array<Class<*>>. The result is true as soon as the view is an instance of
    // any listed class. An empty array gives false, and so does a null view, because
    // Class.isInstance(null) is false.
    override fun matches(
        view: View?
    ): Boolean {
        var _result = false
        val _types = target as Array<Class<*>>
        // The labeled break stops the scan at the first match. For example, with types [Button,
        // TextView] and a Button view, the loop returns true after checking only Button.
        forType@ for (_type in _types) {
            if (_type.isInstance(view)) {
                _result = true
                break@forType
            }
        }
        return _result
    }

    override fun accept(
        t: Any?
    ): Unit {
        // Kind 16 handles a value that reports whether it finished. Every other kind is treated as
        // the enqueue path, where target and t get different casts.
        when (kind) {
            16 -> {
                run {
                    val _adapter = target as io.sentry.u_2
                    val finished = t as io.sentry.hints.f_2
                    // Only a false result from d() produces the warning. Nothing is returned or
                    // thrown either way, so the caller cannot tell the two outcomes apart.
                    if (!finished.d()) {
                        val noArgs = arrayOf<Any>()
                        _adapter.g.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.", *noArgs)
                    }
                }
            }
            else -> {
                run {
                    val _adapter = target as io.sentry.transport.d_2
                    val envelope = t as io.sentry.o_2
                    // The add comes before the debug log, so the log line appears only after the
                    // add has returned without throwing.
                    envelope.p0.add(envelope.o0)
                    _adapter.Z.getLogger().log(SentryLevel.DEBUG, "Envelope enqueued")
                }
            }
        }
    }

    // A null code counts as success and finishes the pending result with null. A non-null code
    // builds an ErrorDetails from code and details.
    override fun setDescription(
        code: String?,
        details: String?
    ): Unit {
        when (kind) {
            else -> {
                run {
                    val _adapter = target as ResultSink
                    if (code == null) {
                        (_adapter as PendingResult).finish(null)
                    } else {
                        val errorDetails = ErrorDetails()
                        errorDetails.errorCode = code
                        // When code is set, details must be non-null. Otherwise checkNotNull
                        // throws IllegalStateException with this message, and finish is never
                        // called.
                        val description = checkNotNull(details) {
                            "Nonnull field \"description\" is null."
                        }
                        errorDetails.description = description
                        (_adapter as PendingResult).finish(errorDetails)
                    }
                }
            }
        }
    }

    override fun c(): Any? {
        // Kind 18 returns a Boolean and kind 24 returns the serializer. Every other kind builds
        // and returns a breadcrumbs queue, so callers must cast the Any? result to match the kind
        // they created.
        when (kind) {
            18 -> {
                run {
                    val _adapter: SentryOptions = target as SentryAndroidOptions
                    // Touches the class so its static initializer runs.
                    val cacheClassInit = io.sentry.android.core.cache.a_2.r0
                    // This stays false when the outbox path is null, and also when exists() or
                    // delete() throws, because the catch block never assigns it.
                    var crashMarkerExisted = false
                    val outboxPath = _adapter.getOutboxPath()
                    if (outboxPath == null) {
                        _adapter.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist")
                    } else {
                        val markerFile = File(outboxPath, "startup_crash")
                        try {
                            val exists = markerFile.exists()
                            // A failed delete is logged, but the method still returns true. The
                            // marker did exist, and exists was read before the delete attempt.
                            if (exists && !markerFile.delete()) {
                                _adapter.getLogger().log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", markerFile.getAbsolutePath())
                            }
                            crashMarkerExisted = exists
                        } catch (error: Throwable) {
                            _adapter.getLogger().log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", error)
                        }
                    }
                    return crashMarkerExisted
                }
            }
            24 -> {
                val _adapter = target as io.sentry.cache.c_2
                return _adapter.X.getSerializer()
            }

            else -> {
                val _adapter = target as io.sentry.cache.h_2
                val options = _adapter.a
                // With no scope cache directory, the method returns a fresh b_2 instance instead
                // of a file-backed queue, and nothing is written to disk.
                val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
                return if (cacheDir == null) {
                    options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                    io.sentry.cache.tape.b_2()
                } else {
                    val breadcrumbsFile = File(cacheDir, "breadcrumbs.json")
                    var queueFile: io.sentry.cache.tape.h_2
                    try {
                        val maxBreadcrumbs = options.getMaxBreadcrumbs()
                        // N opens the file handle before the constructor runs. If the constructor
                        // throws, the handle is closed before the error is rethrown, so a failed
                        // open does not leave the file held.
                        val raf = io.sentry.cache.tape.h_2.N(breadcrumbsFile)
                        try {
                            queueFile = io.sentry.cache.tape.h_2(breadcrumbsFile, raf, true, maxBreadcrumbs)
                        } catch (error: Throwable) {
                            raf.close()
                            throw error
                        }
                    } catch (openError: IOException) {
                        // An IOException on the first open deletes breadcrumbs.json and retries
                        // exactly once with the same steps. A second IOException is logged and
                        // falls back to b_2. Throwables that are not IOExceptions are not caught
                        // here and propagate to the caller.
                        try {
                            breadcrumbsFile.delete()
                            val maxBreadcrumbs = options.getMaxBreadcrumbs()
                            val raf = io.sentry.cache.tape.h_2.N(breadcrumbsFile)
                            try {
                                queueFile = io.sentry.cache.tape.h_2(breadcrumbsFile, raf, true, maxBreadcrumbs)
                            } catch (error: Throwable) {
                                raf.close()
                                throw error
                            }
                        } catch (retryError: IOException) {
                            options.getLogger().log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", retryError)
                            return io.sentry.cache.tape.b_2()
                        }
                    }
                    // The d_2 built from the queue and serializer is the last expression of the
                    // else branch, so it becomes the value returned by c().
                    val serializer = io.sentry.cache.g_2(_adapter)
                    io.sentry.cache.tape.d_2(queueFile, serializer)
                }
            }
        }
    }

    override fun d(scope: s0_2): Unit {
        // Each kind reads from the scope, which is cast to o2_2, and returns nothing. Kinds 19 and
        // 20 only record state when scope.m and m.c() are both non-null.
        when (kind) {
            19 -> {
                run {
                    val appStart = target as io.sentry.android.core.g0_2
                    // Zero serves as the unset marker. Only the first call that finds a non-null
                    // time stores it, and later calls leave the stored value unchanged. For
                    // example, if the first call sets 1000, a later scope with time 2000 does not
                    // overwrite it.
                    if (appStart.X.get() == 0L) {
                        val timestaps = (scope as o2_2).m
                        if (timestaps != null && timestaps.c() != null) {
                            appStart.X.set(timestaps.c().getTime())
                        }
                    }
                }
            }
            20 -> {
                run {
                    val flag = target as AtomicBoolean
                    // Touches the class so its static initializer runs.
                    val classInit = io.sentry.android.core.m0_2.b
                    val timestaps = (scope as o2_2).m
                    if (timestaps != null && timestaps.c() != null) {
                        // The flag is only ever set to true here, never cleared. Once any scope
                        // carries a time, the flag stays true.
                        flag.set(true)
                    }
                }
            }
            21 -> {
                run {
                    val gestureListener = target as io.sentry.android.core.internal.gestures.f_2
                    // The callback is built with kind 21 and captures both the gesture listener
                    // and this scope before being handed to the scope's g method.
                    val callback = ScopeCallbacks(21, gestureListener, scope)
                    (scope as o2_2).g(callback)
                }
            }
            22 -> {
                run {
                    val capture: io.sentry.android.replay.capture.f_2 = target as io.sentry.android.replay.capture.i_2
                    // Touches the class so its static initializer runs.
                    val classInit = io.sentry.android.replay.capture.i_2.x
                    // The replay id comes from the capture, not from the scope, and is written
                    // into the scope through c.
                    val replayId = capture.i()
                    (scope as o2_2).c(replayId)
                }
            }
            else -> {
                run {
                    val capture: io.sentry.android.replay.capture.f_2 = target as io.sentry.android.replay.capture.p_2
                    // Touches the class so its static initializer runs.
                    val classInit = io.sentry.android.replay.capture.p_2.v
                    val replayId = capture.i()
                    val event = scope as o2_2
                    event.c(replayId)
                    val screen = event.e
                    // A null screen passes null through to the later call. Otherwise lastPart
                    // receives the screen value as both of its arguments.
                    val shortScreen = if (screen != null) StringHelpers.lastPart(screen, screen) else null
                    val property = io.sentry.android.replay.capture.f_2.r[2]
                    // The third entry of the shared r array is passed together with the capture
                    // and the shortened screen to m.c.
                    capture.m.c(capture, shortScreen, property)
                }
            }
        }
    }

    override fun handleMessage(
        message: Any?,
        reply: MessageReply
    ): Unit {
        // Every branch reads positional arguments from a list message and calls the api inside
        // try. It replies with a one-element list holding null on success, or a wrapped error list
        // on failure. The casts and get calls sit outside try, so a short or mistyped message
        // throws from this method and sends no reply.
        when (kind) {
            0 -> {
                run {
                    val api = target as NativeHostApi
                    var wrapped: ArrayList<Any?> = ArrayList()
                    val args = message as ArrayList<Any?>
                    // Reading through Number lets Integer or Long elements both work. A null
                    // element stays null after the safe toLong call.
                    val first = args.get(0) as Number?
                    val second = args.get(1) as Number?
                    val third = args.get(2) as Number?
                    val fourth = args.get(3) as Number?
                    try {
                        api.create(first?.toLong(), second?.toLong(), third?.toLong(), fourth?.toLong())
                        // Inserting null at index 0 turns the empty list into [null], which is the
                        // success reply.
                        wrapped.add(0, null)
                    } catch (error: Throwable) {
                        // On failure the list is replaced entirely by the wrapped error, so the
                        // reply never contains both the success marker and an error.
                        wrapped = ErrorWrapper.wrap(error)
                    }
                    reply.send(wrapped)
                }
            }
            1 -> {
                run {
                    val api = target as NativeHostApi
                    var wrapped: ArrayList<Any?> = ArrayList()
                    val args = message as ArrayList<Any?>
                    val first = args.get(0) as Number?
                    val aspectRatio = args.get(1) as AspectRatioSpec?
                    val third = args.get(2) as Number?
                    try {
                        api.attach(first?.toLong(), aspectRatio, third?.toLong())
                        wrapped.add(0, null)
                    } catch (error: Throwable) {
                        wrapped = ErrorWrapper.wrap(error)
                    }
                    reply.send(wrapped)
                }
            }
            10 -> {
                run {
                    val api = target as CustomViewCallbackApi
                    val args = message as List<Any?>
                    val callback = args.get(0) as WebChromeClient.CustomViewCallback
                    var wrapped: List<Any?>
                    try {
                        callback.onCustomViewHidden()
                        // Success is signalled with a single-null list built by Lists.singletonOf
                        // rather than by adding to an ArrayList.
                        wrapped = Lists.singletonOf(null)
                    } catch (error: Throwable) {
                        wrapped = io.flutter.plugin.editing.b_2.b(error)
                    }
                    reply.send(wrapped)
                }
            }
            11 -> {
                run {
                    val api = target as ChromeClientApi
                    val args = message as List<Any?>
                    // The identifier is cast straight to Long rather than read through Number as
                    // in kinds 0 and 1, so an Integer element would throw a ClassCastException.
                    val identifier = args.get(0) as Long
                    var wrapped: List<Any?>
                    try {
                        val instances = ((api as ChromeClientApiImpl).registrar as ApiRegistrar).instances as InstanceRegistry
                        val apiImpl = api as ChromeClientApiImpl
                        // The new proxy wraps this api implementation and is registered under the
                        // caller's identifier in the registry reached through the api's registrar.
                        instances.register(identifier, ChromeClientProxy(apiImpl))
                        wrapped = Lists.singletonOf(null)
                    } catch (error: Throwable) {
                        wrapped = io.flutter.plugin.editing.b_2.b(error)
                    }
                    reply.send(wrapped)
                }
            }
            12 -> {
                run {
                    val api = target as GeolocationCallbackApi
                    val args = message as List<Any?>
                    val callback = args.get(0) as GeolocationPermissions.Callback
                    val origin = args.get(1) as String
                    val allow = args.get(2) as Boolean
                    val retain = args.get(3) as Boolean
                    var wrapped: List<Any?>
                    try {
                        // The origin and the allow and retain flags are forwarded unchanged to the
                        // platform callback, which was passed in as the first argument.
                        callback.invoke(origin, allow, retain)
                        wrapped = Lists.singletonOf(null)
                    } catch (error: Throwable) {
                        wrapped = io.flutter.plugin.editing.b_2.b(error)
                    }
                    reply.send(wrapped)
                }
            }
            else -> {
                run {
                    val api = target as ObjectApi
                    val args = message as List<Any?>
                    // The fallback kind registers a NamedObjectProxy holding the given name and
                    // the api under the identifier. Like kind 11, it requires the identifier to be
                    // a boxed Long.
                    val identifier = args.get(0) as Long
                    val name = args.get(1) as String
                    var wrapped: List<Any?>
                    try {
                        ((api.registrar as ApiRegistrar).instances as InstanceRegistry).register(identifier, NamedObjectProxy(name, api))
                        wrapped = Lists.singletonOf(null)
                    } catch (error: Throwable) {
                        wrapped = io.flutter.plugin.editing.b_2.b(error)
                    }
                    reply.send(wrapped)
                }
            }
        }
    }

    override fun onComplete(task: PendingTask): Unit {
        when (kind) {
            else -> {
                run {
                    val callback = target as ResultCallback
                    // Touches the class so its static initializer runs.
                    val listeners = PluginState.listeners
                    // A successful task delivers its result to success. Any other outcome delivers
                    // the task's exception to error, so exactly one of the two callbacks runs per
                    // completion.
                    if (task.isSuccessful()) {
                        callback.success(task.getResult())
                    } else {
                        callback.error(task.getException())
                    }
                }
            }
        }
    }

    override fun reset(
        value: Any?
    ): Unit {
        when (kind) {
            2 -> {
                run {
                    val _adapter = target as PrimaryCallbackHub
                }
            }
            3 -> {
                run {
                    val _adapter = target as CallbackHub
                }
            }
            else -> {
                run {
                    val _adapter = target as SecondaryCallbackHub
                }
            }
        }
    }
}
