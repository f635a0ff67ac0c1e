/*
 * Room implementation of PlanDao. The constructor builds the insertion adapter and an update
 * adapter whose statement fills parameters 1 to 6 with PlanEntityDao.bindColumns and binds the id
 * again as parameter 7 for the WHERE. updatePlan runs that update inside a transaction.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import database.PlanDao;

import flc.ast.bean.PlanBean;

/** The PlanDao that AppDatabase_Impl makes. */
public class PlanDaoImpl implements PlanDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlanBean> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<PlanBean> updateAdapter;

    public PlanDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new PlanEntityDao(database);
        updateAdapter = new EntityDeletionOrUpdateAdapter<PlanBean>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `PlanBean` SET `id` = ?,`name` = ?,`date` = ?,`time` = ?,`isDel` = ?,`isSelected` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, PlanBean bean) {
                PlanEntityDao.bindColumns(stmt, bean);
                // Parameter 7 is the WHERE id, so the row is found by the bean's current id.
                stmt.bindLong(7, bean.getId());
            }
        };
    }

    @Override
    public void updatePlan(PlanBean bean) {
        // Room's check that the call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(bean);
            // If handle throws, this line is skipped, so endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
