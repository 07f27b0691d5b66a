/*
 * Moves Tag entities between Java objects and an ObjectBox cursor. q reads an entity's id through
 * the shared id getter. H hands every property to collect313311 together with its column id, then
 * stores the returned id back on the entity. The static ids come from the Tag_ property metadata
 * and tell the store which column each value belongs to. Factory builds one TagCursor per cursor
 * handle, bound to the transaction and store passed in.
 */
package cn.draderel.nicetools.weighttracker.bean;

import shared.core.EntityCursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor for {@link Tag}.
 */
public final class TagCursor extends Cursor<Tag> {
    /**
     * Shared accessor that reads the id field of a Tag; q delegates to it.
     */
    public static final Tag_.TagIdGetter idGetter = Tag_.__ID_GETTER;

    public static final int nameId = Tag_.name.id;
    public static final int desId = Tag_.des.id;
    public static final int colorId = Tag_.color.id;
    public static final int groupId = Tag_.groupId.id;
    public static final int createTimeId = Tag_.createTime.id;
    public static final int updateTimeId = Tag_.updateTime.id;

    public TagCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Tag_.__INSTANCE, boxStore);
    }

    @Override
    public long q(Tag entity) {
        return idGetter.getId(entity);
    }

    @Override
    public long H(Tag entity) {
        String name = entity.getName();
        // Each nullable field is paired with id 0 instead of its column id when it is null, so
        // that slot names no column; for the dates the value also falls back to 0 rather than
        // calling getTime on null.
        int nameId = name != null ? TagCursor.nameId : 0;
        String des = entity.getDes();
        int desId = des != null ? TagCursor.desId : 0;
        Date createTime = entity.getCreateTime();
        int createTimeId = createTime != null ? TagCursor.createTimeId : 0;
        Date updateTime = entity.getUpdateTime();
        int updateTimeId = updateTime != null ? TagCursor.updateTimeId : 0;

        // The remaining string and long slots are padded with id 0 and null or 0 values. groupId
        // and color are always sent with their real column ids, and dates travel as epoch
        // milliseconds from getTime.
        long _id = collect313311(this.cursor, entity.getId(), 3, nameId, name, desId, des, 0, null, 0, null, groupId, entity.getGroupId(),
                createTimeId, createTimeId != 0 ? createTime.getTime() : 0, updateTimeId, updateTimeId != 0 ? updateTime.getTime() : 0,
                colorId, entity.getColor(), 0, 0, 0, 0,
                0, 0, 0, 0);
        // Writing the returned id back means the caller's Tag object holds the id the store
        // reports after the put.
        entity.setId(_id);
        return _id;
    }

    /**
     * Creates {@link TagCursor} instances for newly obtained cursor handles.
     */
    public static final class Factory implements EntityCursorFactory<Tag> {
        @Override
        public Cursor<Tag> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TagCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
