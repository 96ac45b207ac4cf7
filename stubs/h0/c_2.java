// Stand-in for CameraX's ArrayRingBuffer under its minified name: `s` adds an element; when full, the
// oldest is dropped (and closed if it is an image).
package h0;

import java.util.ArrayDeque;

public class c_2 {
    private final int capacity;
    private final ArrayDeque<Object> elements = new ArrayDeque<>();

    public c_2(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void s(Object element) {
        if (elements.size() >= capacity) {
            Object dropped = elements.removeFirst();
            if (dropped instanceof y.j1_2) {
                ((y.j1_2) dropped).close();
            }
        }
        elements.addLast(element);
    }

    public synchronized Object dequeue() {
        return elements.pollFirst();
    }
}
