/*
 * Opens the Room database "plan.db" once per process on first use. getInstance is synchronized, so
 * concurrent first calls build only one holder. allowMainThreadQueries lets the UI thread query
 * it.
 */
package database;

import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

import flc.ast.db.AppDatabase;

/** The plans database; both plan screens use it on the main thread. */
public class AppDatabaseHolder {
    private static AppDatabaseHolder sInstance;
    public final AppDatabase database;

    private AppDatabaseHolder() {
        database = Room.databaseBuilder(Utils.getApp(), AppDatabase.class, "plan.db")
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized AppDatabaseHolder getInstance() {
        if (sInstance == null) {
            sInstance = new AppDatabaseHolder();
        }
        return sInstance;
    }
}
