/*
 * Describes the SportsRecord entity to ObjectBox: its database and entity names, entity id, cursor
 * factory, id getter and one Property per stored field. SportsRecordCursor takes its column ids
 * from these Property objects, and queries can use them to refer to fields. The interface methods
 * only return these static values.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

/**
 * Properties for entity "SportsRecord". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SportsRecord_ implements EntityInfo<SportsRecord> {
    // @formatter:off
    public static final String __DB_NAME = "SportsRecord";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "SportsRecord";

    public static final Class<SportsRecord> __ENTITY_CLASS = SportsRecord.class;

    public static final CursorFactory<SportsRecord> __CURSOR_FACTORY = new SportsRecordCursor.CursorFactory();

    static final IdGetter __ID_GETTER = new IdGetter();

    /**
     * Created ahead of the Property fields that take it as an argument. Static fields initialize
     * top to bottom, so placing it after them would hand them null.
     */
    public static final SportsRecord_ __INSTANCE = new SportsRecord_();

    /**
     * The arguments are the entity info, the ordinal (0 to 4 here), the property id (1 to 5) and
     * the Java type and name. The primary-key flag and database name appear only on id.
     */
    public final static Property<SportsRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SportsRecord> time = new Property<>(__INSTANCE, 1, 2, Date.class, "time");

    public final static Property<SportsRecord> sportsName = new Property<>(__INSTANCE, 2, 3, String.class, "sportsName");

    /**
     * Its id becomes sportsTimeColumn in SportsRecordCursor, which writes sportsTime into a long
     * slot.
     */
    public final static Property<SportsRecord> sportsTime = new Property<>(__INSTANCE, 3, 4, long.class, "sportsTime");

    public final static Property<SportsRecord> log = new Property<>(__INSTANCE, 4, 5, String.class, "log");
    /**
     * Properties appear in ordinal order, from 0 for id to 4 for log.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SportsRecord>[] __ALL_PROPERTIES = new Property[]{
            id,
            time,
            sportsName,
            sportsTime,
            log
    };
    public final static Property<SportsRecord> __ID_PROPERTY = id;
    // @formatter:on

    @Override
    public Class<SportsRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<SportsRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SportsRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SportsRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SportsRecord> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through SportsRecord.getId. SportsRecordCursor.getId calls this getter through
     * __ID_GETTER.
     */
    static final class IdGetter implements io.objectbox.internal.IdGetter<SportsRecord> {
        @Override
        public long getId(SportsRecord entity) {
            return entity.getId();
        }
    }

}
