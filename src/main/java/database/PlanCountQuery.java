package database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dao.PlanDaoImpl;

import java.util.concurrent.Callable;

/** A LiveData's COUNT query. */
public class PlanCountQuery implements Callable<Integer> {
    private final PlanDaoImpl mDao;
    private final RoomSQLiteQuery mQuery;

    public PlanCountQuery(PlanDaoImpl dao, RoomSQLiteQuery query) {
        mDao = dao;
        mQuery = query;
    }

    @Override
    public Integer call() {
        Cursor cursor = DBUtil.query(mDao.database, mQuery, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** As in Room's own callables, the query goes back to its pool once unused. */
    @Override
    protected void finalize() {
        mQuery.release();
    }
}
