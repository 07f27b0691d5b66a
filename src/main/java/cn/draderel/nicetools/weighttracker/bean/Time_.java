/*
 * Describes the Time entity to the object store: its name, entity id 1, its five properties, how
 * to read an id and which factory builds TimeCursor. Each getter returns one of the static fields.
 * TimeCursor reads its property ids from the Property fields here, so these numbers decide where
 * each value is written.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Time_ implements EntityInfo<Time> {

    public static final String __DB_NAME = "Time";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "Time";
    public static final Class<Time> __ENTITY_CLASS = Time.class;
    public static final CursorFactory<Time> __CURSOR_FACTORY = new TimeCursor.TimeCursorFactory();

    static final TimeIdGetter __ID_GETTER = new TimeIdGetter();


    /**
     * This must be created before the Property fields below, because each of them takes
     * __INSTANCE. Java runs static initialisers from top to bottom, so moving this line lower
     * would hand them null.
     */
    public final static Time_ __INSTANCE = new Time_();


    /**
     * The true argument and the "id" column name mark this as the id property, which __ID_PROPERTY
     * also points to.
     */
    public final static Property<Time> id = new Property<>(__INSTANCE, 0, 1, long.class, "id"
    ,true, "id"
    );

    public final static Property<Time> hour = new Property<>(__INSTANCE, 1, 2, int.class, "hour"
    );

    public final static Property<Time> min = new Property<>(__INSTANCE, 2, 3, int.class, "min"
    );

    public final static Property<Time> second = new Property<>(__INSTANCE, 3, 4, int.class, "second"
    );

    public final static Property<Time> millisecond = new Property<>(__INSTANCE, 4, 5, int.class, "millisecond"
    );


    /**
     * The properties are listed in the same order as each one's first number, 0 through 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Time>[] __ALL_PROPERTIES = new Property[]{
            id,
            hour,
            min,
            second,
            millisecond,
    };

    public final static Property<Time> __ID_PROPERTY = id;

    @Override
    public Class<Time> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<Time>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Time> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Time> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Time> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    /**
     * Reads the id through the public getter because the field is private.
     */
    static final class TimeIdGetter implements IdGetter<Time> {
        @Override
        public long getId(Time object) {
            return object.getId();
        }
    }
}
