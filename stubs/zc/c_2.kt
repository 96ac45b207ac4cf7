// Stand-in for a minified Kotlin callback wrapper: it hands a boxed result (if_.g_2) to a Kotlin
// (Result) -> Unit callback as a kotlin.Result.
package zc

class c_2(private val callback: (Result<Any?>) -> Unit) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // A value made by kotlin.ResultKt.createFailure is a failed Result once boxed.
        callback(Result.success((result as if_.g_2).X))
        return Unit
    }
}
