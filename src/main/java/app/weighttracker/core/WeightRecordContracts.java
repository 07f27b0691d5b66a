package app.weighttracker.core;

import cn.draderel.nicetools.weighttracker.bean.WeightRecord;

/**
 * Contracts for the weight record screen, whose view shows a single record.
 */
public interface WeightRecordContracts {

	interface View2 extends app.weighttracker.core.View2 {
		void showWeightRecord(WeightRecord record);
	}
	
	interface Presenter extends app.weighttracker.core.Presenter {

	}
}
