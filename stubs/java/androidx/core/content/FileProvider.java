package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for androidx.core.content.FileProvider: a ContentProvider that gives content:// uris
 * (content://authority/root/relative-path) for the app's files and opens them for reading or
 * writing. The roots are the app's files, cache and external files folders and the external
 * storage. a(context, authority) is R8's getPathStrategy, whose b(file) is getUriForFile.
 */
public class FileProvider extends ContentProvider {
    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};

    public static SimplePathStrategy a(Context context, String authority) {
        return new SimplePathStrategy(context, authority);
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        return a(context, authority).b(file);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private File fileOf(Uri uri) throws FileNotFoundException {
        File file = a(getContext(), uri.getAuthority()).getFileForUri(uri);
        if (file == null) throw new FileNotFoundException("No file for " + uri);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileOf(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) row[i] = file.getName();
            else if (OpenableColumns.SIZE.equals(columns[i])) row[i] = file.length();
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileOf(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }

    /** Stand-in for FileProvider.SimplePathStrategy: maps files to uris and back by root. */
    public static final class SimplePathStrategy {
        private final String authority;
        private final String[] names = {"files", "cache", "external_files", "external"};
        private final File[] roots;

        SimplePathStrategy(Context context, String authority) {
            this.authority = authority;
            roots = new File[] {context.getFilesDir(), context.getCacheDir(), context.getExternalFilesDir(null),
                    Environment.getExternalStorageDirectory()};
            for (int i = 0; i < roots.length; i++) {
                try {
                    if (roots[i] != null) roots[i] = roots[i].getCanonicalFile();
                } catch (IOException e) {
                    roots[i] = null;
                }
            }
        }

        public Uri b(File file) {
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            for (int i = 0; i < roots.length; i++) {
                if (roots[i] == null) continue;
                String root = roots[i].getAbsolutePath();
                if (path.equals(root) || path.startsWith(root + "/")) {
                    String relative = path.substring(Math.min(path.length(), root.length() + 1));
                    return new Uri.Builder().scheme("content").authority(authority)
                            .encodedPath(Uri.encode(names[i]) + "/" + Uri.encode(relative, "/")).build();
                }
            }
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }

        public File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            if (path == null) return null;
            path = path.startsWith("/") ? path.substring(1) : path;
            int slash = path.indexOf('/');
            String name = Uri.decode(slash < 0 ? path : path.substring(0, slash));
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(name) && roots[i] != null) {
                    File file = new File(roots[i], slash < 0 ? "" : Uri.decode(path.substring(slash + 1)));
                    try {
                        file = file.getCanonicalFile();
                    } catch (IOException e) {
                        return null;
                    }
                    return file.getPath().startsWith(roots[i].getAbsolutePath()) ? file : null;
                }
            }
            return null;
        }
    }
}
