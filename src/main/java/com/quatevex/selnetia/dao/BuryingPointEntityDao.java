/*
 * Maps BuryingPointEntity objects to the BURYING_POINT_ENTITY SQLite table through greenDAO's
 * AbstractDao, with a Long primary key held in the _id column. Properties lists the six columns by
 * ordinal, and createTable builds them in that same order. The bindValues overloads write an
 * entity's fields into statement parameters 1 to 6, and the readEntity methods read them back from
 * a cursor starting at a given column offset. After an insert, updateKeyAfterInsert stores the new
 * row id into the entity, so later updates and deletes can find the row by key.
 */
package com.quatevex.selnetia.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import selnetia.entity.BuryingPointEntity;
import com.quatevex.selnetia.scope.RecordDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BURYING_POINT_ENTITY".
*/
public class BuryingPointEntityDao extends AbstractDao<BuryingPointEntity, Long> {

    public static final String TABLENAME = "BURYING_POINT_ENTITY";

    /**
     * Properties of entity BuryingPointEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column ordinal, Java type, field name, primary-key flag and
         * column name; the ordinals must stay in step with the column order in createTable, the
         * bind indexes (ordinal plus one) and the cursor offsets in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ActionId = new Property(1, int.class, "actionId", false, "ACTION_ID");
        public final static Property ProcessId = new Property(2, int.class, "processId", false, "PROCESS_ID");
        public final static Property Level = new Property(3, int.class, "level", false, "LEVEL");
        public final static Property Md5 = new Property(4, String.class, "md5", false, "MD5");
        public final static Property ActionInfo = new Property(5, String.class, "actionInfo", false, "ACTION_INFO");
    };

    public BuryingPointEntityDao(DaoConfig config) {
        super(config);
    }
    
    public BuryingPointEntityDao(DaoConfig config, RecordDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "BURYING_POINT_ENTITY" (...), so calling it when the table already exists does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BURYING_POINT_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACTION_ID\" INTEGER NOT NULL ," + // 1: actionId
                "\"PROCESS_ID\" INTEGER NOT NULL ," + // 2: processId
                "\"LEVEL\" INTEGER NOT NULL ," + // 3: level
                "\"MD5\" TEXT," + // 4: md5
                "\"ACTION_INFO\" TEXT);"); // 5: actionInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"BURYING_POINT_ENTITY\"").toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BuryingPointEntity entity) {
        // Clearing first matters because the nullable fields below are skipped rather than bound,
        // so a value left over from a previous entity on this reused statement would otherwise end
        // up in this row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the column gets NULL and SQLite's AUTOINCREMENT assigns
        // the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The three int fields are primitives and are always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getActionId());
        stmt.bindLong(3, entity.getProcessId());
        stmt.bindLong(4, entity.getLevel());
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(5, md5);
        }
 
        String actionInfo = entity.getActionInfo();
        if (actionInfo != null) {
            stmt.bindString(6, actionInfo);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BuryingPointEntity entity) {
        // Same binding as the DatabaseStatement overload above; the two must be changed together,
        // or rows written through either path will differ.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getActionId());
        stmt.bindLong(3, entity.getProcessId());
        stmt.bindLong(4, entity.getLevel());
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(5, md5);
        }
 
        String actionInfo = entity.getActionInfo();
        if (actionInfo != null) {
            stmt.bindString(6, actionInfo);
        }
    }

    @Override
    public Long getKey(BuryingPointEntity entity) {
        // A null entity yields a null key here, while hasKey below calls getId directly and so
        // needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BuryingPointEntity entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public BuryingPointEntity readEntity(Cursor cursor, int offset) {
        // Offset is where this entity's first column sits in the cursor row; for example, with
        // offset 3 the id is read from column 3 and actionInfo from column 8. The int columns skip
        // the null check because the table declares them NOT NULL.
        BuryingPointEntity entity = new BuryingPointEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // actionId
            cursor.getInt(offset + 2), // processId
            cursor.getInt(offset + 3), // level
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // md5
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // actionInfo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BuryingPointEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActionId(cursor.getInt(offset + 1));
        entity.setProcessId(cursor.getInt(offset + 2));
        entity.setLevel(cursor.getInt(offset + 3));
        entity.setMd5(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActionInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final Long updateKeyAfterInsert(BuryingPointEntity entity, long rowId) {
        // rowId is the SQLite row id of the new row, which equals _id because that column is
        // INTEGER PRIMARY KEY; writing it back lets the entity be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
}
