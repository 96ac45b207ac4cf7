/*
 * Same shape as ExecutorConfig, except that the key names the target and the fallback is a String.
 */
package app.camera;

/** A camera config read for its target name: retrieve gives the value stored under the key, or the default when none is. */
public interface TargetNameConfig {
    /** The key under which the target name is stored. */
    Object TARGET_NAME = "camera.core.target.name";

    Object retrieve(Object key, String defaultValue);
}
