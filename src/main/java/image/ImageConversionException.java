package image;

/** An image could not be converted. */
public class ImageConversionException extends Exception {

    public ImageConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
