/*
 * Describes the SportsType entity to ObjectBox: names, entity id, cursor factory, id getter and
 * the id, sportsName and order properties. SportsTypeCursor reads its column ids from these
 * properties, and query code can use them as field references. Each interface method returns one
 * of the shared static values.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "SportsType". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SportsType_ implements EntityInfo<SportsType> {
    // @formatter:off
    public static final String __DB_NAME = "SportsType";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "SportsType";

    public static final Class<SportsType> __ENTITY_CLASS = SportsType.class;

    public static final CursorFactory<SportsType> __CURSOR_FACTORY = new SportsTypeCursor.CursorFactory();

    static final IdGetter __ID_GETTER = new IdGetter();

    /**
     * Must precede the Property fields, which receive __INSTANCE when they are built; static
     * fields are set in textual order.
     */
    public static final SportsType_ __INSTANCE = new SportsType_();

    /**
     * The arguments are the entity info, the ordinal (0 to 2), the property id (1 to 3), the Java
     * type and the name. Only id adds the primary-key flag and the database name.
     */
    public final static Property<SportsType> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SportsType> sportsName = new Property<>(__INSTANCE, 1, 2, String.class, "sportsName");

    public final static Property<SportsType> order = new Property<>(__INSTANCE, 2, 3, int.class, "order");
    /**
     * Ordered by ordinal: id, sportsName, order.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SportsType>[] __ALL_PROPERTIES = new Property[]{
            id,
            sportsName,
            order
    };
    public final static Property<SportsType> __ID_PROPERTY = id;
    // @formatter:on

    @Override
    public Class<SportsType> getEntityClass() {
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
    public CursorFactory<SportsType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SportsType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SportsType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<SportsType> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns SportsType.getId. SportsTypeCursor.getId delegates here through __ID_GETTER.
     */
    static final class IdGetter implements io.objectbox.internal.IdGetter<SportsType> {
        @Override
        public long getId(SportsType entity) {
            return entity.getId();
        }
    }

}
