// Stand-in for androidx's FontProvider under a readable name: `fetchFonts` finds the provider of a
// FontRequest, checks its package and signing certificates against the request, and queries it for
// the family's fonts. An unknown authority or another package throws NameNotFoundException; a
// certificate set that matches none of the request's gives status 1 (wrong certificates).
package mediasupport;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.provider.FontsContract.Columns;
import androidx.appcompat.widget.r_2;
import fontprovider.FontFetchResult;
import fonts.FontInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Both the provider's signatures and each requested certificate set are sorted by length, then
 * bytes, so their order does not matter. The first set that matches triggers the query, and each
 * row becomes a FontInfo whose URI is built from the file id, or from the row id when the file id
 * is absent. Missing columns default to index 0, weight 400, not italic, and result 0.
 */
public final class FontRequestHelper {
    private static final Comparator<byte[]> BYTES = (x, y) -> {
        if (x.length != y.length) {
            return x.length - y.length;
        }
        for (int i = 0; i < x.length; i++) {
            if (x[i] != y[i]) {
                return x[i] - y[i];
            }
        }
        return 0;
    };

    public static FontFetchResult fetchFonts(Context context, r_2 request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo provider = packageManager.resolveContentProvider(request.providerAuthority, 0);
        if (provider == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + request.providerAuthority);
        }
        if (!provider.packageName.equals(request.providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + request.providerAuthority
                    + ", but package was not " + request.providerPackage);
        }
        Signature[] signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
        List<byte[]> signed = new ArrayList<>();
        for (Signature signature : signatures) {
            signed.add(signature.toByteArray());
        }
        signed.sort(BYTES);
        for (List<byte[]> certificates : request.certificates) {
            List<byte[]> wanted = new ArrayList<>(certificates);
            wanted.sort(BYTES);
            if (wanted.size() == signed.size() && sameBytes(wanted, signed)) {
                return new FontFetchResult(0, query(context, provider.authority, request.query));
            }
        }
        return new FontFetchResult(1, null);
    }

    private static boolean sameBytes(List<byte[]> a, List<byte[]> b) {
        for (int i = 0; i < a.size(); i++) {
            if (!Arrays.equals(a.get(i), b.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static FontInfo[] query(Context context, String authority, String query) {
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri files = uri.buildUpon().appendPath("file").build();
        List<FontInfo> fonts = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {Columns._ID, Columns.FILE_ID,
                Columns.TTC_INDEX, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE}, "query = ?", new String[] {query}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                int fileId = cursor.getColumnIndex(Columns.FILE_ID);
                Uri font = fileId < 0 || cursor.isNull(fileId)
                        ? ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow(Columns._ID)))
                        : ContentUris.withAppendedId(files, cursor.getLong(fileId));
                fonts.add(new FontInfo(font, intOf(cursor, Columns.TTC_INDEX, 0), intOf(cursor, Columns.WEIGHT, 400),
                        intOf(cursor, Columns.ITALIC, 0) == 1, intOf(cursor, Columns.RESULT_CODE, 0)));
            }
        }
        return fonts.toArray(new FontInfo[0]);
    }

    private static int intOf(Cursor cursor, String column, int absent) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? absent : cursor.getInt(index);
    }
}
