package app.media;

public final class EnqueueingTask extends SubtitleOutputBuffer {
    public final b4.b_2 queue;

    public EnqueueingTask(b4.b_2 queue) { this.queue = queue; }

    // Returns this buffer to the decoder's free list and wakes the decoder if input is waiting.
    @Override
  	public final void h() {
        d3.j_2 queue = this.queue;
        // The free-list push and the count h change only while queue.b is held, so the waiting
        // decoder sees both together.
        synchronized (queue.b) {
            i();
            int n = queue.h++;
            queue.f[n] = this;
            boolean needsNotify = (!queue.c.isEmpty() && queue.h > 0) ? true : false;
            if (needsNotify) { queue.b.notify(); }
        }
    }
}
