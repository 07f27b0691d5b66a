/*
 * Builds the ObjectBox schema for six entities and returns a store builder ready for the caller to
 * finish. The schema is assembled as bytes, one entity at a time, and each entity and property
 * carries a small local id plus a long uid; then the generated entity-info objects are registered
 * on the builder. The "last" ids given to the model are kept equal to the highest local id and its
 * uid, so adding an entity or property means raising them together.
 */
package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.BodyFatRecord_;
import cn.draderel.nicetools.weighttracker.bean.SportsRecord_;
import cn.draderel.nicetools.weighttracker.bean.SportsType_;
import cn.draderel.nicetools.weighttracker.bean.Time_;
import cn.draderel.nicetools.weighttracker.bean.UserProfile_;
import cn.draderel.nicetools.weighttracker.bean.WeightRecord_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class ObjectBoxModel {
    /**
     * Returns the builder unbuilt, so the caller can attach an Android context and then build, as
     * ObjectBoxWeightTrackerDao.init does.
     */
    public static BoxStoreBuilder createModel() {
        // The schema bytes come first; registering the entity-info objects afterwards ties each
        // Java entity to its schema entry.
        BoxStoreBuilder model = new BoxStoreBuilder(buildModelBytes());
        model.entity(UserProfile_.__INSTANCE);
        model.entity(SportsType_.__INSTANCE);
        model.entity(Time_.__INSTANCE);
        model.entity(WeightRecord_.__INSTANCE);
        model.entity(SportsRecord_.__INSTANCE);
        model.entity(BodyFatRecord_.__INSTANCE);
        return model;

    }

    private static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity local ids run 1 to 6 across the six entities, and this pair matches
        // BodyFatRecord, the entity with id 6.
        modelBuilder.lastEntityId(6, 7611335935365302037L);
        // No entity below declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // UserProfile uses property ids 1 to 10, each once, but not in declaration order; the id,
        // not the position, identifies a property.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity
                ("UserProfile");
        entityBuilder.id(2, 51595170434758068L);
        // Matches the uid of lengthUnitCode, the property with id 10.
        entityBuilder.lastPropertyId(10, 3368389988276859399L);
        entityBuilder.flags(1);

        // In every entity the "id" property comes first with local id 1; the second argument to
        // property() is a type code and flags() sets property flags.
        entityBuilder.property("id", 6).id(1,
                3751999773202592879L).flags(1);
        entityBuilder.property("sex", 5).id(2,
                4363352726195505209L).flags(4);
        entityBuilder.property("age", 5).id(3, 180334454043294755L)
                .flags(4);
        entityBuilder.property("targetWeight",
                7).id(4, 7730941249352158857L).flags(4);
        // Declared with id 7 between ids 4 and 5, while startWeight below takes id 5.
        entityBuilder.property("targetDate",
                10).id(7, 3086658703192944601L);
        entityBuilder.property("startWeight",
                7).id(5, 8242979900897735200L).flags(4);
        entityBuilder.property("startDate",
                10).id(8, 3028032496860431443L);
        entityBuilder.property("height", 7).id(6,
                1808972768383965951L).flags(4);
        entityBuilder.property("weightUnitCode",
                5).id(9, 1459687309368568381L).flags(4);
        entityBuilder.property("lengthUnitCode",
                5).id(10, 3368389988276859399L).flags(4);
        entityBuilder.entityDone();


        // SportsType is entity 5; its highest property id is 3, matching the "order" property's
        // uid.
        ModelBuilder.EntityBuilder sportsTypeBuilder =
                modelBuilder.entity("SportsType");
        sportsTypeBuilder.id(5, 6430009635827300486L);
        sportsTypeBuilder.lastPropertyId(3, 6867348744515798301L);
        sportsTypeBuilder.property("id", 6).id(1,
                1221528285990557480L).flags(1);
        sportsTypeBuilder.property("sportsName",
                9).id(2, 2064161644289600654L);
        sportsTypeBuilder.property("order", 5).id(3,
                6867348744515798301L).flags(4);
        sportsTypeBuilder.entityDone();


        // Time is entity 1, with properties 1 to 5 and millisecond as the last.
        ModelBuilder.EntityBuilder timeBuilder =
                modelBuilder.entity("Time");
        timeBuilder.id(1, 2347994228307398311L);
        timeBuilder.lastPropertyId(5, 6256465381941069947L);
        timeBuilder.flags(1);
        timeBuilder.property("id", 6).id(1,
                3206634445167596564L).flags(1);
        timeBuilder.property("hour", 5).id(2,
                8562357340746640247L).flags(4);
        timeBuilder.property("min", 5).id(3,
                7403685763618755105L).flags(4);
        timeBuilder.property("second", 5).id(4,
                7896305243079780858L).flags(4);
        timeBuilder.property("millisecond",
                5).id(5, 6256465381941069947L).flags(4);
        timeBuilder.entityDone();


        // WeightRecord is entity 3; "type" holds the highest property id, 6.
        ModelBuilder.EntityBuilder weightRecordBuilder =
                modelBuilder.entity("WeightRecord");
        weightRecordBuilder.id(3, 1224530822089783520L);
        weightRecordBuilder.lastPropertyId(6, 1682976708554605752L);
        weightRecordBuilder.property("id", 6).id(1,
                2591940191910479557L).flags(1);
        weightRecordBuilder.property("weight",
                7).id(2, 2363502990013454066L).flags(4);
        weightRecordBuilder.property("height",
                7).id(3, 134518618819788167L).flags(4);
        weightRecordBuilder.property("log",
                9).id(4, 2804652347809493417L);
        weightRecordBuilder.property("time", 10).id(5,
                7240540858345721385L);
        weightRecordBuilder.property("type",
                5).id(6, 1682976708554605752L).flags(4);
        weightRecordBuilder.entityDone();


        // SportsRecord is entity 4, with "log" as its highest property, id 5.
        ModelBuilder.EntityBuilder sportsRecordBuilder =
                modelBuilder.entity("SportsRecord");
        sportsRecordBuilder.id(4, 8546186361096181381L);
        sportsRecordBuilder.lastPropertyId(5, 8514584198806075427L);
        sportsRecordBuilder.flags(1);
        sportsRecordBuilder.property("id", 6).id(1,
                3068691187701571715L).flags(1);
        sportsRecordBuilder.property("time",
                10).id(2, 1164233211775939465L);
        sportsRecordBuilder.property("sportsName",
                9).id(3, 9142216007297378335L);
        sportsRecordBuilder.property("sportsTime",
                6).id(4, 6587186892803819915L).flags(4);
        sportsRecordBuilder.property("log", 9).id(5,
                8514584198806075427L);
        sportsRecordBuilder.entityDone();


        // BodyFatRecord is entity 6, the same id and uid given to lastEntityId above.
        ModelBuilder.EntityBuilder bodyFatBuilder = modelBuilder.entity("BodyFatRecord");
        bodyFatBuilder.id(6, 7611335935365302037L);
        bodyFatBuilder.lastPropertyId(7, 3155244068141958513L);
        bodyFatBuilder.flags(1);

        bodyFatBuilder.property("id", 6)
                .id(1, 1604546387288813531L)
                .flags(1);

        bodyFatBuilder.property("time", 10)
                .id(2, 4964990905618051025L);


        bodyFatBuilder.property("weight", 7)
                .id(3, 6768106671305726177L)
                .flags(4);

        bodyFatBuilder.property("height", 7)
                .id(4, 9101012617533616385L)
                .flags(4);

        bodyFatBuilder.property("waistline", 7)
                .id(5, 8974430933670902065L)
                .flags(4);

        bodyFatBuilder.property("log", 9)
                .id(6, 1483030762962406296L);

        bodyFatBuilder.property("sex", 5)
                .id(7, 3155244068141958513L)
                .flags(4);

        bodyFatBuilder.entityDone();


        // Serialises all six entity definitions into the byte form the store builder expects.
        return modelBuilder.build();
    }
}
