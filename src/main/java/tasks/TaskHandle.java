package tasks;

/** A task of Google Play services (v8.h_2 is one). */
public interface TaskHandle {
}
