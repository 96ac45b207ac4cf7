/*
 * Plain holder of boxed values, so every field, the auto-enter flag included, may be null.
 */
package app.media2;

/** Whether picture-in-picture is entered automatically, and the player's rectangle. */
public final class PipRectMessage {
    public Boolean autoEnter;
    public Double left;
    public Double top;
    public Double width;
    public Double height;
}
