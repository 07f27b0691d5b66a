/*
 * Checks that the composite store, built with an ObjectBox store as its second argument and null
 * for the others, reads saved weight records back by day, latest and time range, deletes by id,
 * and keeps a single user profile.
 */
package app.weighttracker.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.draderel.nicetools.weighttracker.bean.UserProfile;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(ObjectBoxTestRunner.class)
@Config(application = Application.class)
public class CompositeWeightTrackerDaoTest {

    private CompositeWeightTrackerDao dao;

    @Before
    public void setUp() {
        dao = new CompositeWeightTrackerDao(null, new ObjectBoxWeightTrackerDao(), null);
        dao.init(RuntimeEnvironment.getApplication());
    }

    private static Date at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the seconds and milliseconds, so each timestamp is exact and a
        // record made with at(3, 0) falls exactly on a range bound.
        calendar.clear();
        calendar.set(2026, Calendar.MARCH, day, hour, 0);
        return calendar.getTime();
    }

    @Test
    public void weightRecordsAreReadBackByDayLatestAndRange() {
        dao.saveWeightRecord(new WeightRecord(70.5F, 175F, "morning", at(2, 7), 0));
        dao.saveWeightRecord(new WeightRecord(70.1F, 175F, "evening", at(2, 21), 0));
        dao.saveWeightRecord(new WeightRecord(69.8F, 175F, null, at(3, 0), 0));

        // Noon of day 2 selects both day-2 records; the test expects the later one, 70.1 at 21:00,
        // to come first.
        List<WeightRecord> day = dao.listWeightRecordsOfDay(at(2, 12));
        assertEquals(2, day.size());
        assertEquals(70.1F, day.get(0).getWeight(), 0.001F);
        assertEquals(70.5F, dao.findWeightRecord(at(2, 0)).getWeight(), 0.001F);
        assertEquals(69.8F, dao.getLatestWeightRecord().getWeight(), 0.001F);
        // From 08:00 on day 2 to midnight of day 3: the 07:00 record is out, the 21:00 one is in,
        // and the record exactly at the end bound counts, giving 2.
        assertEquals(2, dao.listWeightRecordsBetween(at(2, 8), at(3, 0)).size());
        assertNull(dao.findWeightRecord(at(4, 0)));

        dao.removeWeightRecord(day.get(0).getId());
        assertEquals(1, dao.listWeightRecordsOfDay(at(2, 12)).size());
    }

    @Test
    public void onlyTheLastSavedProfileIsKept() {
        assertNull(dao.getUserProfile());
        UserProfile first = new UserProfile();
        first.setHeight(180F);
        dao.saveUserProfile(first);
        UserProfile second = new UserProfile();
        second.setHeight(165F);
        second.setWeightUnitCode(1);
        // A second save replaces the first profile rather than adding one, so only height 165 and
        // unit code 1 are read back.
        dao.saveUserProfile(second);

        UserProfile stored = dao.getUserProfile();
        assertEquals(165F, stored.getHeight(), 0.001F);
        assertEquals(1, stored.getWeightUnitCode());
    }
}
