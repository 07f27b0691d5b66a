/*
 * Writes a WeightRecord into the object store with two collect calls on one native cursor. The
 * first call carries log, time, type and weight. The second carries height with the entity's id
 * and returns the id, which put then stores on the entity.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * ObjectBox WeightRecord Entity Cursor.
 *
 * @see io.objectbox.Cursor
 */
public final class WeightRecordCursor extends Cursor<WeightRecord> {

    private final static WeightRecord_.WeightRecordIdGetter idGetter = WeightRecord_.__ID_GETTER;

    private final static int weightId = WeightRecord_.weight.id;
    private final static int heightId = WeightRecord_.height.id;
    private final static int logId = WeightRecord_.log.id;
    private final static int timeId = WeightRecord_.time.id;
    private final static int typeId = WeightRecord_.type.id;

    @Override
    public final long getId(WeightRecord entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(WeightRecord entity) {
        long id;

        // null values are skipped by passing property id 0
        String log = entity.getLog();
        int optLogId = log != null ? logId : 0;
        Date time = entity.getTime();
        // A null time gives property id 0. The getTime() call below is guarded by that same test,
        // so a null time is never dereferenced.
        int optTimeId = time != null ? timeId : 0;

        // flags 1: first write; flags 2: completing write that returns the id
        collect313311(cursor, 0, 1,
                optLogId, log, 0, null,
                0, null, 0, null, optTimeId, optTimeId != 0 ? time.getTime() : 0, typeId, entity.getType(),
                0, 0, 0, 0, 0, 0, 0,0, weightId, entity.getWeight(), 0, 0);

        // The id is passed only with this last call. An id of 0 gets a new id from the store, and
        // the returned id replaces the entity's.
        id = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, heightId, entity.getHeight(), 0, 0);
        entity.setId(id);

        return id;
    }

    public WeightRecordCursor(Transaction tx, long cursor, BoxStore store) {
        super(tx, cursor, WeightRecord_.__INSTANCE, store);
    }

    /**
     * WeightRecord_ hands this factory out so that a cursor can be built for a given transaction
     * and native handle.
     */
    static final class WeightRecordCursorFactory implements CursorFactory<WeightRecord> {
        @Override
        public Cursor<WeightRecord> createCursor(Transaction tx, long cursor, BoxStore store) {
            return new WeightRecordCursor(tx, cursor, store);
        }
    }
}
