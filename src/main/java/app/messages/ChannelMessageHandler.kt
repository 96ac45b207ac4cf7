/*
 * Decodes a reply that arrives on a Flutter BasicMessageChannel and hands the outcome to callback
 * as a Result. The constructor fixes three things: the callback to notify, the channelName passed
 * to b_2.a when the reply is not a list, and an index that picks how a success payload is read.
 * Every branch applies the same envelope rule: a list with more than one element is an error
 * triple, a shorter list is success, and anything else is failure. Most indexes yield Unit on
 * success; index 12 yields a nullable String, 16 a Boolean and 20 a List<String>.
 */
package app.messages

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.editing.b_2

/**
 *  @desc: 处理消息通道的回复，并把结果交给回调
 */
class ChannelMessageHandler(
  val callback: (Result<Any?>) -> Unit,
  val channelName: String,
  val index: Int
) : BasicMessageChannel.Reply<Any?> {
  /**
   * Needed for the List<String> cast in branch 20; the other casts are to non-generic types and
   * raise no unchecked warning.
   */
  @Suppress("UNCHECKED_CAST")
  override fun reply(reply: Any?) {
    // index is fixed at construction, so a given handler always decodes replies the same way;
    // values 0 to 28 have their own branch and any other value falls to the last one.
    when (index) {
      0 -> {
        // The reply must be a List envelope, and its size, not its contents, decides between error
        // and success; a reply that is not a List, null included, becomes a failure holding
        // whatever b_2.a returns for channelName.
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            // An error envelope is read by position as code, message and details. For listOf("E1",
            // "boom", null) the size is 3, so the callback gets failure(FlutterError("E1", "boom",
            // null)); code and message are cast to non-null String and details to String?, so only
            // details may be null.
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            // A list of zero or one element counts as success, and its content is ignored here:
            // listOf(null) and emptyList() both give success(Unit).
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        // Each branch calls callback exactly once, on the thread that invoked reply; nothing is
        // stored, so the handler keeps no state between replies.
        callback(result)
      }
      // Indexes 1 to 11 repeat the index 0 decoding line for line, so a change to the envelope
      // rule has to be made in every branch to keep them alike.
      1 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      2 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      3 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      4 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      5 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      6 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      7 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      8 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      9 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      10 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      11 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      // Index 12 is the one branch whose success carries a value that may be null: the first
      // element is returned as String?.
      12 -> {
        val result: Result<Any?>
        if (reply is List<*>) {
          if (reply.size > 1) {
            result = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            // For listOf("abc") this gives success("abc"), and for listOf(null) it gives
            // success(null) rather than an error, unlike the non-null checks in branches 16 and
            // 20.
            result = Result.success(reply[0] as String?)
          }
        } else {
          // This is the same non-list handling as the other branches, written as if/else instead
          // of when; the result is identical.
          result = Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      // Indexes 13 to 15 return to the Unit-only decoding.
      13 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      14 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      15 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      // Index 16 expects a non-null Boolean as the first element of a success envelope.
      16 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            when (reply[0]) {
              // A null first element is turned into a failure with code "null-error" and empty
              // details, so the callback never receives success(null) for this index.
              null -> Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", ""))
              else -> {
                // listOf(true) gives success(true); a first element of another type makes the cast
                // throw inside reply before callback is reached.
                Result.success(reply[0] as Boolean)
              }
            }
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      // Indexes 17 to 19 decode like index 0.
      17 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      18 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      19 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      // Index 20 expects a non-null list of strings, with the same null guard as index 16.
      20 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            when (reply[0]) {
              null -> Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", ""))
              else -> {
                // Only the outer List type is checked at runtime because element types are erased:
                // listOf(listOf("a", "b")) gives success with that inner list, and a non-string
                // element would only fail where a caller reads it as a String.
                Result.success(reply[0] as List<String>)
              }
            }
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      // Indexes 21 to 28 again share the Unit-only decoding of index 0.
      21 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      22 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      23 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      24 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      25 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      26 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      27 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      28 -> {
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(result)
      }
      else -> {
        // Any index above 28 or below 0 lands here and is decoded the Unit way, so an unknown
        // index still reports errors but drops any success payload.
        val result: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        // As in every branch, this is the single place the callback runs for such a reply.
        callback(result)
      }
    }
  }
}
