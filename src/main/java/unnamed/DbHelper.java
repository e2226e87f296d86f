/*
 * SQLite store for the shipped text. On the first creation of rows.db it makes the rows table and
 * inserts one row per line of the raw resource; getRows reads the rows back as Row objects ordered
 * by _id. open must be called before getRows, because getRows uses the db field that open sets.
 * getInstance hands out a new helper on every call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnevio.chaharekaranggorakare.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The app's database of rows, filled from res/raw/rows.txt ("title TAB body" a line) on creation.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE = "rows";
    private final Context context;
    private SQLiteDatabase db;

    private DbHelper(Context context) {
        super(context, "rows.db", null, 1);
        this.context = context;
    }

    public static DbHelper getInstance(Context context) {
        // Building on the application context keeps the helper from holding on to an activity.
        // Each call makes a new helper, so each caller closes its own.
        return new DbHelper(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, body TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getResources().openRawResource(R.raw.rows), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A limit of 2 splits only at the first tab, so a body that contains tabs stays
                // whole: "A\tb\tc" gives title "A" and body "b\tc". Lines with no tab are skipped.
                String[] parts = line.split("\t", 2);
                if (parts.length == 2) {
                    ContentValues values = new ContentValues();
                    values.put("title", parts[0]);
                    values.put("body", parts[1]);
                    db.insert(TABLE, null, values);
                }
            }
        } catch (IOException e) {
            // The exception aborts onCreate's transaction, so the version stays unset and the next
            // open runs onCreate again.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        db = getWritableDatabase();
    }

    /** Every row of the given table, in insertion order. */
    public ArrayList<Row> getRows(String table) {
        ArrayList<Row> rows = new ArrayList<>();
        // Ordering by the autoincrement _id gives the lines' order in the file.
        try (Cursor cursor = db.query(table, new String[]{"title", "body"}, null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(new Row(cursor.getString(0), cursor.getString(1)));
            }
        }
        return rows;
    }
}
