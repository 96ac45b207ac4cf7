package config;

/** A set of camera options. */
public interface Options {
}
