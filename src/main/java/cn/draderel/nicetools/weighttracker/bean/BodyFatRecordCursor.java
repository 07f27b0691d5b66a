/*
 * Writes BodyFatRecord objects into ObjectBox and reports their ids. put spreads one object over
 * two native collect calls, because each call has a fixed number of slots per value type and three
 * float fields do not fit in one. It then stores the returned id on the object. Column ids come
 * from the BodyFatRecord_ property table, and CursorFactory lets the store create this cursor for
 * a transaction.
 */
package cn.draderel.nicetools.weighttracker.bean;


import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor for persistent objects of entity class BodyFatRecord.
 */
public final class BodyFatRecordCursor extends Cursor<BodyFatRecord> {
    private static final BodyFatRecord_.IdGetter idGetter = BodyFatRecord_.__ID_GETTER;
    private static final int timeColumn = BodyFatRecord_.time.id;
    private static final int weightColumn = BodyFatRecord_.weight.id;
    private static final int heightColumn = BodyFatRecord_.height.id;
    private static final int waistlineColumn = BodyFatRecord_.waistline.id;
    private static final int logColumn = BodyFatRecord_.log.id;
    private static final int sexColumn = BodyFatRecord_.sex.id;

    public BodyFatRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BodyFatRecord_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BodyFatRecord entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(BodyFatRecord entity) {
        String log = entity.getLog();
        // A property id of 0 leaves a slot empty, so a null log or time is not written.
        int logId = log != null ? logColumn : 0;
        Date time = entity.getTime();
        int timeId = time != null ? timeColumn : 0;
        // Flag 1 opens the object. The log takes a string slot, the time in milliseconds and the
        // sex take long slots, and the weight takes the single float slot.
        collect313311(cursor, 0L, 1, logId, log, 0, null, 0, null, 0, null, timeId, timeId != 0 ? time.getTime() : 0L, sexColumn, entity.getSex(), 0, 0L, 0, 0, 0, 0, 0, 0, weightColumn, entity.getWeight(), 0, 0.0);
        // Flag 2 completes the object with height and waistline in float slots and the entity's
        // id. For an id of 0, the returned id is a newly assigned one.
        long assignedId = collect002033(cursor, entity.getId(), 2, 0, 0L, 0, 0L, heightColumn, entity.getHeight(), waistlineColumn, entity.getWaistline(), 0, 0.0F, 0, 0.0, 0, 0.0, 0, 0.0);
        entity.setId(assignedId);
        return assignedId;
    }

    static final class CursorFactory implements io.objectbox.internal.CursorFactory<BodyFatRecord> {
        @Override
        public Cursor<BodyFatRecord> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BodyFatRecordCursor(tx, cursor, boxStore);
        }
    }
}
