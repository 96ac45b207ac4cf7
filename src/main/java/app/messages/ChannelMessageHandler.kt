package app.messages

import io.flutter.plugin.editing.b_2

/**
 *  @desc: 处理消息通道的回复，并把结果交给回调
 */
class ChannelMessageHandler(
  val callback: (Result<Any?>) -> Unit,
  val channelName: String,
  val index: Int
) : od.Reply {
  /**
   * The suppression covers the cast to List<String> in branch 20. Generics are erased, so only the
   * outer List is checked there, and a wrong element type fails later when an element is read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun reply(reply: Any?) {
    // index decides how the payload is decoded. Only 12, 16 and 20 read a value. Every other
    // index, including any outside 0 to 28, treats a list reply as a void result.
    when (index) {
      0 -> {
        // Reply shape is the same in every branch. A list longer than one element is an error of
        // code, message and optional details. A shorter list is success. Anything else, null
        // included, is a channel failure.
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            // Code and message must be strings and details a string or null. Otherwise the cast
            // throws inside reply, and callback is never reached.
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            // Any value in reply[0] is ignored. An empty list also counts as success here.
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        // callback runs exactly once per reply on every path, whether it succeeds or fails.
        callback(replyList)
      }
      1 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      2 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      3 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      4 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      5 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      6 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      7 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      8 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      9 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      10 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      11 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      12 -> {
        val replyList: Result<Any?>
        if (reply is List<*>) {
          if (reply.size > 1) {
            // Same error triple as the void branches.
            replyList = Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            // reply[0] must be present in the list. A null element is a valid success value here,
            // so callers get a nullable String.
            replyList = Result.success(reply[0] as String?)
          }
        } else {
          // Uses the same channel failure as the other branches when the reply is not a list.
          replyList = Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      13 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      14 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      15 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      16 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            // The result is declared non-null, so a null element becomes a "null-error" failure
            // instead of a success. Its details are an empty string, not null.
            when (reply[0]) {
              null -> Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", ""))
              else -> {
                // A non-null value that is not a Boolean throws ClassCastException here rather
                // than producing a failure.
                Result.success(reply[0] as Boolean)
              }
            }
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      17 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      18 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      19 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      20 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            // Same null guard as branch 16, since the list result is also non-null.
            when (reply[0]) {
              null -> Result.failure(FlutterError("null-error", "Flutter api returned null value for non-null return value.", ""))
              else -> {
                // Only the outer List type is checked here. The elements are taken as strings
                // unchecked.
                Result.success(reply[0] as List<String>)
              }
            }
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      21 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      22 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      23 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      24 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      25 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      26 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      27 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      28 -> {
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
      else -> {
        // Indices not listed above decode exactly like the void branches.
        val replyList: Result<Any?> = when (reply) {
          is List<*> -> if (reply.size > 1) {
            Result.failure(FlutterError(reply[0] as String, reply[1] as String, reply[2] as String?))
          } else {
            Result.success(Unit)
          }
          else -> Result.failure(b_2.a(channelName))
        }
        callback(replyList)
      }
    }
  }
}
