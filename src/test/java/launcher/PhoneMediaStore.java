package launcher;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The phone's media store (the system's provider of the authority "media") under the start command and the tests;
 * PhoneSystem puts it in place of Robolectric's own, which takes no file that is already on the phone. It holds the
 * images and videos on the phone as the media scanner lists them, in the tables that MediaStore names (Files,
 * Images.Media, Video.Media, Audio.Media of any volume, an item by its id). insert() takes a file by its path (_data),
 * as the scanner finds it, or makes a new one (no _data: in the public folder of its kind, written through openFile),
 * and reads of it what the scanner reads: media type, size, name, folder (bucket), dates, an image's dimensions, a
 * video's length. query() answers the caller's columns, selection, order and limit (also as SQL query arguments).
 */
public class PhoneMediaStore extends ContentProvider {
    private static final String COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _size INTEGER,"
            + " _display_name TEXT, title TEXT, description TEXT, mime_type TEXT, media_type INTEGER, width INTEGER,"
            + " height INTEGER, orientation INTEGER DEFAULT 0, duration INTEGER, bucket_id INTEGER,"
            + " bucket_display_name TEXT, relative_path TEXT, date_added INTEGER, date_modified INTEGER,"
            + " datetaken INTEGER, is_pending INTEGER DEFAULT 0";
    /** MediaStore's media types by position: none, image, audio, video; and the tables' path names. */
    private static final List<String> TYPES = Arrays.asList("", "image", "audio", "video");
    private static final List<String> TABLES = Arrays.asList("", "images", "audio", "video");
    private SQLiteDatabase db;

    /** Puts a new, empty store in place for the run about to start (PhoneSystem, before the app starts). */
    static void install() {
        System.setProperty("robolectric.installFakeMediaProvider", "false");
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new PhoneMediaStore());
    }

    /** Adds the files to the store, as the media scanner finds them on the phone. */
    public static void add(List<String> paths) {
        for (String path : paths) {
            ContentValues file = new ContentValues();
            file.put(MediaColumns.DATA, path);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Files.getContentUri("external"), file);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The store's table, made at its first use: the store is put in place before the app and SQLite are up. */
    private synchronized SQLiteDatabase db() {
        if (db == null) {
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            attachInfo(RuntimeEnvironment.getApplication(), info);
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (" + COLUMNS + ")");
        }
        return db;
    }

    /** The caller's selection narrowed to the URI's table (media type) and item (id): the selection, then its values. */
    private static String[] where(Uri uri, String selection, String[] args) {
        List<String> clauses = new ArrayList<>();
        List<String> values = new ArrayList<>();
        List<String> path = uri.getPathSegments();
        int table = path.size() > 1 ? TABLES.indexOf(path.get(1)) : -1;
        if (table > 0) {
            clauses.add("media_type=?");
            values.add(String.valueOf(table));
        }
        if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")) {
            clauses.add("_id=?");
            values.add(uri.getLastPathSegment());
        }
        if (selection != null && !selection.isEmpty()) clauses.add("(" + selection + ")");
        if (args != null) values.addAll(Arrays.asList(args));
        values.add(0, clauses.isEmpty() ? null : String.join(" AND ", clauses));
        return values.toArray(new String[0]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        if (uri.getPathSegments().contains("thumbnails")) { // it keeps no thumbnails
            return new MatrixCursor(projection != null ? projection : new String[0]);
        }
        Bundle a = queryArgs != null ? queryArgs : Bundle.EMPTY;
        String[] w = where(uri, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS));
        Cursor c = db().query("files", projection, w[0], Arrays.copyOfRange(w, 1, w.length), null, null,
                a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String data = row.getAsString(MediaColumns.DATA), name = row.getAsString(MediaColumns.DISPLAY_NAME);
        String mime = row.getAsString(MediaColumns.MIME_TYPE) != null ? row.getAsString(MediaColumns.MIME_TYPE) : mimeOf(data != null ? data : name);
        int type = mime == null ? 0 : Math.max(0, TYPES.indexOf(mime.substring(0, mime.indexOf('/'))));
        File file;
        if (data != null) {
            file = new File(data).getAbsoluteFile();
        } else { // a new item, which its caller writes: named as asked, in the public folder of its kind (or the one asked)
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
            if (name == null) name = String.valueOf(System.currentTimeMillis());
            if (ext != null && !name.endsWith("." + ext)) name += "." + ext;
            String folder = row.getAsString(MediaColumns.RELATIVE_PATH) != null ? row.getAsString(MediaColumns.RELATIVE_PATH)
                    : type == 1 ? Environment.DIRECTORY_PICTURES : type == 3 ? Environment.DIRECTORY_MOVIES
                    : type == 2 ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DOWNLOADS;
            file = new File(new File(Environment.getExternalStorageDirectory(), folder), name);
            for (int n = 1; file.exists(); n++) file = new File(file.getParentFile(), name.replaceFirst("(\\.[^.]*)?$", " (" + n + ")$1"));
        }
        row.put(MediaColumns.DATA, file.getPath());
        row.put(MediaColumns.MIME_TYPE, mime);
        row.put("media_type", type);
        if (name == null) row.put(MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaColumns.BUCKET_ID, file.getParent().toLowerCase().hashCode());
        row.put(MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        if (!row.containsKey(MediaColumns.DATE_ADDED)) row.put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (file.isFile()) { // what the scanner reads of the file
            row.put(MediaColumns.SIZE, file.length());
            row.put(MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            if (type == 1) {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getPath(), bounds);
                row.put(MediaColumns.WIDTH, Math.max(0, bounds.outWidth));
                row.put(MediaColumns.HEIGHT, Math.max(0, bounds.outHeight));
            } else if (type == 3) {
                row.put(MediaColumns.DURATION, duration(file));
            }
        }
        long id = db().insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return ContentUris.withAppendedId(uri, id);
    }

    /** The MIME type of a file name's extension, or null. */
    private static String mimeOf(String name) {
        return name == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
    }

    /** A video's length in ms, from its MP4 movie header (mvhd: time scale, then duration); 0 when it has none. */
    private static long duration(File video) {
        try {
            byte[] b = Files.readAllBytes(video.toPath());
            for (int i = 0; i + 32 < b.length; i++) {
                if (b[i] != 'm' || b[i + 1] != 'v' || b[i + 2] != 'h' || b[i + 3] != 'd') continue;
                ByteBuffer box = ByteBuffer.wrap(b, i + 4, b.length - i - 4);
                boolean v1 = box.get() == 1;
                box.position(box.position() + 3 + (v1 ? 16 : 8));
                long scale = box.getInt() & 0xFFFFFFFFL, length = v1 ? box.getLong() : box.getInt() & 0xFFFFFFFFL;
                return scale == 0 ? 0 : length * 1000 / scale;
            }
        } catch (IOException | RuntimeException unreadable) {
            // no length
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] w = where(uri, selection, selectionArgs);
        return db().update("files", values, w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] w = where(uri, selection, selectionArgs);
        return db().delete("files", w[0], Arrays.copyOfRange(w, 1, w.length));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[] {MediaColumns.MIME_TYPE}, null, null, null)) {
            return uri.getLastPathSegment().matches("\\d+") && c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** An item's file, to read, or to write a new one. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[] {MediaColumns.DATA}, null, null, null)) {
            if (!uri.getLastPathSegment().matches("\\d+") || !c.moveToFirst()) throw new FileNotFoundException("no item " + uri);
            File file = new File(c.getString(0));
            if (mode.contains("w")) file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }
}
