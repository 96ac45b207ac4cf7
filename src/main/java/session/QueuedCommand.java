/*
 * Holds one controller's pending commands, each a supplier that starts its command and yields the
 * command's future.
 */
package session;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Supplier;

/** A controller's commands waiting their turn (media3's ConnectedControllerRecord): each starts and gives its future. */
public class QueuedCommand {
    /**
     * The queue is concurrent, so commands can be added and polled from different threads without
     * a lock.
     */
    public final Queue<Supplier<ListenableFuture<?>>> commands = new ConcurrentLinkedQueue<>();
}
