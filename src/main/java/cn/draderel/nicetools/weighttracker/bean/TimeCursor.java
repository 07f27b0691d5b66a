/*
 * Writes a Time into the object store. put sends the entity's id and its four int fields, each
 * keyed by a property id cached from Time_. It then stores the id the store returns back on the
 * entity.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Time Entity Cursor.
 *
 * @see io.objectbox.Cursor
 */
public final class TimeCursor extends Cursor<Time> {

    /**
     * Property ids are read once from Time_ when this class initialises, so they follow any change
     * to the numbers declared there.
     */
    private final static Time_.TimeIdGetter idGetter = Time_.__ID_GETTER;

    private final static int hourId = Time_.hour.id;
    private final static int minId = Time_.min.id;
    private final static int secondId = Time_.second.id;
    private final static int millisecondId = Time_.millisecond.id;

    @Override
    public final long getId(Time entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(Time entity) {
        long id;
        // flags 3: first and complete write in a single call
        id = collect004000(cursor, entity.getId(), 3,
                hourId, entity.getHour(),
                minId, entity.getMin(),
                secondId, entity.getSecond(),
                millisecondId, entity.getMillisecond());
        entity.setId(id);
        return id;
    }

    public TimeCursor(Transaction tx, long cursor, BoxStore store) {
        super(tx, cursor, Time_.__INSTANCE, store);
    }

    /**
     * Time_ hands this factory out so that a cursor for Time can be built for a given transaction
     * and native handle.
     */
    static final class TimeCursorFactory implements CursorFactory<Time> {
        @Override
        public Cursor<Time> createCursor(Transaction tx, long cursor, BoxStore store) {
            return new TimeCursor(tx, cursor, store);
        }
    }
}
