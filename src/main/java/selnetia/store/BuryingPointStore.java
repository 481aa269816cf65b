/*
 * Singleton store for user-action entries in burying_point.db, built on BaseStore. It writes
 * entries from DataAction or DataRecordType.Actions values, reads them by level, by id order or
 * with raw SQL, and deletes them by id, by entity list, or with per-id loops that report whether
 * every id went through. ActionUploader reads its batches through findByLevelWithLimit.
 */
package selnetia.store;

import android.content.Context;
import android.database.Cursor;

import com.quatevex.selnetia.dao.BuryingPointEntityDao;
import com.quatevex.selnetia.util.DataAction;
import com.quatevex.selnetia.util.DataRecordType;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

import selnetia.entity.BuryingPointEntity;
import selnetia.log.Logger;
import com.quatevex.selnetia.scope.RecordDaoSession;

/**
 * Stores recorded user actions.
 */
public class BuryingPointStore extends BaseStore<BuryingPointEntity, Long> {
    public static final String DB_NAME = "burying_point.db";
    public static volatile BuryingPointStore instance;

    public BuryingPointStore(Context context) {
        super(context);
    }

    /**
     * Double-checked locking on the volatile field keeps threads that race here from creating a
     * second store and open helper; the Context given on later calls is ignored.
     */
    public static BuryingPointStore getInstance(Context context) {
        if (instance == null) {
            synchronized (BuryingPointStore.class) {
                if (instance == null) {
                    instance = new BuryingPointStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    public AbstractDao<BuryingPointEntity, Long> createDao(RecordDaoSession daoSession) {
        return daoSession.getBuryingPointEntityDao();
    }

    @Override
    public List<BuryingPointEntity> loadAll() {
        return getDao().loadAll();
    }

    /**
     * Delete user actions with ID.
     */
    public boolean deleteByIds(List<Integer> ids) {
        String ids_ = "";
        int deleted = 0;
        try {
            // Each id is deleted on its own; a parse or database error stops the loop and is
            // logged, leaving earlier ids deleted.
            for (int i = 0; i < ids.size(); i++) {
                getDao().deleteByKey(Long.parseLong(String.valueOf(ids.get(i))));
                ids_ += String.valueOf(ids.get(i)) + " ";
                deleted++;
            }
            Logger.info("deletActionWithId  id is [" + ids_ + "]");
        } catch (Exception e) {
            Logger.error(" deletActionWithId ", e);
        }

        // True only if the loop reached every id. For example, three ids with a failure on the
        // second give deleted 1 and false; an empty list returns true.
        return deleted == ids.size();
    }

    /**
     * Delete user actions with ID.
     */
    public boolean deleteByIdStrings(String[] ids) {
        String ids_ = "";
        int deleted = 0;
        try {
            for (int i = 0; i < ids.length; i++) {
                // Long.parseLong throws on a non-numeric string, which ends the loop as in
                // deleteByIds.
                getDao().deleteByKey(Long.parseLong(ids[i]));
                ids_ += ids[i] + " ";
                deleted++;
            }
            Logger.info("deletActionWithId  id is [" + ids_ + "]");
        } catch (Exception e) {
            Logger.error(" deletActionWithId ", e);
        }

        return deleted == ids.length;
    }

    public void deleteById(int id) {
        // Deletes in SQL without detaching, so copies of the entity already cached in the
        // session's identity scope stay there.
        getDao().queryBuilder()
                .where(BuryingPointEntityDao.Properties.Id.eq(id)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    public void deleteEntities(List<BuryingPointEntity> list) {
        getDao().deleteInTx(list);
    }

    public int countRowsAfter(int id) {
        Cursor cursor = null;
        int size = 0;

        try {
            // Because of limit 1, the count is 1 when any row has a larger _id and 0 otherwise,
            // not the number of such rows; errors also give 0.
            cursor = getDao().getDatabase()
                    .rawQuery("select * from BURYING_POINT_ENTITY where _id > ? order by _id asc limit 1 ",
                            new String[]{String.valueOf(id)});
            size = cursor.getCount();
        } catch (Exception e) {
            Logger.error("" + this + " getRowCount ", e);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Logger.error("Ignore Exception close error ", e);
                }
            }
        }
        return size;
    }

    /*
     * 查询ID
     */
    public void queryById(int id) {
        // unique() yields null when no row matches and throws when several do.
        getDao().queryBuilder()
                .where(BuryingPointEntityDao.Properties.Id.eq(id)).build().unique();
    }

    /*
     * 按照级别查询
     */
    public List<BuryingPointEntity> findByLevel(int level) {
        QueryBuilder<BuryingPointEntity> qBuilder = getDao().queryBuilder();
        qBuilder.where(BuryingPointEntityDao.Properties.Level.eq(level)).build();
        // list() builds again from the builder, so the where clause above applies.
        return qBuilder.list();
    }

    /*
     * 按照级别查询,最多返回limit条。
     */
    public List<BuryingPointEntity> findByLevelWithLimit(int level, int limit) {
        QueryBuilder<BuryingPointEntity> qBuilder = getDao().queryBuilder();
        // Offset 0 with limit N returns at most N rows of the level, with no sort order given;
        // ActionUploader passes its batchSize, 8 by default.
        qBuilder.where(BuryingPointEntityDao.Properties.Level.eq(level)).offset(0).limit(limit).build();
        return qBuilder.list();
    }

    /*
     * 按照ID升序返回
     */
    public List<BuryingPointEntity> findOldestActions(int limit) {
        QueryBuilder<BuryingPointEntity> qBuilder = getDao().queryBuilder();
        // Sorting by id ascending and taking limit rows returns the lowest ids; for example, limit
        // 8 on ids 1 to 20 gives 1 to 8.
        qBuilder.where(BuryingPointEntityDao.Properties.Id.isNotNull()).orderAsc(BuryingPointEntityDao.Properties.Id).offset(0).limit(limit).build();
        return qBuilder.list();
    }

    /*
     * 按照ID降序返回
     */
    public List<BuryingPointEntity> findNewestActions(int limit) {
        QueryBuilder<BuryingPointEntity> qBuilder = getDao().queryBuilder();
        // Descending order returns the highest ids; for example, limit 8 on ids 1 to 20 gives 20
        // down to 13.
        qBuilder.where(BuryingPointEntityDao.Properties.Id.isNotNull()).orderDesc(BuryingPointEntityDao.Properties.Id).offset(0).limit(limit).build();
        return qBuilder.list();
    }

    /**
     * 保存记录
     */
    public void saveAction(DataAction action) {
        BuryingPointEntity entity = new BuryingPointEntity();
        entity.setActionId(action.getActionId());
        entity.setProcessId(action.getProcessId());
        entity.setLevel(action.getLevel());
        entity.setActionInfo(action.getActionInfo());
        // The md5 field is left unset here, unlike saveActionInfo, which stores the key there.
        insert(entity);
    }

    /**
     * 保存单个键值形式的记录
     */
    public void saveActionInfo(DataRecordType.Actions action, String key, String value) {
        BuryingPointEntity entity = new BuryingPointEntity();
        entity.setActionId(action.actionId);
        entity.setProcessId(action.processId);
        // The key goes into the md5 field as given; nothing hashes it here.
        entity.setMd5(key);
        entity.setLevel(action.level);
        entity.setActionInfo(value);
        Logger.debug("recordAction entity " + entity.toString());
        insert(entity);
    }

    /**
     * 用JSONObject保存单键值对记录
     */
    public void saveActionWithJson(DataRecordType.Actions actions, String cachename, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(cachename, value);
            // Also writes the JSON into the passed actions object, so the caller's object keeps
            // this info after the call.
            actions.setActionInfo(jsonObject.toString());
            BuryingPointEntity entity = new BuryingPointEntity();
            entity.setActionId(actions.getActionId());
            entity.setProcessId(actions.getProcessId());
            entity.setLevel(actions.getLevel());
            entity.setActionInfo(actions.getActionInfo());
            insert(entity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as saveActionWithJson but with two keys in one JSON object; if both names are equal,
     * the second value replaces the first.
     */
    public void saveActionWithTwoInfos(DataRecordType.Actions actions, String cachename, String value, String cachename2, String value2) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(cachename, value);
            jsonObject.put(cachename2, value2);
            actions.setActionInfo(jsonObject.toString());
            BuryingPointEntity entity = new BuryingPointEntity();
            entity.setActionId(actions.getActionId());
            entity.setProcessId(actions.getProcessId());
            entity.setLevel(actions.getLevel());
            entity.setActionInfo(actions.getActionInfo());
            insert(entity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getDbName() {
        return DB_NAME;
    }

}
