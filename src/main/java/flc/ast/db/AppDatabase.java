package flc.ast.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import database.PlanDao;

import flc.ast.bean.PlanBean;

/**
 * Version 1 with no migrations, so changing PlanBean's columns requires raising the version.
 */
@Database(entities = {PlanBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PlanDao getPlanDao();

    /** Hands the opened database to Room, as its generated open delegates do. */
    public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
