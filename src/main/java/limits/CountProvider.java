/*
 * Implementations supply one integer limit; nothing here bounds its range or its sign.
 */
package limits;

/** Says how many of something may be open at once. */
public interface CountProvider {

    int getMaxCount();
}
