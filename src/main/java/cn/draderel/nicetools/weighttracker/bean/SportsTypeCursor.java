/*
 * Writes SportsType objects into ObjectBox with one native call per object and copies the assigned
 * id back onto the object. Column ids come from the SportsType_ property table.
 */
package cn.draderel.nicetools.weighttracker.bean;


import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for persistent objects of entity class SportsType.
 */
public final class SportsTypeCursor extends Cursor<SportsType> {
    private static final SportsType_.IdGetter idGetter = SportsType_.__ID_GETTER;
    private static final int sportsNameColumn = SportsType_.sportsName.id;
    private static final int orderColumn = SportsType_.order.id;

    public SportsTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SportsType_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SportsType entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(SportsType entity) {
        String sportsName = entity.getSportsName();
        int sportsNameId = sportsName != null ? sportsNameColumn : 0;
        // Flag 3 starts and completes the object in one call. The order value is passed in a long
        // slot, and a null name leaves the string slot empty.
        long assignedId = collect313311(cursor, entity.getId(), 3, sportsNameId, sportsName, 0, null, 0, null, 0, null, orderColumn, entity.getOrder(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(assignedId);
        return assignedId;
    }

    static final class CursorFactory implements io.objectbox.internal.CursorFactory<SportsType> {
        @Override
        public Cursor<SportsType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SportsTypeCursor(tx, cursor, boxStore);
        }
    }
}
