/*
 * Hands the store to e7.g_2 and keeps the scheduler given at construction in a final field.
 */
package upload;

/** Uploads a store's events (the transport runtime's Uploader, e7.g_2); scheduler plans the next attempts. */
public class UploadRunner extends e7.g_2 {
    public final e7.c_2 scheduler;

    public UploadRunner(f7.j_2 store, e7.c_2 scheduler) {
        super(store);
        this.scheduler = scheduler;
    }
}
