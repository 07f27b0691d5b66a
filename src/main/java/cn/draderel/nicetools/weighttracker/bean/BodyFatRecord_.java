/*
 * Describes the BodyFatRecord entity to ObjectBox: its names, entity id, cursor factory, id getter
 * and one Property per stored field. BodyFatRecordCursor reads its column ids from these Property
 * objects, and query code can use them to name fields. Each interface method returns one of the
 * static values, so every call gives back the same shared objects.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

/**
 * Properties for entity "BodyFatRecord". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BodyFatRecord_ implements EntityInfo<BodyFatRecord> {
    // @formatter:off
    public static final String __DB_NAME = "BodyFatRecord";

    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "BodyFatRecord";

    public static final Class<BodyFatRecord> __ENTITY_CLASS = BodyFatRecord.class;

    public static final CursorFactory<BodyFatRecord> __CURSOR_FACTORY = new BodyFatRecordCursor.CursorFactory();

    static final IdGetter __ID_GETTER = new IdGetter();

    /**
     * Must be created before the Property fields below, which pass __INSTANCE. Static fields are
     * set in textual order, so if this line moved later those fields would receive null.
     */
    public static final BodyFatRecord_ __INSTANCE = new BodyFatRecord_();

    /**
     * The arguments are the entity info, the ordinal (0 to 6 here), the property id (1 to 7), the
     * Java type and the name. For the id property they also include the primary-key flag and the
     * database name.
     */
    public final static Property<BodyFatRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The id given here is what BodyFatRecordCursor uses as timeColumn. The same link holds for
     * every other property, so a renumbering changes which column put writes.
     */
    public final static Property<BodyFatRecord> time = new Property<>(__INSTANCE, 1, 2, Date.class, "time");

    public final static Property<BodyFatRecord> weight = new Property<>(__INSTANCE, 2, 3, float.class, "weight");

    public final static Property<BodyFatRecord> height = new Property<>(__INSTANCE, 3, 4, float.class, "height");

    public final static Property<BodyFatRecord> waistline = new Property<>(__INSTANCE, 4, 5, float.class, "waistline");

    public final static Property<BodyFatRecord> log = new Property<>(__INSTANCE, 5, 6, String.class, "log");

    public final static Property<BodyFatRecord> sex = new Property<>(__INSTANCE, 6, 7, int.class, "sex");
    /**
     * Lists the properties in ordinal order, from 0 for id through 6 for sex.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BodyFatRecord>[] __ALL_PROPERTIES = new Property[]{
            id,
            time,
            weight,
            height,
            waistline,
            log,
            sex
    };
    public final static Property<BodyFatRecord> __ID_PROPERTY = id;
    // @formatter:on

    @Override
    public Class<BodyFatRecord> getEntityClass() {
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
    public CursorFactory<BodyFatRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BodyFatRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BodyFatRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<BodyFatRecord> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through the entity's getter. BodyFatRecordCursor.getId delegates here by way of
     * __ID_GETTER.
     */
    static final class IdGetter implements io.objectbox.internal.IdGetter<BodyFatRecord> {
        @Override
        public long getId(BodyFatRecord entity) {
            return entity.getId();
        }
    }

}
