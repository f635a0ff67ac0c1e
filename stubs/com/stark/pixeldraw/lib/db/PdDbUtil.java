// Stand-in for the maker's pixel drawing library (not served): the saved drawings, in an SQLite
// database on the device; their LiveData queries run again after every save.
package com.stark.pixeldraw.lib.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class PdDbUtil {
    private static final String TABLE = "pd_record";
    private static final MutableLiveData<Long> sSaved = new MutableLiveData<>(0L);

    /** count records from offset, newest first. */
    public static LiveData<List<PdRecord>> getPdRecordsForLiveData(int offset, int count) {
        return Transformations.map(sSaved, saved -> query(offset, count));
    }

    public static int getPdRecordsCount() {
        try (SQLiteDatabase db = open()) {
            return (int) DatabaseUtils.queryNumEntries(db, TABLE);
        }
    }

    /** Adds a new record (id 0) or updates the stored one, as the newest. */
    public static void save(PdRecord record) {
        record.time = System.currentTimeMillis();
        ByteBuffer colors = ByteBuffer.allocate(record.colors.length * 4);
        colors.asIntBuffer().put(record.colors);
        ContentValues values = new ContentValues();
        values.put("colors", colors.array());
        values.put("count_one_row", record.pixelCountOneRow);
        values.put("time", record.time);
        try (SQLiteDatabase db = open()) {
            if (record.id == 0) {
                record.id = db.insertOrThrow(TABLE, null, values);
            } else {
                db.update(TABLE, values, "id = ?", new String[]{String.valueOf(record.id)});
            }
        }
        ThreadUtils.runOnUiThread(() -> sSaved.setValue(record.time));
    }

    private static List<PdRecord> query(int offset, int count) {
        List<PdRecord> records = new ArrayList<>();
        try (SQLiteDatabase db = open(); Cursor cursor = db.rawQuery("SELECT id, colors, count_one_row, time FROM "
                + TABLE + " ORDER BY time DESC, id DESC LIMIT ? OFFSET ?",
                new String[]{String.valueOf(count), String.valueOf(offset)})) {
            while (cursor.moveToNext()) {
                byte[] bytes = cursor.getBlob(1);
                int[] colors = new int[bytes.length / 4];
                ByteBuffer.wrap(bytes).asIntBuffer().get(colors);
                PdRecord record = new PdRecord(colors, cursor.getInt(2));
                record.id = cursor.getLong(0);
                record.time = cursor.getLong(3);
                records.add(record);
            }
        }
        return records;
    }

    private static SQLiteDatabase open() {
        return new SQLiteOpenHelper(Utils.getApp(), "pixel_draw.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, colors BLOB NOT NULL,"
                        + " count_one_row INTEGER NOT NULL, time INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }
}
