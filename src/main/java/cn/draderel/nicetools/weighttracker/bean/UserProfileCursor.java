/*
 * Writes a UserProfile into the object store with two collect calls on the same native cursor. The
 * first call passes no id and carries both dates, sex, age, the two unit codes and the target
 * weight. The second carries the start weight and height along with the entity's id, and it
 * returns the id the store settles on. put then writes that id back to the entity.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ObjectBox UserProfile Entity Cursor.
 *
 * @see io.objectbox.Cursor
 */
public final class UserProfileCursor extends Cursor<UserProfile> {

    private final static UserProfile_.UserProfileIdGetter idGetter = UserProfile_.__ID_GETTER;

    private final static int sexId = UserProfile_.sex.id;
    private final static int ageId = UserProfile_.age.id;
    private final static int targetWeightId = UserProfile_.targetWeight.id;
    private final static int startWeightId = UserProfile_.startWeight.id;
    private final static int heightId = UserProfile_.height.id;
    private final static int weightUnitCodeId = UserProfile_.weightUnitCode.id;
    private final static int lengthUnitCodeId = UserProfile_.lengthUnitCode.id;

    /**
     * The date property ids are kept apart from the others because put sends the dates only when
     * the entity's date is set.
     */
    private final static int targetDateId = UserProfile_.targetDate.id;
    private final static int startDateId = UserProfile_.startDate.id;

    @Override
    public final long getId(UserProfile entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(UserProfile entity) {
        long id;

        // a null date is skipped by passing property id 0
        int optTargetDateId = 0;
        // With no date, both the value and its property id stay 0. That slot then writes nothing,
        // so the property is left unset rather than stored as time 0.
        long targetDate = 0;
        Date targetDate2 = entity.getTargetDate();
        if (targetDate2 != null) {
            optTargetDateId = targetDateId;
            targetDate = targetDate2.getTime();
        }

        int optStartDateId = 0;
        long startDate = 0;
        Date startDate2 = entity.getStartDate();
        if (startDate2 != null) {
            optStartDateId = startDateId;
            startDate = startDate2.getTime();
        }

        // flags 1: first write; flags 2: completing write that returns the id
        collect313311(cursor, 0, 1,
                0, null, 0, null, 0, null,
                0, null, optTargetDateId, targetDate, optStartDateId, startDate,
                sexId, entity.getSex(), ageId, entity.getAge(),
                weightUnitCodeId, entity.getWeightUnitCode(), lengthUnitCodeId, entity.getLengthUnitCode(),
                targetWeightId, entity.getTargetWeight(), 0, 0);

        // Only this call passes the entity's id. An id of 0 gets a new id from the store, while a
        // non-zero id writes over that stored row.
        id = collect002033(cursor, entity.getId(), 2,
                0, 0, 0, 0,
                startWeightId, entity.getStartWeight(), heightId, entity.getHeight(),
                0, 0, 0, 0,
                0, 0, 0, 0);
        entity.setId(id);
        return id;
    }

    public UserProfileCursor(Transaction tx, long cursor, BoxStore store) {
        super(tx, cursor, UserProfile_.__INSTANCE, store);
    }

    static final class UserProfileCursorFactory implements CursorFactory<UserProfile> {
        @Override
        public Cursor<UserProfile> createCursor(Transaction tx, long cursor, BoxStore store) {
            return new UserProfileCursor(tx, cursor, store);
        }
    }
}
