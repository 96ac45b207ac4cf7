/*
 * Subclass of d3.g_2, built with argument 1, adding a mutable positionUs field.
 */
package app.media;

public class TimedTask extends d3.g_2 {

    public long positionUs;

    public TimedTask() { super(1); }

}
