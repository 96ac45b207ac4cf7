// Stand-in for Firebase encoders' EncoderConfig under its minified name
package ha;

public interface a_2 {
}
