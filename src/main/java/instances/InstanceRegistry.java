package instances;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The objects that Dart knows by identifier, compared by identity. Objects made on this side get
 * identifiers from 65536 up; lower ones are Dart's.
 */
public class InstanceRegistry {
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    private final Map<Long, Object> instances = new java.util.HashMap<>();
    private long nextIdentifier = 65536;

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    /** Adds an object made on this side and gives its new identifier. */
    public synchronized Long addHostInstance(Object instance) {
        if (identifiers.containsKey(instance)) {
            throw new IllegalArgumentException("Instance of " + instance.getClass() + " has already been added.");
        }
        long identifier = nextIdentifier++;
        put(identifier, instance);
        return identifier;
    }

    /** The object's identifier, or null when it is not known. */
    public synchronized Long getIdentifier(Object instance) {
        return identifiers.get(instance);
    }

    public synchronized Object getInstance(long identifier) {
        return instances.get(identifier);
    }

    protected synchronized void put(long identifier, Object instance) {
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        identifiers.put(instance, identifier);
        instances.put(identifier, instance);
    }
}
