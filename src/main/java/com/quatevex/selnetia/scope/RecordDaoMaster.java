/*
 * Sets up the greenDAO database that holds recorded burying-point entries, a single table managed
 * through BuryingPointEntityDao. The master wraps an open database, registers that DAO and hands
 * out RecordDaoSession objects. createSession runs the whole chain from a Context and a file name.
 * Opening goes through UpgradeOpenHelper: a new file gets its table from onCreate, and a file at
 * an older schema version loses its rows and is rebuilt.
 */
package com.quatevex.selnetia.scope;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.quatevex.selnetia.dao.BuryingPointEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 记录埋点信息的DB
 */
public class RecordDaoMaster extends AbstractDaoMaster {
    /**
     * Stored as the SQLite user version; raising it sends an existing file through onUpgrade,
     * which drops the table.
     */
    public static final int SCHEMA_VERSION = 2;

    public static void createTables(Database db, boolean ifNotExists) {
        BuryingPointEntityDao.createTable(db,ifNotExists);
    }

    public static void dropTables(Database db, boolean ifExists) {
        BuryingPointEntityDao.dropTable(db, ifExists);
    }

    public static RecordDaoSession createSession(Context context, String dbName) {
        UpgradeOpenHelper helper = new UpgradeOpenHelper(context, dbName);
        Database db = helper.getWritableDb();
        RecordDaoMaster daoMaster = new RecordDaoMaster(db);
        return daoMaster.newSession();
    }

    public RecordDaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public RecordDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Without this registration daoConfigMap has no entry for the DAO, and RecordDaoSession
        // fails when it looks the config up.
        registerDaoClass(BuryingPointEntityDao.class);
    }

    @Override
    public RecordDaoSession newSession() {
        // Session scope means entities loaded through this session are cached and reused by key
        // until the scope is cleared.
        return new RecordDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public RecordDaoSession newSession(IdentityScopeType type) {
        return new RecordDaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createTables(db, false);
        }
    }

    public static class UpgradeOpenHelper extends OpenHelper {
        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops and recreates instead of migrating, so every stored entry is lost on any
            // version increase.
            dropTables(db, true);
            onCreate(db);
        }
    }
}
