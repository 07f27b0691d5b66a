/*
 * Writes SportsRecord objects into ObjectBox. All four stored fields fit into one native call, so
 * put passes flag 3 to start and complete the object at once. It then stores the returned id on
 * the entity. CursorFactory lets the store open this cursor inside a transaction.
 */
package cn.draderel.nicetools.weighttracker.bean;


import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor for persistent objects of entity class SportsRecord.
 */
public final class SportsRecordCursor extends Cursor<SportsRecord> {
    private static final SportsRecord_.IdGetter idGetter = SportsRecord_.__ID_GETTER;
    private static final int timeColumn = SportsRecord_.time.id;
    private static final int sportsNameColumn = SportsRecord_.sportsName.id;
    private static final int sportsTimeColumn = SportsRecord_.sportsTime.id;
    private static final int logColumn = SportsRecord_.log.id;

    public SportsRecordCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SportsRecord_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SportsRecord entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(SportsRecord entity) {
        String sportsName = entity.getSportsName();
        // A null name, log or time gives property id 0, and that slot is skipped.
        int sportsNameId = sportsName != null ? sportsNameColumn : 0;
        String log = entity.getLog();
        int logId = log != null ? logColumn : 0;
        Date time = entity.getTime();
        int timeId = time != null ? timeColumn : 0;
        // The name and log fill two string slots, and sportsTime and the time in milliseconds fill
        // two long slots. An entity id of 0 comes back as a new id.
        long assignedId = collect313311(cursor, entity.getId(), 3, sportsNameId, sportsName, logId, log, 0, null, 0, null, sportsTimeColumn, entity.getSportsTime(), timeId, timeId != 0 ? time.getTime() : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(assignedId);
        return assignedId;
    }

    static final class CursorFactory implements io.objectbox.internal.CursorFactory<SportsRecord> {
        @Override
        public Cursor<SportsRecord> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SportsRecordCursor(tx, cursor, boxStore);
        }
    }
}
