/*
 * Generic base for stores backed by the greenDAO database. The constructor opens the file named by
 * getDbName through UpgradeOpenHelper, wraps it in a RecordDaoMaster, opens a Session-scoped
 * session and asks the subclass for its DAO. The remaining methods forward to that DAO or to the
 * helper.
 */
package selnetia.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.WhereCondition;

import com.quatevex.selnetia.scope.RecordDaoMaster;
import com.quatevex.selnetia.scope.RecordDaoSession;

public abstract class BaseStore<T, K> {
    public RecordDaoSession daoSession;
    public RecordDaoMaster.UpgradeOpenHelper dbHelper;
    public RecordDaoMaster daoMaster;
    public AbstractDao<T, K> dao;

    /**
     * getDbName and createDao run inside this constructor, before any subclass field initializers,
     * so they must not rely on subclass instance state.
     */
    public BaseStore(Context context) {
        this.dbHelper = new RecordDaoMaster.UpgradeOpenHelper(context, getDbName(), null);
        daoMaster = new RecordDaoMaster(getWritableDb());
        daoSession = daoMaster.newSession();
        dao = createDao(daoSession);
    }

    public abstract AbstractDao<T, K> createDao(RecordDaoSession daoSession);

    public abstract String getDbName();

    public void closeDb() {
        dao.getDatabase().close();
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public void deleteByKey(K key) {
        dao.deleteByKey(key);
    }

    public void delete(T t) {
        dao.delete(t);
    }

    public AbstractDao<T, K> getDao() {
        return dao;
    }

    public long saveOrReplace(T t) {
        // Null input writes nothing and returns -1; otherwise the row id from the DAO is returned.
        if (t != null) {
            return dao.insertOrReplace(t);
        }
        return -1;
    }

    public SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    public long insert(T t) {
        if (t != null) {
            return dao.insert(t);
        }
        return -1;
    }

    public List<T> loadAll() {
        return dao.loadAll();
    }

    public T queryOne(String sql, String[] selectionArg) {
        List<T> rs = query(sql, selectionArg);
        // Returns null when the raw query matches nothing, else the first row in the order the SQL
        // gives.
        return rs.size() > 0 ? rs.get(0) : null;
    }

    public List<T> query(String sql, String[] selectionArg) {
        return dao.queryRaw(sql, selectionArg);
    }

    public void update(T t) {
        dao.update(t);
    }

    public boolean delete(String ids) {
        // ids is used as a raw SQL condition, so it must be a complete WHERE expression; the
        // method returns true regardless of what it deletes.
        dao.queryBuilder()
                .where(new WhereCondition.StringCondition(ids))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        return true;
    }

    public boolean insert(List<T> list) {
        if (list == null) {
            return false;
        }
        // Insert-or-replace runs in one transaction, so entries whose keys already exist overwrite
        // the stored rows.
        dao.insertOrReplaceInTx(list);
        return true;
    }
}
