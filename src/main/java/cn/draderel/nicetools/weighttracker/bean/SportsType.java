/*
 * Holds one kind of exercise with its name and a display order, stored as an ObjectBox entity.
 * toString returns only the name.
 */
package cn.draderel.nicetools.weighttracker.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SportsType {
    @Id
    private long id;

    private String sportsName;
    private int order;

    public SportsType() {
    }

    /**
     * Takes an explicit id. The name-only constructor leaves id and order at 0, so put assigns
     * that object a new id.
     */
    public SportsType(long id, String sportsName, int order) {
        this.id = id;
        this.sportsName = sportsName;
        this.order = order;
    }

    public SportsType(String sportsName) {
        this.sportsName = sportsName;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSportsName() {
        return this.sportsName;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public String toString() {
        return sportsName;
    }
}
