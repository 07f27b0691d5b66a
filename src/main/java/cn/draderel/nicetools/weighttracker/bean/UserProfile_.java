/*
 * Describes the UserProfile entity to the object store: its name, entity id 2, its ten properties,
 * the id getter and the factory that builds UserProfileCursor. UserProfileCursor reads each
 * property id from the static Property fields here, so these numbers decide where each value is
 * written. Each getter returns one of the static fields.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class UserProfile_ implements EntityInfo<UserProfile> {

    public static final String __DB_NAME = "UserProfile";
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "UserProfile";
    public static final Class<UserProfile> __ENTITY_CLASS = UserProfile.class;
    public static final CursorFactory<UserProfile> __CURSOR_FACTORY = new UserProfileCursor.UserProfileCursorFactory();

    static final UserProfileIdGetter __ID_GETTER = new UserProfileIdGetter();


    /**
     * This has to come before the Property fields, each of which is built with __INSTANCE. Java
     * runs static initialisers in order, so if this were placed after them they would be passed
     * null.
     */
    public final static UserProfile_ __INSTANCE = new UserProfile_();


    public final static Property<UserProfile> id = new Property<>(__INSTANCE, 0, 1, long.class, "id"
    ,true, "id"
    );

    public final static Property<UserProfile> sex = new Property<>(__INSTANCE, 1, 2, int.class, "sex"
    );

    public final static Property<UserProfile> age = new Property<>(__INSTANCE, 2, 3, int.class, "age"
    );

    public final static Property<UserProfile> targetWeight = new Property<>(__INSTANCE, 3, 4, float.class, "targetWeight"
    );

    /**
     * Property id 7 sits at position 4, and height below has id 6 at position 7, so the ids do not
     * follow list order. UserProfileCursor looks every id up through the .id of these fields, so a
     * change here carries over to it.
     */
    public final static Property<UserProfile> targetDate = new Property<>(__INSTANCE, 4, 7, Date.class, "targetDate"
    );

    public final static Property<UserProfile> startWeight = new Property<>(__INSTANCE, 5, 5, float.class, "startWeight"
    );

    public final static Property<UserProfile> startDate = new Property<>(__INSTANCE, 6, 8, Date.class, "startDate"
    );

    public final static Property<UserProfile> height = new Property<>(__INSTANCE, 7, 6, float.class, "height"
    );

    public final static Property<UserProfile> weightUnitCode = new Property<>(__INSTANCE, 8, 9, int.class, "weightUnitCode"
    );

    public final static Property<UserProfile> lengthUnitCode = new Property<>(__INSTANCE, 9, 10, int.class, "lengthUnitCode"
    );


    /**
     * The array follows each property's position, 0 through 9, not its id.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserProfile>[] __ALL_PROPERTIES = new Property[]{
            id,
            sex,
            age,
            targetWeight,
            targetDate,
            startWeight,
            startDate,
            height,
            weightUnitCode,
            lengthUnitCode,
    };

    public final static Property<UserProfile> __ID_PROPERTY = id;

    @Override
    public Class<UserProfile> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UserProfile>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserProfile> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserProfile> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserProfile> getCursorFactory() {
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
     * Goes through getId because the id field is private.
     */
    static final class UserProfileIdGetter implements IdGetter<UserProfile> {
        @Override
        public long getId(UserProfile object) {
            return object.getId();
        }
    }
}
