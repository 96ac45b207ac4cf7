// Stand-in for media3's SimpleCache: each resource is a file in the cache
// folder, named by a hash of its key (its URI). `lockedCacheDirs` holds the folders in use.
package androidx.media3.datasource.cache;

import androidx.media3.database.StandaloneDatabaseProvider;

import c3.u_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;

public class SimpleCache implements Cache {
    public static final HashSet<File> lockedCacheDirs = new HashSet<>();
    private final File dir;

    public SimpleCache(File dir, u_2 evictor, StandaloneDatabaseProvider databaseProvider) {
        this.dir = dir;
        // Adds the folder even when it is already held, unlike media3, which throws
        // IllegalStateException when another SimpleCache uses the folder; the evictor and database
        // provider are ignored, so nothing is ever evicted.
        synchronized (lockedCacheDirs) {
            lockedCacheDirs.add(dir.getAbsoluteFile());
        }
        dir.mkdirs();
    }

    public File file(String key) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(dir, name + ".exo");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte[] read(String key) throws IOException {
        File file = file(key);
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    public void write(String key, byte[] data) throws IOException {
        File target = file(key);
        File partial = new File(dir, target.getName() + ".part");
        try (FileOutputStream out = new FileOutputStream(partial)) {
            out.write(data);
        }
        if (!partial.renameTo(target)) {
            throw new IOException("Could not write " + target);
        }
    }

    public void remove(String key) {
        file(key).delete();
    }
}
