/*
 * Room insertion adapter for PlanBean. Through nullif(?, 0), an id of 0 becomes NULL, so SQLite
 * assigns a new autoincrement id. bind fills the values with bindColumns, which PlanDaoImpl's
 * update shares.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.PlanBean;

/** Writes a PlanBean row; id 0 gets a new id. */
public class PlanEntityDao extends EntityInsertionAdapter<PlanBean> {

    public PlanEntityDao(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `PlanBean` (`id`,`name`,`date`,`time`,`isDel`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, PlanBean bean) {
        bindColumns(stmt, bean);
    }

    /** Binds the six columns in table order, as parameters 1 to 6. */
    public static void bindColumns(SupportSQLiteStatement stmt, PlanBean bean) {
        stmt.bindLong(1, bean.getId());
        // name, date and time go to parameters 2 to 4, and nulls are bound explicitly since those
        // columns allow NULL.
        String[] texts = {bean.getName(), bean.getDate(), bean.getTime()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                stmt.bindNull(i + 2);
            } else {
                stmt.bindString(i + 2, texts[i]);
            }
        }
        // The boolean columns are INTEGER NOT NULL, so they store 1 or 0.
        stmt.bindLong(5, bean.isDel() ? 1 : 0);
        stmt.bindLong(6, bean.isSelected() ? 1 : 0);
    }
}
