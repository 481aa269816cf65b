/*
 * Gives one session over the burying-point table. It copies the DAO config registered by
 * RecordDaoMaster, gives the copy its own identity scope of the requested type, and builds the DAO
 * that callers reach through getBuryingPointEntityDao.
 */
package com.quatevex.selnetia.scope;

import com.quatevex.selnetia.dao.BuryingPointEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import selnetia.entity.BuryingPointEntity;

public class RecordDaoSession extends AbstractDaoSession {
    public final DaoConfig buryingPointEntityDaoConfig;
    public final BuryingPointEntityDao buryingPointDao;

    public RecordDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity cache apart from other sessions made from the same
        // master; the lookup needs the master to have registered this DAO class.
        buryingPointEntityDaoConfig = daoConfigMap.get(BuryingPointEntityDao.class).clone();
        buryingPointEntityDaoConfig.initIdentityScope(type);
        buryingPointDao = new BuryingPointEntityDao(buryingPointEntityDaoConfig, this);
        registerDao(BuryingPointEntity.class, buryingPointDao);
    }

    public void clearIdentityScope() {
        buryingPointEntityDaoConfig.clearIdentityScope();
    }

    public BuryingPointEntityDao getBuryingPointEntityDao() {
        return buryingPointDao;
    }
}
