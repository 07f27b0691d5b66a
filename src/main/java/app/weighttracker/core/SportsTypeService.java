/*
 * Thin service over WeightTrackerDao for sports types: save stores one type and getAll returns the
 * list the DAO reports.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.SportsType;

import java.util.List;

import javax.inject.Inject;

public class SportsTypeService extends BaseService {

    private WeightTrackerDao store;

    
    @Inject
    public SportsTypeService(WeightTrackerDao store) {
        this.store = store;
    }

    public void save(SportsType type) {
        store.saveSportsType(type);
    }
    public List<SportsType> getAll(){
        return store.listSportsTypes();
    }
}
