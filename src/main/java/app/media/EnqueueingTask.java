package app.media;

public final class EnqueueingTask extends SubtitleOutputBuffer {
    public final b4.b_2 queue;

    public EnqueueingTask(b4.b_2 queue) { this.queue = queue; }

    // Returns this buffer to the decoder's free list and wakes the decoder if input is waiting.
    @Override
  	public final void h() {
        // The free-list push and the count h change only while queue.b is held, so the waiting
        // decoder sees both together.
        synchronized (queue.b) {
            i();
            queue.f[queue.h++] = this;
            boolean needsNotify = !queue.c.isEmpty() && queue.h > 0;
            if (needsNotify) { queue.b.notify(); }
        }
    }
}
