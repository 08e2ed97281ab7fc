package com.valrerex.capability.playermonitor.gen;

import com.valrerex.capability.playermonitor.log.PlayTraceItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** The player monitor's greenDAO session: one DAO, for the play traces. */
public class DaoSession extends AbstractDaoSession {
    private final PlayTraceItemDao playTraceItemDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        DaoConfig config = daoConfigMap.get(PlayTraceItemDao.class).clone();
        config.initIdentityScope(type);
        playTraceItemDao = new PlayTraceItemDao(config, this);
        registerDao(PlayTraceItem.class, playTraceItemDao);
    }

    public PlayTraceItemDao getPlayTraceItemDao() {
        return playTraceItemDao;
    }
}
