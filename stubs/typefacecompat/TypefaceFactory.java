// Stand-in for androidx's TypefaceCompat under a readable name: `createFromFonts` picks the family's
// font nearest the style (weight 400 or 700, italic or not), copies it from its provider into a
// temporary file and makes the Typeface from that; null when no font is usable or it cannot be read.
package typefacecompat;

import android.content.Context;
import android.graphics.Typeface;
import fonts.FontInfo;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TypefaceFactory {
    public static final TypefaceFactory IMPL = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
            if (font.resultCode == 0 && score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        if (best == null) {
            return null;
        }
        File copy = null;
        try (InputStream in = context.getContentResolver().openInputStream(best.uri)) {
            copy = File.createTempFile(".font", null, context.getCacheDir());
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Typeface.createFromFile(copy);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (copy != null) {
                copy.delete();
            }
        }
    }
}
