/*
 * Describes the WeightRecord entity to the object store: its name, entity id 3, its six
 * properties, the id getter and the factory for WeightRecordCursor. WeightRecordCursor takes each
 * property id from the static fields here. The getters each return one of these static fields.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class WeightRecord_ implements EntityInfo<WeightRecord> {

    public static final String __DB_NAME = "WeightRecord";
    public static final int __ENTITY_ID = 3;
    public static final String __ENTITY_NAME = "WeightRecord";
    public static final Class<WeightRecord> __ENTITY_CLASS = WeightRecord.class;
    public static final CursorFactory<WeightRecord> __CURSOR_FACTORY = new WeightRecordCursor.WeightRecordCursorFactory();

    static final WeightRecordIdGetter __ID_GETTER = new WeightRecordIdGetter();


    /**
     * This is created ahead of the Property fields because each of them takes __INSTANCE. Java
     * runs static initialisers in order, so if this sat below them they would receive null.
     */
    public final static WeightRecord_ __INSTANCE = new WeightRecord_();


    public final static Property<WeightRecord> id = new Property<>(__INSTANCE, 0, 1, long.class, "id"
    ,true, "id"
    );

    public final static Property<WeightRecord> weight = new Property<>(__INSTANCE, 1, 2, float.class, "weight"
    );

    public final static Property<WeightRecord> height = new Property<>(__INSTANCE, 2, 3, float.class, "height"
    );

    /**
     * log and time are reference types that may be null, and the cursor leaves them out of a write
     * when they are.
     */
    public final static Property<WeightRecord> log = new Property<>(__INSTANCE, 3, 4, String.class, "log"
    );

    public final static Property<WeightRecord> time = new Property<>(__INSTANCE, 4, 5, Date.class, "time"
    );

    public final static Property<WeightRecord> type = new Property<>(__INSTANCE, 5, 6, int.class, "type"
    );


    /**
     * The array is ordered by position, 0 to 5, matching the first number of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WeightRecord>[] __ALL_PROPERTIES = new Property[]{
            id,
            weight,
            height,
            log,
            time,
            type,
    };

    /**
     * This is the same object as id above, the one built with the true flag.
     */
    public final static Property<WeightRecord> __ID_PROPERTY = id;

    @Override
    public Class<WeightRecord> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<WeightRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WeightRecord> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<WeightRecord> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WeightRecord> getCursorFactory() {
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
     * Reads through getId because the field is private.
     */
    static final class WeightRecordIdGetter implements IdGetter<WeightRecord> {
        @Override
        public long getId(WeightRecord object) {
            return object.getId();
        }
    }
}
