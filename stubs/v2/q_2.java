// Stand-in for media3's Format under its minified name, with the fields the code reads: `h` the
// average bitrate, `i` the peak bitrate, `j` the bitrate (the average when known, else the peak),
// `v` the width and `w` the height; -1 marks an unknown value.
package v2;

public class q_2 {
    public final int h;
    public final int i;
    public final int j;
    public final int v;
    public final int w;

    public q_2(int averageBitrate, int peakBitrate, int width, int height) {
        h = averageBitrate;
        i = peakBitrate;
        j = averageBitrate != -1 ? averageBitrate : peakBitrate;
        v = width;
        w = height;
    }
}
