/*
 * Room DAO: updatePlan writes a changed PlanBean to the row with its primary key.
 */
package database;

import androidx.room.Dao;
import androidx.room.Update;

import flc.ast.bean.PlanBean;

/** AppDatabase's DAO. */
@Dao
public interface PlanDao {
    @Update
    void updatePlan(PlanBean bean);
}
