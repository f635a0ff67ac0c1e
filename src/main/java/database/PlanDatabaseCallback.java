/*
 * Room open-helper delegate for schema version 1. createAllTables makes PlanBean and Room's master
 * table, and dropAllTables removes PlanBean. onOpen forwards to AppDatabase_Impl. onValidateSchema
 * compares the table on disk with the expected columns.
 */
package database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import flc.ast.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** Version 1 of AppDatabase's schema: the PlanBean table. */
public class PlanDatabaseCallback extends RoomOpenHelper.Delegate {
    /**
     * The order matters: onValidateSchema derives each column's type from its index.
     */
    private static final String[] COLUMNS = {"id", "name", "date", "time", "isDel", "isSelected"};
    private final AppDatabase_Impl mDatabase;

    public PlanDatabaseCallback(AppDatabase_Impl database) {
        super(1);
        mDatabase = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlanBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` TEXT, `time` TEXT, `isDel` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this identity hash on later opens to compare with the one it expects.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '29e2f5ed72ae852ad50172d83d6b5d60')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PlanBean`");
    }

    /**
     * Nothing extra happens on first creation.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        mDatabase.onOpen(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        Map<String, TableInfo.Column> columns = new HashMap<>();
        for (int i = 0; i < COLUMNS.length; i++) {
            // Indexes 1 to 3 are nullable TEXT, and the rest are INTEGER NOT NULL. For example,
            // i=2 ("date") gives TEXT, nullable, pk 0, and i=0 ("id") gives INTEGER, not null, pk
            // position 1.
            boolean text = i >= 1 && i <= 3;
            columns.put(COLUMNS[i], new TableInfo.Column(COLUMNS[i], text ? "TEXT" : "INTEGER", !text,
                    i == 0 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // An empty set, because no foreign keys are expected.
        TableInfo expected = new TableInfo("PlanBean", columns, new HashSet<>());
        TableInfo found = TableInfo.read(db, "PlanBean");
        // A mismatch marks the schema invalid, and the message prints both tables.
        return new RoomOpenHelper.ValidationResult(expected.equals(found),
                "PlanBean expected:\n" + expected + "\n Found:\n" + found);
    }
}
