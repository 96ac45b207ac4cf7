// Stand-in for Play services' downloadable-fonts provider under a readable name, serving the fonts
// this machine has (under /usr/share/fonts). A query ("Family Name", or "name=Family Name&...")
// gives a row for each of the family's files (a file "FamilyName-BoldItalic.ttf" is weight 700,
// italic), or one row with result code 1 when the machine has no such family (3 for an empty
// query). A file is served as a copy made in the provider's cache directory.
package fontprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract.Columns;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class FontsProvider extends ContentProvider {
    private static final File FONTS = new File("/usr/share/fonts");

    @Override
    public boolean onCreate() {
        return true;
    }

    private static List<File> fonts() {
        try (Stream<java.nio.file.Path> files = Files.walk(FONTS.toPath())) {
            return files.map(java.nio.file.Path::toFile).filter(f -> f.getName().matches("(?i).*\\.(ttf|otf)"))
                    .sorted().collect(Collectors.toList());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String query = selectionArgs == null || selectionArgs.length == 0 ? "" : selectionArgs[0];
        String family = query.trim();
        // Only the name= part is read, and every file of that family is returned. Play services'
        // provider also reads the query's other parts, such as the weight, when it picks a font.
        for (String part : query.split("&")) {
            if (part.startsWith("name=")) {
                family = Uri.decode(part.substring(5)).trim();
            }
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX,
                Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE});
        List<File> fonts = fonts();
        for (int id = 0; id < fonts.size() && !family.isEmpty(); id++) {
            String[] name = fonts.get(id).getName().replaceFirst("\\.[^.]*$", "").split("-", 2);
            if (name[0].equalsIgnoreCase(family.replace(" ", ""))) {
                String style = name.length > 1 ? name[1] : "";
                int weight = style.contains("ExtraLight") ? 200 : style.contains("Light") ? 300 : style.contains("Bold") ? 700 : 400;
                boolean italic = style.contains("Italic") || style.contains("Oblique");
                cursor.addRow(new Object[] {id, id, 0, weight, italic ? 1 : 0, Columns.RESULT_CODE_OK});
            }
        }
        if (cursor.getCount() == 0) {
            cursor.addRow(new Object[] {0, null, 0, 400, 0,
                    family.isEmpty() ? Columns.RESULT_CODE_MALFORMED_QUERY : Columns.RESULT_CODE_FONT_NOT_FOUND});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> fonts = fonts();
        int id = Integer.parseInt(uri.getLastPathSegment());
        if (id < 0 || id >= fonts.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        File copy = new File(getContext().getCacheDir(), "fonts/" + fonts.get(id).getName());
        try {
            copy.getParentFile().mkdirs();
            Files.copy(fonts.get(id).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
        return ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
